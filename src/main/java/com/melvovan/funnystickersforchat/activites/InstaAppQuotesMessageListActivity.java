/*
 * Shows one category's quotes as a plain text list and passes the tapped quote on to the paging
 * screen. onCreate reads the category number from the intent and starts a banner ad and an
 * interstitial. It then titles the action bar with the category name and fills the list from
 * QuoteMessages.sets at that number. The click listener captures the same array that backs the
 * adapter, so row i always sends quotes[i]. Up in the action bar is turned into a back press.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.constant.QuoteMessages;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists the quotes of one category. It reads the "position", "flag" and "categoryMessage" extras
 * and opens InstaAppQuotesMessageFragmentActivity at the tapped quote.
 */
public class InstaAppQuotesMessageListActivity extends AppCompatActivity {
    /**
     * Banner ad from the layout; it is loaded once in onCreate.
     */
    private AdView adView;
    /**
     * The interstitial is loaded on every creation, but this screen shows it only when the
     * intent's flag is true.
     */
    private InterstitialAd interstitialAd;
    /**
     * Category number, kept so the click listener can forward it as the "type" extra.
     */
    private int position;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quotes_message_list);
        Intent intent = getIntent();
        // A missing extra gives 0, the friendship set.
        this.position = intent.getIntExtra("position", 0);
        this.interstitialAd = new InterstitialAd(this);
        // The interstitial needs its ad unit id before loadAd is called.
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Only with the flag set does a listener show the ad once it finishes loading. Without the
        // flag the ad is loaded but this screen never shows it.
        if (intent.getBooleanExtra("flag", false)) {
            this.interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (InstaAppQuotesMessageListActivity.this.interstitialAd.isLoaded()) {
                        InstaAppQuotesMessageListActivity.this.interstitialAd.show();
                    }
                }
            });
        }
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        setupActionBar(intent.getStringExtra("categoryMessage"));

        // The number indexes QuoteMessages.sets directly, so it must lie in 0 to 10. For example,
        // 1 lists loveQuotes and 7 lists funnyQuotes; any other value throws
        // ArrayIndexOutOfBoundsException.
        final String[] quotes = QuoteMessages.sets[this.position];
        ListView listView = (ListView) findViewById(R.id.quotes_list_view);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, quotes));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Intent pagesIntent = new Intent(InstaAppQuotesMessageListActivity.this, InstaAppQuotesMessageFragmentActivity.class);
                // "type" carries the category number, not the tapped row; the row reaches the next
                // screen only through the quote text.
                pagesIntent.putExtra("type", InstaAppQuotesMessageListActivity.this.position);
                // The quote string itself is passed, so the paging screen gets the text without
                // looking it up.
                pagesIntent.putExtra("message", quotes[i]);
                startActivity(pagesIntent);
            }
        });
    }

    private void setupActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        // The title is the "categoryMessage" extra as passed, for example "Love".
        actionBar.setTitle(title);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setDisplayShowHomeEnabled(true);
        // Enables the Up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item gets the default handling. Home becomes a back press, so Up returns to
        // whichever screen started this one.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
