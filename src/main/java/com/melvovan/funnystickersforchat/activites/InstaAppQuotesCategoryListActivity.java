/*
 * Shows eleven quote categories in a list, each paired with a sample message; items swing in from
 * the bottom and the list accepts swipe gestures. A tap opens InstaAppQuotesMessageListActivity
 * with the tapped row's position, the tag of its textView1 as text, and a flag that alternates on
 * each tap. onCreate also starts loading an interstitial ad and a banner ad. It also resets the
 * "demo" value in the "prefName" preferences to 0. The action bar's home button routes to
 * onBackPressed, and the banner follows the activity lifecycle when it exists.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.adapters.QuotesCategoryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;

public class InstaAppQuotesCategoryListActivity extends AppCompatActivity implements OnDismissCallback{
	ListView listView;
	QuotesCategoryAdapter quotesAdapter;
	SharedPreferences prefs;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	/**
	 * Value sent with the next tap. It flips after each tap, so taps send false, true, false and
	 * so on, and it starts at false again whenever the activity is recreated.
	 */
	private boolean flag=false;
	/**
	 * Parallel to quoteMessages: both hold 11 entries, and each index in one is paired with the
	 * same index in the other when both are passed to QuotesCategoryAdapter.
	 */
	private static final String[] categoryNames = { "Friendship", "Love","Romantic","Cute Status","Anniversary","Breakup","Emotional","Funny","Goodday","Sorry","Inspirational" };
	private static final String[] quoteMessages = {
			"\t\tYour friend is the man who knows all about you ",
			"       Nothing is perfect, but when I\u2019m with you everything \n       is perfect.",
			"\t\tI will always love you.",
			"\t\tI love my life because it gave me you",
			"\t\tI only want to be with you twice... Now...\n      And forever... ",
			"     Best thing to lead a Happy life.. Forget who hurt \n      you yesterday",
			"      some people can stay in my heart but not in my life",
			"      Y did Santa throw the butter out of the window? ...",
			"         At a good time on a good day....",
			"       It takes a strong person to say sorry....and an \n       even stronger person to forgive.",
			"       Be with someone who is proud to have you..",
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instaapp_quotes_category_list);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		listView =(ListView) findViewById(R.id.listView2);
		prefs = getSharedPreferences("prefName",MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Runs on every onCreate, so "demo" is 0 whenever this screen has just been created.
		editor.putInt("demo",0);
		editor.commit();

		quotesAdapter = new QuotesCategoryAdapter(InstaAppQuotesCategoryListActivity.this, categoryNames, quoteMessages);
		// The swipe-dismiss adapter wraps the category adapter, and the swing-in adapter wraps
		// that one; setAbsListView is called before the list is given the outer adapter.
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(new SwipeDismissAdapter(quotesAdapter, this));
		swingBottomInAnimationAdapter.setAbsListView(listView);
		listView.setAdapter(swingBottomInAnimationAdapter);

		setupActionBar();
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// toString is called on the tag, so each row's textView1 must carry a non-null
				// tag.
				String categoryMessage = view.findViewById(R.id.textView1).getTag().toString();
				// Both branches build the same intent; they differ only in which flag value is
				// sent and what the flag is set to afterwards.
				if(flag==false){
					Intent quoteListingIntent = new Intent(InstaAppQuotesCategoryListActivity.this, InstaAppQuotesMessageListActivity.class);
					quoteListingIntent.putExtra("position", position);
					quoteListingIntent.putExtra("flag", flag);
					quoteListingIntent.putExtra("categoryMessage", categoryMessage);
					flag = true;
					startActivity(quoteListingIntent);
				}else{
					Intent quoteListingIntent = new Intent(InstaAppQuotesCategoryListActivity.this, InstaAppQuotesMessageListActivity.class);
					quoteListingIntent.putExtra("position", position);
					quoteListingIntent.putExtra("categoryMessage", categoryMessage);
					quoteListingIntent.putExtra("flag", flag);
					flag=false;
					startActivity(quoteListingIntent);
				}
			}
		});

		bannerAd = (AdView) findViewById(R.id.adView);
		AdRequest bannerAdRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(bannerAdRequest);

	}
	private void setupActionBar() {
		android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setTitle("Quotes Category");
		supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
		supportActionBar.setDisplayShowHomeEnabled(false);
		supportActionBar.setDisplayShowHomeEnabled(true);
		supportActionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The action bar's up arrow is handled the same way as the back key.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	@Override
	public void setContentView(View view, LayoutParams params) {
		super.setContentView(view, params);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The null checks stop these lifecycle calls from failing if the banner view was not found
		// in the layout.
		if(bannerAd!=null)
			bannerAd.resume();
	}

	@Override
	public void onPause() {
		if(bannerAd!=null)
			bannerAd.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if(bannerAd!=null)
			bannerAd.destroy();
		super.onDestroy();
	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] ints) {
		// swiped items are not handled
	}
}
