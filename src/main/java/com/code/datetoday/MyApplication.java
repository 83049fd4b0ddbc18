/*
 * onCreate wires three inputs: activity start callbacks, process ON_START events and the first ad
 * load. They meet in three fields. onActivityStarted writes currentActivity, and the load callback
 * writes appOpenAd. showAdIfAvailable and onAdStepEnd take appOpenAd and isShowingAd through one
 * ad step. Every step that gets past the isShowingAd check ends the same way: appOpenAd null, the
 * flag false, the listener called and a fresh load begun.
 */
package com.code.datetoday;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialises the ad SDK, keeps the activity in front, and shows an app-open ad over it when one
 * is loaded: on each return to the foreground, and when an activity asks for the ad step.
 */
public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null until a load succeeds, and again from the end of each ad step until the next success;
     * the tests read and set it directly.
     */
    AppOpenAd appOpenAd = null;
    /**
     * While true, show requests are dropped and started activities go unrecorded.
     */
    boolean isShowingAd = false;
    /**
     * Null until the first activity starts; kept until a later start replaces it.
     */
    Activity currentActivity;

    /** Told once the ad step ends: the ad was dismissed, it failed to show, or none was loaded. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // MyApplication_LifecycleAdapter forwards ON_START to onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        // Process ON_START comes on the first activity start and on each return from the
        // background, not on moves between activities; the empty listener leaves nothing waiting
        // on the step.
        showAdIfAvailable(currentActivity, new OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
            }
        });
    }

    private void loadAd() {
        AppOpenAd.load(this, getString(R.string.openads), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Only success is handled: after a failed load the field keeps its value,
                        // so a null ad is retried at the next show request.
                        appOpenAd = ad;
                    }
                });
    }

    /**
     * Shows the loaded ad over the activity, unless one is already showing; the listener is told
     * when the ad step ends, and the next ad is loaded.
     */
    public void showAdIfAvailable(Activity activity, final OnShowAdCompleteListener listener) {
        // Returns without ever calling the listener for this request.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdStepEnd(listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdStepEnd(listener);
            }
        });
        // Set before show because the callback may run before show returns, as in the stub SDK; if
        // it were set afterwards it would stay true once the step had ended.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    private void onAdStepEnd(OnShowAdCompleteListener listener) {
        // The ad is cleared before the reload so an ad delivered at once is not wiped, and the
        // flag is reset before the listener so a show request the listener makes is not dropped.
        appOpenAd = null;
        isShowingAd = false;
        listener.onShowAdComplete();
        loadAd();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The ad's own screen is not kept as the activity in front.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
