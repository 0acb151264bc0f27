/*
 * Pages through the quotes of one category, opening at the quote passed in, and lets the user
 * share or copy the quote on screen. The "type" extra picks one of the QuoteMessages arrays, and
 * the "message" extra is looked up in that array to choose the starting page. QuotesPagerAdapter
 * builds one styled TextView per quote and registers it with the InstaAppJazzyViewPager. The share
 * and copy buttons read the same array at the pager's current index. A shared backCount makes the
 * first back or home press only try to show the interstitial, and any later press leaves the
 * screen.
 */
package com.melvovan.funnystickersforchat.activites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.constant.QuoteMessages;
import com.melvovan.funnystickersforchat.lib.InstaAppJazzyViewPager;
import com.melvovan.funnystickersforchat.lib.PageContainer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

public class InstaAppQuotesMessageFragmentActivity extends FragmentActivity {
	private AdView adViewBanner;
	private InterstitialAd interstitialAd;
	/**
	 * Counts back and home presses together; it is never reset, so only the very first press is
	 * held back for the interstitial.
	 */
	private int backCount;
	private String[] quotes;
	private InstaAppJazzyViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragmentactivity_quotes_message);

		setupAds();
		Intent intent = getIntent();
		int intValue = intent.getIntExtra("type", 0);
		String message = intent.getStringExtra("message");
		// "type" values 0 to 10 map to the arrays in the same order as the category names in
		// InstaAppQuotesCategoryListActivity, so 7 selects funnyQuotes for "Funny"; a missing
		// extra gives 0, the friendship quotes.
		if (intValue == 0)
			quotes = QuoteMessages.friendshipQuotes;
		else if (intValue == 1)
			quotes = QuoteMessages.loveQuotes;
		else if (intValue == 2)
			quotes = QuoteMessages.romanticQuotes;
		else if (intValue == 3)
			quotes = QuoteMessages.cuteStatusQuotes;
		else if (intValue == 4)
			quotes = QuoteMessages.anniversaryQuotes;
		else if (intValue == 5)
			quotes = QuoteMessages.breakupQuotes;
		else if (intValue == 6)
			quotes = QuoteMessages.emotionalQuotes;
		else if (intValue == 7)
			quotes = QuoteMessages.funnyQuotes;
		else if (intValue == 8)
			quotes = QuoteMessages.goodDayQuotes;
		else if (intValue == 9)
			quotes = QuoteMessages.sorryQuotes;
		else if (intValue == 10)
			quotes = QuoteMessages.inspirationalQuotes;
		// indexOf compares with equals, so the message must match an entry exactly; otherwise the
		// result is -1.
		int messageIndex = Arrays.asList(quotes).indexOf(message);

		viewPager = (InstaAppJazzyViewPager) findViewById(R.id.pager);
		viewPager.setTransitionEffect(InstaAppJazzyViewPager.TransitionEffect.RotateUp);
		viewPager.setAdapter(new QuotesPagerAdapter());
		viewPager.setCurrentItem(messageIndex);

		TextView btnShare = (TextView) findViewById(R.id.Btnshare);
		btnShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pager has one page per entry in quotes, so the current item is an index into
				// that array.
				int value = viewPager.getCurrentItem();
				Log.d("check", "value : " + value);
				shareText(quotes[value]);
			}

			@Override
			public int hashCode() {
				return super.hashCode();
			}

			@Override
			public String toString() {
				return super.toString();
			}
		});
		TextView btnCopy = (TextView) findViewById(R.id.Btncoppy);
		btnCopy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int value = viewPager.getCurrentItem();
				// The toast appears only when copyToClipboard returns true.
				boolean copySuccess = copyToClipboard(getApplicationContext(),quotes[value]);
				if (copySuccess) {
					Toast.makeText(InstaAppQuotesMessageFragmentActivity.this, "Text Copied!",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		return super.onPreparePanel(featureId, view, menu);
	}

	/**
	 * The same text goes in as stream, subject and body, and the chooser makes the user pick the
	 * target app each time.
	 */
	private void shareText(String text) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		shareIntent.putExtra(Intent.EXTRA_STREAM, text);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, text);
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(shareIntent, "Choose"));
	}

	/**
	 * getCount returns the length of quotes, so quotes must be set before the pager is given this
	 * adapter, as onCreate does.
	 */
	private class QuotesPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return quotes.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// Each page is a centered, scrollable text view of at most 8 lines, at text size 30,
			// white on the mipmap background, with a padding of 30 on each side.
			TextView mText = new TextView(InstaAppQuotesMessageFragmentActivity.this);
			mText.setMovementMethod(new ScrollingMovementMethod());
			mText.setMaxLines(8);
			mText.setGravity(Gravity.CENTER);
			mText.setTextSize(30);
			mText.setTextColor(Color.WHITE);
			mText.setText(quotes[position]);
			mText.setPadding(30, 30, 30, 30);
			mText.setBackgroundResource(R.mipmap.popo_emoji_1);
			container.addView(mText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// Registering the view under its position lets destroyItem later remove it by position
			// alone.
			viewPager.setViewForPosition(mText, position);
			return mText;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view registered for this position rather than the object passed in.
			container.removeView(viewPager.getViewForPosition(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// The pager may wrap a page in a PageContainer; in that case the container's first
			// child, not the container, is compared with the object that instantiateItem returned.
			if (view instanceof PageContainer)
				return ((PageContainer) view).getChildAt(0) == obj;
			else
				return view == obj;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// First press: try the interstitial and stay on screen; any later press finishes
				// the activity. The ad appears only if it has finished loading, so the first press
				// can seem to do nothing.
				backCount++;
				if (backCount == 1)
					showInterstitial();
				else
					finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void setupAds() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
		loadInterstitial();
		adViewBanner = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewBanner.loadAd(adRequest);
	}

	public void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	public void showInterstitial() {
		// Loading starts in setupAds from onCreate, and the ad is shown only once isLoaded reports
		// true.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adViewBanner != null)
			adViewBanner.resume();
	}

	@Override
	protected void onDestroy() {
		if (adViewBanner != null)
			adViewBanner.destroy();
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	public boolean copyToClipboard(Context context, String text) {
		try {
			// Before Honeycomb only the older text clipboard exists; later versions store a
			// ClipData with an empty label. The NewApi lint check is suppressed because the newer
			// classes are reached only on Honeycomb and above.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(
						Context.CLIPBOARD_SERVICE);
				clipboard.setText(text);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(
						Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData.newPlainText("", text);
				clipboard.setPrimaryClip(clip);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		return super.onRetainCustomNonConfigurationInstance();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return super.onMenuItemSelected(featureId, item);
	}

	@Override
	public void onBackPressed() {
		backCount++;
		// As with home, the first back press only tries the interstitial and stays on screen.
		if (backCount == 1)
			showInterstitial();
		else
			super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
