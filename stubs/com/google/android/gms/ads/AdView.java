// Stand-in for the ad SDK (com.google.android.gms:play-services-ads, served by no registry here):
// only the members the app calls; no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a view that a layout can hold; it takes the request and shows nothing. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
