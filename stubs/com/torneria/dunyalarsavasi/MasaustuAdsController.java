package com.torneria.dunyalarsavasi;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad network, which has no desktop form: it shows no ad and only logs the calls.
 */
public class MasaustuAdsController implements AdsController {
    @Override
    public void showBannerAd() {
        Gdx.app.log("AdsController", "banner ad shown");
    }

    @Override
    public void hideBannerAd() {
        Gdx.app.log("AdsController", "banner ad hidden");
    }
}
