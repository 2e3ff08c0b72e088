// A plain stand-in for the old ad SDK's banner (see README): a view that sits in the layout and
// keeps the last request it was given; no ad is ever served.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private AdRequest mLastRequest;

    public AdView(Activity pActivity, AdSize pAdSize, String pAdUnitId) {
        super(pActivity);
    }

    public void loadAd(AdRequest pAdRequest) {
        mLastRequest = pAdRequest;
    }

    public AdRequest getLastRequest() {
        return mLastRequest;
    }
}
