/*
 * Shows the privacy policy web page in a WebView with zoom controls and JavaScript enabled.
 */
package com.brinenex.guideforjiomart;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MNLDEV_Privacy extends Activity {
    public WebView webView;

    public class PolicyWebViewClient extends WebViewClient {
        public PolicyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String str) {
            return super.shouldOverrideUrlLoading(view, str);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mnldev_activity_privacy);
        this.webView = findViewById(R.id.policy_shop);
        WebSettings settings = this.webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        // With a WebViewClient set, links tapped on the page load inside this WebView instead of
        // opening a browser; the override keeps the default decision.
        this.webView.setWebViewClient(new PolicyWebViewClient());
        this.webView.loadUrl("https://policy.example/home");
    }
}
