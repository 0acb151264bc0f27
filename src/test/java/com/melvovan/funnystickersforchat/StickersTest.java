/*
 * Robolectric tests for the sticker path: the category list reached from the hub, the grid that
 * StickersGridAdapter fills for one category, and the tap that opens the share screen. The grid
 * test builds its intent by hand with the extras that the list sends.
 */
package com.melvovan.funnystickersforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.funnystickersforchat.activites.GifShareActivity;
import com.melvovan.funnystickersforchat.activites.StickersActivity;
import com.melvovan.funnystickersforchat.activites.StickersGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    @Test
    public void categoriesListAndOpenTheirGrid() {
        StickersActivity stickers = Hub.open(StickersActivity.class, Hub.tap("Stickers"));
        // The expected title matches the app's text exactly as it is set.
        assertEquals("Categary", stickers.getSupportActionBar().getTitle());
        ListView list = (ListView) stickers.findViewById(R.id.categorylistview);
        // Same order as StickersGridAdapter's prefixes, so row i opens prefix i.
        String[] names = {"Bad", "Funny", "Love", "Mushroom", "Monkey", "Smiley", "Popo"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.category_name);
            assertEquals(names[i], name.getText().toString());
        }
        Intent first = Hub.tapItem(stickers, list, 0);
        assertEquals(StickersGridActivity.class.getName(), first.getComponent().getClassName());
        // "pos" is sent as a String, not an int.
        assertEquals("0", first.getStringExtra("pos"));
        assertEquals("Bad", first.getStringExtra("category"));
        // Row 0 leaves the ad flag off; row 4 turns it on.
        assertFalse(first.getBooleanExtra("flag", true));
        Intent second = Hub.tapItem(stickers, list, 4);
        assertEquals("4", second.getStringExtra("pos"));
        assertEquals("Monkey", second.getStringExtra("category"));
        assertTrue(second.getBooleanExtra("flag", false));
    }

    @Test
    public void gridShowsCategoryStickersAndSharesTappedOne() {
        // Category 4 maps to the monkey prefix.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickersGridActivity.class)
                .putExtra("pos", "4").putExtra("category", "Monkey").putExtra("flag", true);
        StickersGridActivity grid = Hub.open(StickersGridActivity.class, intent);
        assertEquals("Monkey", grid.getSupportActionBar().getTitle());
        GridView cells = (GridView) grid.findViewById(R.id.stickers_grid_view);
        // monkey_emoji_1 to monkey_emoji_5 exist, so the probe stops at number six.
        assertEquals(5, cells.getAdapter().getCount());
        // Runs pending layout so the grid creates its child views before they are counted.
        ShadowLooper.idleMainLooper();
        // All five cells are laid out at once.
        assertEquals(5, cells.getChildCount());
        Intent share = Hub.tapItem(grid, cells, 2);
        assertEquals(GifShareActivity.class.getName(), share.getComponent().getClassName());
        // Cell 2 is the third sticker, monkey_emoji_3.
        assertEquals(R.mipmap.monkey_emoji_3, share.getIntExtra("datagif", 0));

        MenuItem up = new RoboMenuItem(android.R.id.home);
        // Up finishes the grid screen.
        grid.onOptionsItemSelected(up);
        assertTrue(grid.isFinishing());
    }
}
