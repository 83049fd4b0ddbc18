package com.code.datetoday;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Displays the privacy policy page bundled in the app's assets.
 */
public class Privcacy extends AppCompatActivity {

    WebView wv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privcacy);
        wv1=findViewById(R.id.webview);
        wv1.getSettings().setJavaScriptEnabled(true);

        // Sets whether the WebView loads pages in overview mode,
        // that is, zooms out the content to fit on screen by width.
        wv1.getSettings().setLoadWithOverviewMode(true);

        // Scroll bars are drawn over the content at the view's edge.
        wv1.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Sets whether the scroll bars are faded when not being used.
        wv1.setScrollbarFadingEnabled(false);

        // Enable the built-in zoom mechanisms.
        wv1.getSettings().setBuiltInZoomControls(true);

        // Set plugin state
        wv1.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Set file access
        wv1.getSettings().setAllowFileAccess(true);

        // Set zoom support
        wv1.getSettings().setSupportZoom(true);


        //Load url in webview
        String doc1 = "file:///android_asset/privacy-policy.html";
        wv1.loadUrl(doc1);
    }
}
