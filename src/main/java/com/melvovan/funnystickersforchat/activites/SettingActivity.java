/*
 * Binds one checkbox to the "disableLink" default shared preference and opens WebActivity for the
 * privacy policy. The box shows the stored value on creation and writes every toggle back at once.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melvovan.funnystickersforchat.R;

/**
 * Settings: whether the share link goes with a shared sticker ("disableLink", read by
 * GifShareActivity; unset counts as true), and the privacy policy.
 */
public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        // Uses the default shared preferences, the same store that the share screen reads the flag
        // from.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        CheckBox linkCheckBox = (CheckBox) findViewById(R.id.checkbox_link);
        // An unset key reads as true, so the box starts checked on a fresh install.
        linkCheckBox.setChecked(prefs.getBoolean("disableLink", true));
        linkCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // commit writes synchronously, so the new value is stored before the callback
                // returns.
                prefs.edit().putBoolean("disableLink", checked).commit();
            }
        });
    }

    public void privacyPolicy(View view) {
        startActivity(new Intent(this, WebActivity.class));
    }
}
