/*
 * Robolectric tests for the quote path. They go from the category list to one category's quote
 * list, then to the paging screen with its share, copy and leave behaviour. listIntent stands in
 * for the tap on the Love row, so the later tests start at the quote list.
 */
package com.melvovan.funnystickersforchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovan.funnystickersforchat.activites.InstaAppQuotesCategoryListActivity;
import com.melvovan.funnystickersforchat.activites.InstaAppQuotesMessageFragmentActivity;
import com.melvovan.funnystickersforchat.activites.InstaAppQuotesMessageListActivity;
import com.melvovan.funnystickersforchat.constant.QuoteMessages;
import com.melvovan.funnystickersforchat.lib.InstaAppJazzyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    @Test
    public void categoriesListAndOpenTheirQuotes() {
        // Opens the category list from the hub's "Quotes" button.
        InstaAppQuotesCategoryListActivity categories = Hub.open(InstaAppQuotesCategoryListActivity.class, Hub.tap("Quotes"));
        ListView list = (ListView) categories.findViewById(R.id.listView2);
        // One row per entry of QuoteMessages.sets.
        assertEquals(11, list.getAdapter().getCount());
        // Row 10 is the last category.
        View row = list.getAdapter().getView(10, null, list);
        assertEquals("Inspirational", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.textView2)).getText().toString().contains("Be with someone who is proud"));
        // Row 1 sends category number 1 with the flag off, so no interstitial is shown.
        Intent love = Hub.tapItem(categories, list, 1);
        assertEquals(InstaAppQuotesMessageListActivity.class.getName(), love.getComponent().getClassName());
        assertEquals(1, love.getIntExtra("position", -1));
        assertFalse(love.getBooleanExtra("flag", true));
        assertEquals("Love", love.getStringExtra("categoryMessage"));
        // Row 7 sends the flag on, so its list screen shows an interstitial once loaded.
        Intent funny = Hub.tapItem(categories, list, 7);
        assertEquals(7, funny.getIntExtra("position", -1));
        assertTrue(funny.getBooleanExtra("flag", false));
        assertEquals("Funny", funny.getStringExtra("categoryMessage"));
    }

    @Test
    public void quoteListOpensTappedQuote() {
        InstaAppQuotesMessageListActivity quotes = Hub.open(InstaAppQuotesMessageListActivity.class, listIntent());
        // The title comes straight from the "categoryMessage" extra.
        assertEquals("Love", quotes.getSupportActionBar().getTitle());
        ListView list = (ListView) quotes.findViewById(R.id.quotes_list_view);
        // Category 1 lists loveQuotes, one row per quote.
        assertEquals(QuoteMessages.loveQuotes.length, list.getAdapter().getCount());
        Intent pages = Hub.tapItem(quotes, list, 1);
        assertEquals(InstaAppQuotesMessageFragmentActivity.class.getName(), pages.getComponent().getClassName());
        // Category and row are both 1 here; "type" carries the category number from listIntent.
        assertEquals(1, pages.getIntExtra("type", -1));
        assertEquals(QuoteMessages.loveQuotes[1], pages.getStringExtra("message"));
    }

    @Test
    public void quotePagesShareCopyAndLeaveOnSecondPress() {
        InstaAppQuotesMessageListActivity quotes = Hub.open(InstaAppQuotesMessageListActivity.class, listIntent());
        Intent intent = Hub.tapItem(quotes, (ListView) quotes.findViewById(R.id.quotes_list_view), 1);
        InstaAppQuotesMessageFragmentActivity pages = Hub.open(InstaAppQuotesMessageFragmentActivity.class, intent);
        String quote = QuoteMessages.loveQuotes[1];
        InstaAppJazzyViewPager pager = (InstaAppJazzyViewPager) pages.findViewById(R.id.pager);
        // The pager opens at item 1 rather than at the first page.
        assertEquals(1, pager.getCurrentItem());
        // The current page's background is a bitmap.
        assertTrue(pager.getViewForPosition(1).getBackground() instanceof BitmapDrawable);

        pages.findViewById(R.id.Btnshare).performClick();
        Intent chooser = shadowOf(pages).getNextStartedActivity();
        // Share goes through a chooser titled "Choose" with the quote as plain text.
        assertEquals("Choose", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(quote, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Copy puts the quote on the clipboard and confirms with a toast.
        pages.findViewById(R.id.Btncoppy).performClick();
        ClipboardManager clipboard = (ClipboardManager) pages.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());

        // Up alone leaves this screen running; the back press that follows finishes it.
        pages.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(pages.isFinishing());
        pages.onBackPressed();
        assertTrue(pages.isFinishing());
    }

    /**
     * The same extras that the Love row sends, with the flag on so the interstitial listener is
     * set.
     */
    private static Intent listIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), InstaAppQuotesMessageListActivity.class)
                .putExtra("position", 1).putExtra("flag", true).putExtra("categoryMessage", "Love");
    }
}
