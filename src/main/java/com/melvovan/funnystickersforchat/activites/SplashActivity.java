/*
 * Shows a menu screen with a banner ad. On creation it initializes the Mobile Ads SDK with the app
 * id, asks for external storage permissions if write access is missing, loads the banner and wires
 * a settings button. The remaining public methods each take a View and start another screen; one
 * of them passes extras that select the GIF sticker set. Permission prompts use request code 1,
 * which onRequestPermissionsResult matches to show a toast on denial.
 */
package com.melvovan.funnystickersforchat.activites;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvovan.funnystickersforchat.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    private static String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private AdView adView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // The SDK is initialized before loadBannerAd runs, so the first banner request comes after
        // initialization.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        checkPermissions();
        loadBannerAd();
        setupSettingsButton();
    }

    private void loadBannerAd() {
        this.adView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting; the AdView must exist in activity_splash or
        // findViewById returns null here.
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    private void checkPermissions() {
        // Only the write permission decides whether to prompt.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        } else {
            requestStoragePermission(this);
        }
    }

    private void requestStoragePermission(Activity activity) {
        // The write permission is checked again because this method accepts any Activity. Both the
        // read and write permissions are requested together under request code 1.
        if (ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the only request code this activity issues, so any other code is ignored.
        switch (requestCode) {
            case 1:
                // An empty result array (dialog dismissed) counts as denial, and only entry 0 is
                // read.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Denial only produces a short toast; the request is not repeated.
                    Toast.makeText(this, getString(R.string.permission_not_granted_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void setupSettingsButton() {
        ((ImageView) findViewById(R.id.btn_setting)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // SplashActivity.this is needed because inside the anonymous listener, this refers
                // to the listener.
                Intent intent = new Intent(SplashActivity.this, SettingActivity.class);
                SplashActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * The public void (View) signature is the form a layout's android:onClick attribute can bind
     * to.
     */
    public void stickers(View view) {
        Intent intent = new Intent(this, StickersActivity.class);
        startActivity(intent);
    }

    public void gif_Stickers(View view) {
        Intent intent = new Intent(this, InstaAppAllGifStickerActivity.class);
        intent.putExtra("category", "gif_");
        // The count is put as a String, so it is read back with getStringExtra, not getIntExtra.
        intent.putExtra("number", "24");
        intent.putExtra("gifClicked", true);
        startActivity(intent);
    }

    public void btn_text(View view) {
        startActivity(new Intent(this, InstaAppText.class));
    }

    public void btn_quotes(View view) {
        startActivity(new Intent(this, InstaAppQuotesCategoryListActivity.class));
    }
}
