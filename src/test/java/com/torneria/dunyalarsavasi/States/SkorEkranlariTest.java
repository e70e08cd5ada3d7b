/*
 * Both screens read score.txt and highscore.txt and draw the first at y 610 and the second at y
 * 290 with their static font, swapped here for a mock; with no files the scores screen draws 0 for
 * both, and each screen's button returns to the menu.
 */
package com.torneria.dunyalarsavasi.States;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import org.junit.jupiter.api.Test;

/** The scores screen and the game-over screen: both show score.txt and highscore.txt. */
class SkorEkranlariTest extends OyunTesti {

    /**
     * The mock is assigned while the argument is evaluated, after the screen is built, so two
     * frames are run to make it draw.
     */
    private void gosterir(BitmapFont font, String skor, String yuksekSkor) {
        kare();
        kare();
        verify(font, atLeastOnce()).draw(eq(sb), eq(skor), anyFloat(), eq(610f));
        verify(font, atLeastOnce()).draw(eq(sb), eq(yuksekSkor), anyFloat(), eq(290f));
    }

    @Test
    void skorEkraniKayitliDegerleriGosterirGeriMenuyeDoner() {
        yaz("score.txt", "120");
        yaz("highscore.txt", "4500");
        gsm.push(new skor_state(gsm));
        gosterir(skor_state.font = mock(BitmapFont.class), "120", "4500");
        dokun(670, 1230);
        assertInstanceOf(MenuState.class, gsm.peek());
    }

    @Test
    void skorEkraniDosyaYoksaSifirGosterir() {
        gsm.push(new skor_state(gsm));
        gosterir(skor_state.font = mock(BitmapFont.class), "0", "0");
    }

    @Test
    void oyunBittiEkraniKayitliDegerleriGosterirKapatMenuyeDoner() {
        yaz("score.txt", "70");
        yaz("highscore.txt", "300");
        gsm.push(new GameOver(gsm));
        gosterir(GameOver.font = mock(BitmapFont.class), "70", "300");
        // GameOver closes at (695, 1255), while the scores screen's back button is at (670, 1230).
        dokun(695, 1255);
        assertInstanceOf(MenuState.class, gsm.peek());
    }
}
