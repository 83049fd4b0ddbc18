// Stand-in for the ad SDK (com.google.android.gms:play-services-ads, served by no registry here):
// only the members the app calls; no network, no ads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
