// A plain stand-in for the old ad SDK's interstitial (see README): it keeps the last request it
// was given; no ad is ever served.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
    private AdRequest mLastRequest;

    public InterstitialAd(Activity pActivity, String pAdUnitId) {
    }

    public void loadAd(AdRequest pAdRequest) {
        mLastRequest = pAdRequest;
    }

    public AdRequest getLastRequest() {
        return mLastRequest;
    }
}
