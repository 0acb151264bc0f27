/*
 * Lists the gif stickers of one category in a grid and opens GifShareActivity for the one that is
 * tapped. The "category" and "number" extras drive the content: names are built as the category
 * followed by 1 up to the count, and the count also goes to GifStickerAdapter. Each cell is sized
 * to a quarter of the screen width. The order of calls in onCreate matters: setupViews creates the
 * name list, populateStickerNames fills it, and setupGrid hands it to the adapter. The banner ad
 * follows the activity's resume, pause and destroy calls.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.adapters.GifStickerAdapter;
import com.melvovan.funnystickersforchat.constant.ScreenUtils;
import com.melvovan.funnystickersforchat.models.StickerItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;

import java.util.ArrayList;

/*
* <p>
* Shows the gif stickers of a category in a grid
* Initialize ads for banner ads
* column size is a quarter of the screen width
*
 * */
public class InstaAppAllGifStickerActivity extends AppCompatActivity implements OnItemClickListener{
	private SharedPreferences prefs;
	private GridView stickersGrid;
	private GifStickerAdapter stickerAdapter;
	private String category;
	private int stickerCount;
	private AdView bannerAd;
	private ArrayList<String> stickerNames;
	private SharedPreferences defaultPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instaapp_activity_gif_stickers);
		Intent intent = getIntent();
		category = intent.getStringExtra("category");
		// "number" arrives as a string; Integer.parseInt throws NumberFormatException when it is
		// absent or is not a whole number.
		stickerCount = Integer.parseInt(intent.getStringExtra("number"));
		setupViews();
		populateStickerNames();
		setupActionBar();
		setupGrid();
	}

	private void setupViews() {

		bannerAd = (AdView) findViewById(R.id.adView);
		stickersGrid = (GridView) findViewById(R.id.stickers_grid);
		stickerNames = new ArrayList<String>();
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		stickersGrid.setOnItemClickListener(this);

		defaultPrefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Same one-time write as in GifShareActivity: the flag becomes true only if it was absent
		// or false.
		if(!defaultPrefs.getBoolean("first_time", false)){
			SharedPreferences.Editor editor = defaultPrefs.edit();
			editor.putBoolean("first_time", true);
			editor.commit();
		}
	}

	/**
	 * For category "funny" and a count of 3 this yields "funny1", "funny2", "funny3"; a count of 0
	 * or less leaves the list empty.
	 */
	private void populateStickerNames() {
		for (int i = 1; i <= stickerCount; i++)
			stickerNames.add(category + i);
	}

	private void setupActionBar() {
		android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setTitle("Gif Stickers");
		supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
				R.color.colorPrimary)));
		supportActionBar.setDisplayShowHomeEnabled(false);
		supportActionBar.setDisplayShowHomeEnabled(true);
		supportActionBar.setDisplayHomeAsUpEnabled(true);
	}
	private void setupGrid() {
		// Width and height both get a quarter of the screen width, for example 270 by 270 pixels
		// on a screen 1080 pixels wide.
		stickerAdapter = new GifStickerAdapter(this,
				android.R.layout.simple_list_item_1, stickerNames,
				ScreenUtils.getScreenWidth(this) / 4, ScreenUtils.getScreenWidth(this) / 4, stickerCount);
		// The swing-in wrapper is considered only on API 15 and above; it needs setAbsListView
		// before the grid is given it as adapter.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
			// the swing-in animation is used about half of the time
			if(Math.random() < 0.5){
				SwingBottomInAnimationAdapter adapter = new SwingBottomInAnimationAdapter(stickerAdapter);
				adapter.setAbsListView(stickersGrid);
				stickersGrid.setAdapter(adapter);
			}else{
				stickersGrid.setAdapter(stickerAdapter);
			}
		}else{
			stickersGrid.setAdapter(stickerAdapter);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped cell's tag is cast to StickerItem, so the adapter must tag each cell view
		// with one. Its index becomes the "datagif" int that GifShareActivity loads and shares.
		StickerItem stickerItem = (StickerItem) view.getTag();
		Intent intent = new Intent(this, GifShareActivity.class);
		intent.putExtra("datagif", stickerItem.getIndex());
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		bannerAd.resume();
	}

	@Override
	protected void onPause() {
		// The banner is paused before the superclass call here and destroyed before it in
		// onDestroy, while onResume resumes it after super.
		bannerAd.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}
}
