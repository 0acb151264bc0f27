/*
 * Helpers that drive the app through its real entry screen, so tests cover the same intents that
 * user actions produce. tap and tapItem return the intent an action started without launching the
 * target screen. open then builds the named activity through its full lifecycle.
 */
package com.melvovan.funnystickersforchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.funnystickersforchat.activites.SplashActivity;

import org.robolectric.Robolectric;

/** Starts screens as a user does: from the hub's buttons, then by tapping rows and cells. */
public class Hub {
    /**
     * Starts the hub, taps its button with the given word (the settings icon is "Settings") and
     * returns the intent that the tap started.
     */
    public static Intent tap(String word) {
        SplashActivity hub = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The buttons are found as the children of the settings button's parent row.
        LinearLayout buttons = (LinearLayout) hub.findViewById(R.id.btn_setting).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            // Text buttons match on their label, icon buttons on their content description.
            CharSequence label = child instanceof TextView ? ((TextView) child).getText() : child.getContentDescription();
            if (word.equals(String.valueOf(label))) {
                child.performClick();
            }
        }
        // Null if no button matched the word.
        Intent started = shadowOf(hub).getNextStartedActivity();
        // The hub's storage request is started too; it is left out here.
        shadowOf(hub).clearNextStartedActivities();
        return started;
    }

    /** Opens the screen that the intent names, which must be the given one. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the create, start and resume steps.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps row or cell i of the list and returns the intent that the tap started. */
    public static Intent tapItem(Activity activity, AdapterView<?> list, int i) {
        // The clicked view comes from the adapter, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return shadowOf(activity).getNextStartedActivity();
    }
}
