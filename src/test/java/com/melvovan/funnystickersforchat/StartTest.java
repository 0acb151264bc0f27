/*
 * Checks the first launch. The application class and image loader must be ready, and the hub must
 * ask for storage access with request code 1 and answer the result. An already granted permission
 * must not be asked for again.
 */
package com.melvovan.funnystickersforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.melvovan.funnystickersforchat.activites.SplashActivity;
import com.melvovan.funnystickersforchat.constant.InstaAppMyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsAndHubAsksForStorage() {
        SplashActivity hub = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The manifest must name the custom application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof InstaAppMyApplication);
        // The image loader must be initialised before any grid uses it.
        assertTrue(ImageLoader.getInstance().isInited());
        PermissionsRequest request = shadowOf(hub).getLastRequestedPermission();
        // 1 is the request code that the hub's result handler answers.
        assertEquals(1, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // A grant shows no message.
        hub.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        // A denial shows the permission message.
        hub.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(hub.getString(R.string.permission_not_granted_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedStorageIsNotAskedAgain() {
        // Granting before launch means the hub finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity hub = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(hub).getLastRequestedPermission());
    }
}
