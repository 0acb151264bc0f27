/*
 * Runs once per process, before any activity is created. It stores the default shared preferences
 * and the application context in static fields and configures the Universal Image Loader
 * singleton. ImageLoader.getInstance() must have been initialized this way before any screen uses
 * it to display images.
 */
package com.melvovan.funnystickersforchat.constant;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class InstaAppMyApplication extends Application {
    static SharedPreferences prefs;
    private static Context appContext;

    @Override
    public void onCreate() {
        // Both static fields are assigned before super.onCreate.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        appContext = getApplicationContext();
        super.onCreate();
        initImageLoader(getApplicationContext());
    }

    public static void initImageLoader(Context context) {
        // The memory cache is 41943040 bytes (40 × 1024 × 1024, or 40 MiB), the disk cache is
        // 104857600 bytes (100 MiB), and 10 threads load images.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context).memoryCacheSize(41943040).diskCacheSize(104857600).threadPoolSize(10).build();
        ImageLoader.getInstance().init(configuration);
    }

    @Override
    public void enforceUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message) {
        // Delegates unchanged to the framework implementation.
        super.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
    }
}
