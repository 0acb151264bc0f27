/*
 * Shows a grid of stickers for one category, chosen by the "pos", "category" and "flag" extras
 * that StickersCategoryFragment sets. An interstitial starts loading in onCreate. When the flag is
 * true, setupViews swaps in a listener that shows the ad once it has loaded. A banner is loaded as
 * well, and the grid adapter gets the category position parsed to an int.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.adapters.StickersGridAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StickersGridActivity extends AppCompatActivity {
    private AdView adView;
    private String category;
    private InterstitialAd interstitialAd;
    private String position;
    private boolean showInterstitial;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stickers_grid);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // This empty listener stays in place unless showInterstitial is true, in which case
        // setupViews replaces it.
        this.interstitialAd.setAdListener(new AdListener());
        Intent intent = getIntent();
        // The index arrives as a String, for example "2", and setupViews parses it back. If the
        // extra is absent, parseInt(null) throws NumberFormatException.
        this.position = intent.getStringExtra("pos");
        this.category = intent.getStringExtra("category");
        // Defaults to false when the extra is absent, so no interstitial is shown.
        this.showInterstitial = intent.getBooleanExtra("flag", false);
        setupActionBar();
        setupViews();
    }

    private void setupViews() {
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        if (this.showInterstitial) {
            // Showing waits for onAdLoaded because the load started in onCreate and may not be
            // finished yet.
            this.interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    StickersGridActivity.this.showInterstitialAd();
                }
            });
        }
        GridView gridView = (GridView) findViewById(R.id.stickers_grid_view);
        gridView.setAdapter(new StickersGridAdapter(this, Integer.parseInt(this.position), gridView));
    }

    private void showInterstitialAd() {
        // The isLoaded guard means show() is only called once an ad is ready.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The title is the category name taken from the "category" extra.
        actionBar.setTitle(this.category);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setDisplayShowHomeEnabled(false);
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
}
