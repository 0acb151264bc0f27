/*
 * Displays the privacy policy page in a WebView with JavaScript enabled; the page address comes
 * from the privacy_policy_url string resource. Links followed from the page open in the same
 * WebView through SameViewWebClient. The action bar's up arrow acts as back.
 */
package com.melvovan.funnystickersforchat.activites;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvovan.funnystickersforchat.R;

public class WebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.web_activity);
        WebView webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        setupActionBar();
        webView.setWebViewClient(new SameViewWebClient());
        // Scrollbars are drawn over the content at the view's edge and take no layout space.
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }

    /**
     * Resources.getColor(int) works on every API level, unlike Context.getColor(int), which needs
     * API level 23.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("WebActivity");
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    // Keeps every followed link inside this WebView.
    private class SameViewWebClient extends WebViewClient {
        /**
         * The constructor is private, so only WebActivity creates instances.
         */
        private SameViewWebClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true tells the WebView the host has handled the URL, so the default
            // handling is skipped after this same-view load.
            webView.loadUrl(url);
            return true;
        }
    }
}
