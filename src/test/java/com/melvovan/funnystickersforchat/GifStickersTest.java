/*
 * Robolectric tests for the gif path. They cover the gif grid's cell size and tap, and copying a
 * gif to external storage before sharing it through a FileProvider chooser. They also cover the
 * refusal when storage is missing. openShare must run before each share screen, so that
 * FileProvider resolves paths against the current test's storage.
 */
package com.melvovan.funnystickersforchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.GridView;

import com.melvovan.funnystickersforchat.activites.GifShareActivity;
import com.melvovan.funnystickersforchat.activites.InstaAppAllGifStickerActivity;
import com.melvovan.funnystickersforchat.constant.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GifStickersTest {
    @Test
    public void gifGridShowsQuarterWidthCellsAndSharesTappedGif() {
        // Reaches the grid through the hub's "Gif Stickers" button; open also checks the class of
        // the started screen.
        InstaAppAllGifStickerActivity gifs = Hub.open(InstaAppAllGifStickerActivity.class, Hub.tap("Gif Stickers"));
        GridView grid = (GridView) gifs.findViewById(R.id.stickers_grid);
        // The grid holds 24 gifs.
        assertEquals(24, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(5, null, grid);
        // Cells are square, a quarter of the screen width on each side.
        assertEquals(ScreenUtils.getScreenWidth(gifs) / 4, cell.getLayoutParams().width);
        assertEquals(ScreenUtils.getScreenWidth(gifs) / 4, cell.getLayoutParams().height);
        // Position 5 is the sixth gif, so the share screen must receive R.drawable.gif_6.
        Intent share = Hub.tapItem(gifs, grid, 5);
        assertEquals(GifShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(R.drawable.gif_6, share.getIntExtra("datagif", 0));
    }

    @Test
    public void shareCopiesGifAndOffersItWithTheLink() throws Exception {
        // Mounted storage is the precondition for the copy.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GifShareActivity shareScreen = openShare(R.drawable.gif_6);
        shareScreen.findViewById(R.id.text_view_share).performClick();

        // The gif is written to the root of external storage under a fixed name.
        File copy = new File(Environment.getExternalStorageDirectory(), "sharingGif.gif");
        // Compares byte for byte with the raw resource, so any re-encoding fails here.
        assertArrayEquals(raw(R.drawable.gif_6), Files.readAllBytes(copy.toPath()));
        Intent chooser = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The receiving app gets a content URI under the app's provider authority, not a file
        // path.
        assertEquals("content", stream.getScheme());
        assertEquals("com.melvovan.funnystickersforchat.provider", stream.getAuthority());
        // Without the read grant the receiving app could not open the URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // No preference is set in this test, so "disableLink" reads as true and the message must
        // contain the link text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(shareScreen.getString(R.string.share_bitly)));

        // A back press leaves the share screen directly.
        shareScreen.onBackPressed();
        assertTrue(shareScreen.isFinishing());
    }

    @Test
    public void shareNeedsMountedStorage() throws Exception {
        // With storage removed, the share tap must only show a warning.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        GifShareActivity shareScreen = openShare(R.drawable.gif_6);
        shareScreen.findViewById(R.id.text_view_share).performClick();
        assertEquals("Please Insert a sdcard to send this Sticker", ShadowToast.getTextOfLatestToast());
        // No chooser is started.
        assertNull(shadowOf(shareScreen).getNextStartedActivity());
    }

    static GifShareActivity openShare(int resourceId) throws ReflectiveOperationException {
        // FileProvider keeps its roots for the process, but each test has its own external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return Hub.open(GifShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), GifShareActivity.class)
                .putExtra("datagif", resourceId));
    }

    private static byte[] raw(int resourceId) throws IOException {
        // Reads the resource in 4096-byte chunks until read returns -1.
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(resourceId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
