/*
 * Checks the plane row at y 903, with slots at x 160, 360 and 560: a slot opens only when
 * highscore.txt is above its threshold, a pick is written to secilenucak.txt, and the next battle
 * flies it.
 */
package com.torneria.dunyalarsavasi.States;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class hangar_stateTest extends OyunTesti {

    @Test
    void secilenUcakSonrakiSavastaUcarGeriMenuyeDoner() {
        yaz("highscore.txt", "2500");
        gsm.push(new MenuState(gsm));
        dokun(360, 868);
        dokun(360, 903);
        // A high score of 2500 opens the second slot.
        assertEquals("u2.png", oku("secilenucak.txt"));
        dokun(670, 1230);
        assertInstanceOf(MenuState.class, gsm.peek());

        dokun(360, 1124);
        ArgumentCaptor<Texture> ucak = ArgumentCaptor.forClass(Texture.class);
        verify(sb, atLeastOnce()).draw(ucak.capture(), eq(300.5f), eq(396f));
        // The ship drawn at (300.5, 396) uses ucaku2.png, built from the chosen u2.png.
        assertEquals("ucaku2.png", ((FileTextureData) ucak.getValue().getTextureData()).getFileHandle().name());
    }

    @Test
    void kilitliUcakSecilmezEsikKesinBuyuktur() {
        yaz("highscore.txt", "4000");
        gsm.push(new hangar_state(gsm));
        dokun(360, 903);
        // At exactly 4000 the third slot stays locked, so the file still holds u2.png.
        dokun(560, 903);
        assertEquals("u2.png", oku("secilenucak.txt"));
    }

    @Test
    void yuksekSkorYoksaSadeceIlkUcakSecilir() {
        gsm.push(new hangar_state(gsm));
        dokun(360, 903);
        // Without highscore.txt the second slot writes nothing, yet the first can still be picked.
        assertNull(oku("secilenucak.txt"));
        dokun(160, 903);
        assertEquals("u1.png", oku("secilenucak.txt"));
    }
}
