package com.code.datetoday;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    // Log tag to be used for logging statements in this file.
    private static final String LOG_TAG = "SplashActivity";

    // Counter length in ticks of 100 ms.
    private static final long COUNTER_TIME = 5;

    // Ticks left on the countdown shown to the user.
    private long ticksRemaining;

    // The running countdown, cancelled when the activity is destroyed.
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Create a new CountDownTimer.
        createTimer(COUNTER_TIME);
    }
    /**
     * The argument counts 100 ms ticks: the timer runs for ticks * 100 ms, so
     * COUNTER_TIME 5 gives 500 ms with a tick every 100 ms.
     */
    private void createTimer(long ticks) {

        // Find the countdown timer text view.
        final TextView counterTextView = findViewById(R.id.timer);

        // Start the splash screen countdown.
        countDownTimer =
                new CountDownTimer(ticks * 100, 100) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Set the remaining ticks.
                        ticksRemaining = ((millisUntilFinished / 100) + 1);
                        // Integer division drops the partial tick and the +1 rounds up, so 450 ms
                        // left shows 5 and the view never shows 0 before onFinish.
                        counterTextView.setText("App is done loading in: " + ticksRemaining);
                    }

                    @Override
                    public void onFinish() {

                        // Set the remaining ticks to 0 and set the text view's text.
                        ticksRemaining = 0;
                        counterTextView.setText("Done.");

                        // Get a reference to the MyApplication class.
                        Application application = getApplication();

                        // Without MyApplication there is no ad to show, so go straight to the main activity.
                        if (!(application instanceof MyApplication)) {
                            Log.e(LOG_TAG, "Failed to cast application to MyApplication.");
                            // Falling back here keeps the splash screen from stalling when the
                            // application object is not MyApplication.
                            startMainActivity();
                            return;
                        }

                        // Show the app open ad.
                        ((MyApplication) application)
                                .showAdIfAvailable(
                                        SplashActivity.this,
                                        new MyApplication.OnShowAdCompleteListener() {
                                            // The main activity starts only from this callback, so
                                            // leaving the splash screen waits until MyApplication
                                            // reports the ad step complete.
                                            @Override
                                            public void onShowAdComplete() {
                                                // Start the next activity.
                                                startMainActivity();
                                            }
                                        });
                    }
                };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /** Start the main activity. */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
