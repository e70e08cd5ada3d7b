package com.torneria.dunyalarsavasi.States;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SavasStateTest extends OyunTesti {
    private BitmapFont skor;
    private BitmapFont vurulan;

    /** Opens the battle from the menu; with this seed the first four UFOs fall onto the ship. */
    private void savasaBasla() {
        MathUtils.random.setSeed(768);
        gsm.push(new MenuState(gsm));
        dokun(360, 1124);
        skor = SavasState.skor = mock(BitmapFont.class);
        vurulan = SavasState.vurulan = mock(BitmapFont.class);
    }

    /** The fire button only works 0.3 s after the battle opens. */
    private void atesEt() throws InterruptedException {
        Thread.sleep(350);
        dokun(595, 215);
    }

    @Test
    void roketUfoyuVurunPuanVeVurulanArtar() throws Exception {
        savasaBasla();
        atesEt();
        for (int i = 0; i < 8; i++) kare();
        verify(skor, atLeastOnce()).draw(eq(sb), eq("10"), anyFloat(), anyFloat());
        verify(vurulan, atLeastOnce()).draw(eq(sb), eq("1"), anyFloat(), anyFloat());
    }

    @Test
    void gemiyeUlasanUfoBirCanGoturur() {
        savasaBasla();
        for (int i = 0; i < 20; i++) kare();
        clearInvocations(sb);
        kare();
        verify(sb).draw(any(Texture.class), eq(0f), eq(331f));
        verify(sb).draw(any(Texture.class), eq(50f), eq(331f));
        verify(sb).draw(any(Texture.class), eq(2000f), eq(331f));
    }

    @ParameterizedTest
    @CsvSource({",10", "50,50", "5,10"})
    void ucuncuCanSavasiBitirirYuksekSkorSadeceGecilinceDegisir(String kayitli, String beklenen) throws Exception {
        if (kayitli != null) yaz("highscore.txt", kayitli);
        savasaBasla();
        atesEt();
        long son = System.currentTimeMillis() + 15000;
        while (gsm.peek() instanceof SavasState && System.currentTimeMillis() < son) {
            kare();
            Thread.sleep(20);
        }
        assertInstanceOf(GameOver.class, gsm.peek());
        assertEquals("10", oku("score.txt"));
        assertEquals(beklenen, oku("highscore.txt"));
    }

    @Test
    void geriButonuMenuyeDoner() {
        savasaBasla();
        dokun(670, 1230);
        assertInstanceOf(MenuState.class, gsm.peek());
    }

    @Test
    void sesButonuCalanMuzigiDurdururDurmusuYenidenBaslatir() throws Exception {
        savasaBasla();
        when(arkases.isPlaying()).thenReturn(true);
        dokun(25, 1255);
        verify(arkases).stop();
        Thread.sleep(2500);
        verify(arkases, never()).play();

        when(arkases.isPlaying()).thenReturn(false);
        dokun(25, 1255);
        verify(arkases, timeout(3000)).play();
    }
}
