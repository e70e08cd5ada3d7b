/*
 * Two calls a host implements to show or hide a banner ad.
 */
package com.torneria.dunyalarsavasi;

public interface AdsController {
    public void showBannerAd();
    public void hideBannerAd();
}
