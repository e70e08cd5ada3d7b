/*
 * Touches each menu button as a world point and checks the screen it leads to, then checks that
 * screens opened from the menu give back their textures once closed, by comparing libGDX's
 * managed-texture count before and after.
 */
package com.torneria.dunyalarsavasi.States;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import org.junit.jupiter.api.Test;

class MenuStateTest extends OyunTesti {

    @Test
    void butonlarEkranlariAcarCikisUygulamayiKapatir() {
        gsm.push(new MenuState(gsm));
        // The buttons sit 256 apart at x 360: battle at y 1124, hangar 868, scores 612, exit 356.
        dokun(360, 1124);
        assertInstanceOf(SavasState.class, gsm.peek());

        gsm.set(new MenuState(gsm));
        dokun(360, 868);
        assertInstanceOf(hangar_state.class, gsm.peek());

        gsm.set(new MenuState(gsm));
        dokun(360, 612);
        assertInstanceOf(skor_state.class, gsm.peek());

        gsm.set(new MenuState(gsm));
        Application uygulama = Gdx.app;
        // Gdx.app is mocked so exit() is recorded without ending the run; finally restores it even
        // if verify fails.
        Gdx.app = mock(Application.class);
        try {
            dokun(360, 356);
            verify(Gdx.app).exit();
        } finally {
            Gdx.app = uygulama;
        }
        assertInstanceOf(MenuState.class, gsm.peek());
    }

    @Test
    void menudenAcilanEkranlarKapanincaDokulariniBirakir() {
        gsm.push(new MenuState(gsm));
        int dokular = Texture.getNumManagedTextures();

        dokun(360, 612);
        dokun(670, 1230);
        assertEquals(dokular, Texture.getNumManagedTextures());

        dokun(360, 868);
        dokun(160, 903);
        dokun(160, 903);
        dokun(670, 1230);
        assertEquals(dokular, Texture.getNumManagedTextures());

        dokun(360, 1124);
        dokun(25, 1255);
        dokun(670, 1230);
        assertEquals(dokular, Texture.getNumManagedTextures());

        yaz("score.txt", "10");
        yaz("highscore.txt", "10");
        // GameOver reads score.txt and highscore.txt, written just before; its close button is at
        // (695, 1255), not at (670, 1230) like the other screens' back button.
        gsm.set(new GameOver(gsm));
        kare();
        dokun(695, 1255);
        assertEquals(dokular, Texture.getNumManagedTextures());
    }
}
