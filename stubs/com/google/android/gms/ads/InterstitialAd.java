// Stand-in for the ad service's InterstitialAd: it serves no ad. loadAd never fills, so the
// listener is never called, and show() shows nothing, as the real one does with no ad loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
