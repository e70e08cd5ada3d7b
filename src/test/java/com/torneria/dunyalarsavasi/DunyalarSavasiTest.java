/*
 * Runs the real game class on the headless setup from OyunTesti: one test follows the splash
 * screen into the menu over real time, the other checks the banner calls through a mocked
 * AdsController.
 */
package com.torneria.dunyalarsavasi;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.torneria.dunyalarsavasi.States.MenuState;
import com.torneria.dunyalarsavasi.States.OyunTesti;
import com.torneria.dunyalarsavasi.States.SplashForm;
import org.junit.jupiter.api.Test;

class DunyalarSavasiTest extends OyunTesti {

    @Test
    void oyunSplashIleAcilirUcSaniyeSonraMenuyeGecer() throws Exception {
        DunyalarSavasi oyun = new DunyalarSavasi(new MasaustuAdsController());
        oyun.create();
        oyun.render();
        assertInstanceOf(SplashForm.class, oyun.gsm.peek());
        // Two frames give only 1 s of delta time, so it is this 3.1 s wall-clock wait that lets
        // the three-second splash end before the second render.
        Thread.sleep(3100);
        oyun.render();
        assertInstanceOf(MenuState.class, oyun.gsm.peek());
    }

    @Test
    void bannerAcilistaGosterilirKapanistaGizlenir() {
        AdsController reklam = mock(AdsController.class);
        DunyalarSavasi oyun = new DunyalarSavasi(reklam);
        oyun.create();
        verify(reklam).showBannerAd();
        verify(reklam, never()).hideBannerAd();
        oyun.dispose();
        verify(reklam).hideBannerAd();
    }
}
