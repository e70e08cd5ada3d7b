/*
 * Plays the battle from the menu with seeded UFO positions and mocked fonts, mixing frames of
 * fixed delta with real sleeps, since the fire cooldown and the music restart follow wall-clock
 * time. Results are read from what gets drawn: score and hit-count strings, icons on the y 331
 * row, rocket x positions, and the saved score files.
 */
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

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SavasStateTest extends OyunTesti {
    private BitmapFont skor;
    private BitmapFont vurulan;

    /**
     * Opens the battle from the menu. The seed places the UFOs: with 768 the first four fall onto
     * the ship and its rockets; with 2 (x 400, then 38) and 74 (x 390, then 293) the first one
     * falls beside the rockets fired from the ship's first place (x 345 to 375).
     */
    private void savasaBasla(long tohum) {
        MathUtils.random.setSeed(tohum);
        gsm.push(new MenuState(gsm));
        dokun(360, 1124);
        // Swapped in after the battle is built, so later frames draw the score and hit count with
        // these mocks.
        skor = SavasState.skor = mock(BitmapFont.class);
        vurulan = SavasState.vurulan = mock(BitmapFont.class);
    }

    /** The fire button only works 0.3 s after the battle opens. */
    private void atesEt() throws InterruptedException {
        // 350 ms of real time clears the 0.3 s lock with a margin; (595, 215) is the fire button.
        Thread.sleep(350);
        dokun(595, 215);
    }

    @Test
    void roketUfoyuVurunPuanVeVurulanArtar() throws Exception {
        savasaBasla(768);
        atesEt();
        // Eight frames of 0.5 s give 4 s of game time; one hit makes the score 10 and the hit
        // count 1.
        for (int i = 0; i < 8; i++) kare();
        verify(skor, atLeastOnce()).draw(eq(sb), eq("10"), anyFloat(), anyFloat());
        verify(vurulan, atLeastOnce()).draw(eq(sb), eq("1"), anyFloat(), anyFloat());
    }

    @Test
    void gemiyeUlasanUfoBirCanGoturur() {
        savasaBasla(768);
        for (int i = 0; i < 20; i++) kare();
        clearInvocations(sb);
        kare();
        // After 20 frames the y 331 row has icons at x 0 and 50 and the third at x 2000, off the
        // 720-wide screen: one life gone.
        verify(sb).draw(any(Texture.class), eq(0f), eq(331f));
        verify(sb).draw(any(Texture.class), eq(50f), eq(331f));
        verify(sb).draw(any(Texture.class), eq(2000f), eq(331f));
    }

    @ParameterizedTest
    @CsvSource({",10", "50,50", "5,10"})
    void ucuncuCanSavasiBitirirYuksekSkorSadeceGecilinceDegisir(String kayitli, String beklenen) throws Exception {
        if (kayitli != null) yaz("highscore.txt", kayitli);
        savasaBasla(768);
        atesEt();
        // Frames run until the battle gives way to another screen or 15 s of real time pass; the
        // 20 ms sleeps let real time move between frames.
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
    void geriButonuMenuyeDonerMuzikYenidenCalmaz() throws Exception {
        savasaBasla(768);
        // isPlaying() is false by default, so this tap asks for the music to start again; leaving
        // at once must dispose it, and the 2.5 s wait shows play() never comes.
        dokun(25, 1255);
        dokun(670, 1230);
        assertInstanceOf(MenuState.class, gsm.peek());
        verify(arkases).dispose();
        Thread.sleep(2500);
        verify(arkases, never()).play();
    }

    @Test
    void gemiyeVeRoketeAyniAndaDegenUfoBirKezSilinir() throws Exception {
        savasaBasla(768);
        atesEt();
        // Taps inside the 0.3 s cooldown fire nothing but move on the rocket slot: the next one
        // is the ninth. The first rocket hits the first UFO; the second falls onto the ship.
        for (int i = 0; i < 7; i++) dokun(595, 215);
        Thread.sleep(2000);
        for (int i = 0; i < 14; i++) kare();
        atesEt();
        kare();
        verify(sb).draw(any(Texture.class), eq(2000f), eq(331f));
        verify(skor, never()).draw(eq(sb), eq("20"), anyFloat(), anyFloat());
    }

    @Test
    void ufoyuVuranRoketSilinirOndekiRoketUcmayaDevamEder() throws Exception {
        savasaBasla(2);
        when(Gdx.graphics.getDeltaTime()).thenReturn(0.1f);
        atesEt();
        dokun(190, 215);
        dokun(190, 215);
        atesEt();
        // 20 frames at 0.1 s are 2 s of game time; afterwards a rocket is still drawn at x 345 and
        // none at x 505.
        for (int i = 0; i < 20; i++) kare();
        verify(skor, atLeastOnce()).draw(eq(sb), eq("10"), anyFloat(), anyFloat());
        clearInvocations(sb);
        kare();
        verify(sb).draw(any(Texture.class), eq(345f), anyFloat());
        verify(sb, never()).draw(any(Texture.class), eq(505f), anyFloat());
    }

    @Test
    void ekranDisinaCikanRoketYeniUfoyuVurmaz() throws Exception {
        savasaBasla(74);
        when(Gdx.graphics.getDeltaTime()).thenReturn(0.1f);
        atesEt();
        // 30 frames at 0.1 s give the missed rocket 3 s to leave the screen; after the 2 s wait no
        // later UFO may be scored against it.
        for (int i = 0; i < 30; i++) kare();
        Thread.sleep(2000);
        kare();
        kare();
        verify(skor, never()).draw(eq(sb), eq("10"), anyFloat(), anyFloat());
    }

    @Test
    void gemiVuruluncaBekleyenUfolarRoketlereCarpmaz() throws Exception {
        savasaBasla(2);
        for (int i = 0; i < 10; i++) kare();
        Thread.sleep(2000);
        // Fired after 10 frames (5 s of game time) and a 2 s wait; the test expects a life lost at
        // x 2000 and no hit scored.
        dokun(595, 215);
        for (int i = 0; i < 5; i++) kare();
        verify(sb, atLeastOnce()).draw(any(Texture.class), eq(2000f), eq(331f));
        verify(skor, never()).draw(eq(sb), eq("10"), anyFloat(), anyFloat());
    }

    @Test
    void sesButonuCalanMuzigiDurdururDurmusuYenidenBaslatir() throws Exception {
        savasaBasla(768);
        when(arkases.isPlaying()).thenReturn(true);
        dokun(25, 1255);
        verify(arkases).stop();
        Thread.sleep(2500);
        verify(arkases, never()).play();

        when(arkases.isPlaying()).thenReturn(false);
        dokun(25, 1255);
        // Once the music is stopped the tap starts it again, and verify waits up to 3 s for
        // play().
        verify(arkases, timeout(3000)).play();
    }
}
