/*
 * Robolectric tests drive three screens reached through the Hub helpers: the text-sharing screen,
 * the settings screen with its link checkbox and privacy-policy entry, and the web screen that
 * shows the policy. Each test opens a screen, clicks views, and then reads the results from
 * Robolectric shadows: started intents, toasts, stored preferences or WebView state. The settings
 * test also uses GifStickersTest.openShare to check that the link choice changes what the GIF
 * share intent carries.
 */
package com.melvovan.funnystickersforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvovan.funnystickersforchat.activites.GifShareActivity;
import com.melvovan.funnystickersforchat.activites.InstaAppText;
import com.melvovan.funnystickersforchat.activites.SettingActivity;
import com.melvovan.funnystickersforchat.activites.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TextSettingsTest {
    @Test
    public void textIsSharedAndEmptyTextIsNot() {
        InstaAppText text = Hub.open(InstaAppText.class, Hub.tap("Text"));
        EditText message = (EditText) text.findViewById(R.id.edit_text_message);
        LinearLayout screen = (LinearLayout) message.getParent();
        // The send control is found by position, as the second child of the message's parent
        // layout, so reordering that layout breaks this test. With an empty message only a toast
        // appears and no activity starts.
        screen.getChildAt(1).performClick();
        assertEquals("Please write a message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(text).getNextStartedActivity());

        message.setText("Hello");
        screen.getChildAt(1).performClick();
        // The started intent carries the actual send intent in its EXTRA_INTENT extra, so that
        // inner intent is unpacked before its action, type and text are checked.
        Intent send = shadowOf(text).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hello", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsStoreTheLinkChoiceAndOpenPrivacyPolicy() throws Exception {
        SettingActivity settings = Hub.open(SettingActivity.class, Hub.tap("Settings"));
        CheckBox link = (CheckBox) settings.findViewById(R.id.checkbox_link);
        // The box starts checked, and one click stores false under disableLink. The default of
        // true passed to getBoolean makes the assertion fail if nothing was written.
        assertTrue(link.isChecked());
        link.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("disableLink", true));

        // The shadowed external storage is reported as mounted before the GIF share screen is
        // opened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GifShareActivity shareScreen = GifStickersTest.openShare(R.drawable.gif_1);
        shareScreen.findViewById(R.id.text_view_share).performClick();
        Intent send = shadowOf(shareScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // With the box unchecked, the shared GIF intent carries no EXTRA_TEXT.
        assertFalse(send.hasExtra(Intent.EXTRA_TEXT));

        link.performClick();
        // A second click stores true, and the default of false now makes the check fail unless
        // true was written.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("disableLink", false));
        settings.findViewById(R.id.privacy_policy).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyLoadsInItsWebView() {
        WebActivity web = Hub.open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        WebView webView = (WebView) web.findViewById(R.id.webView1);
        ShadowWebView shadow = shadowOf(webView);
        // Right after opening, the last loaded URL is the privacy_policy_url string, so the policy
        // loads on creation.
        assertEquals(web.getString(R.string.privacy_policy_url), shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The client returns true for a link and loads it itself in the same view, which the last
        // loaded URL then shows.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/other.html"));
        assertEquals("file:///android_asset/other.html", shadow.getLastLoadedUrl());

        // The home menu item finishes the activity.
        web.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }
}
