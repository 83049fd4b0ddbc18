// Stand-in for the ad SDK (com.google.android.gms:play-services-ads, served by no registry here):
// only the members the app calls; no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Reports completion to the listener at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK calls back asynchronously after initializing; this stub calls back
        // synchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
