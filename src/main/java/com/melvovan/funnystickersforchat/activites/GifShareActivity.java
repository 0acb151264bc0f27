/*
 * Displays one gif sticker, chosen by the int resource id in the "datagif" extra, and lets the
 * user send it to another app. Creating the activity loads the gif into the image view with Glide,
 * starts loading a banner ad and an interstitial ad, and sets the "first_time" preference. A tap
 * on the share view runs shareGif, which uses copyGifToSdCard to copy the gif's bytes to a fixed
 * file on external storage. It then hands that file to a share chooser as a FileProvider content
 * URI. On back, the interstitial is shown if it has loaded, and then the activity finishes.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melvovan.funnystickersforchat.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/*
* Shows a gif sticker and shares it.
* Initialize ads like bannerAd .. & interstitialAd..
* load all ads..
* onClick : share button handled here -> shareGif(..)
* Using copyGifToSdCard to share
*
 * */
public class GifShareActivity extends AppCompatActivity implements OnClickListener {
	/**
	 * Resource id taken from the intent; Glide displays it, and its decimal text is passed to
	 * shareGif as the name to copy.
	 */
	private int gifResourceId;
	private ImageView imageView;
	private TextView shareTextView;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	private SharedPreferences prefs,defaultPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_gif);
		// A missing extra yields 0.
		gifResourceId = getIntent().getIntExtra("datagif", 0);
		setupViews();
		setupActionBar();
	}

	private void setupViews() {
		imageView = (ImageView) findViewById(R.id.imageView_share);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		Glide.with(this).load(gifResourceId).into(imageView);
		shareTextView = (TextView) findViewById(R.id.text_view_share);
		shareTextView.setOnClickListener(this);

		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The write happens only when the flag is absent or false, so it is set to true once and
		// later launches leave it alone.
		if(!prefs.getBoolean("first_time", false)){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("first_time", true);
			editor.commit();
		}

		loadBannerAd();
	}

	private void loadBannerAd() {
		bannerAd = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.text_view_share) {
			// The id is sent as its decimal text, so an id of 42 becomes "42", and copyGifToSdCard
			// resolves that text with getIdentifier.
			shareGif( String.valueOf(gifResourceId));
		}
	}

	private void setupActionBar() {
		android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setTitle("Gif Share Sticker");
		supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
		supportActionBar.setDisplayShowHomeEnabled(false);
		supportActionBar.setDisplayShowHomeEnabled(true);
		supportActionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}
		finish();
	}

	private void shareGif(String gifName) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/gif");
		// The link text is added when "disableLink" is true or has never been stored, because the
		// default here is true; only a stored false leaves it out.
		if (prefs.getBoolean("disableLink", true)) {
			intent.putExtra(Intent.EXTRA_TEXT,
					"- Share Via : \n" + getString(R.string.share_bitly));
		}
		// The copy is tried only when external storage is mounted; otherwise a toast asks for an
		// sdcard and nothing is shared.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File shareFile = copyGifToSdCard(gifName);
			// null means the copy failed, and copyGifToSdCard has already shown its own toast, so
			// two toasts appear in that case.
			if(shareFile == null){
				Toast.makeText(this, "Error in sdcard", Toast.LENGTH_SHORT).show();
			}else{
				// The read grant lets the receiving app open the content URI; the authority string
				// passed below must match the FileProvider the app declares.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				Uri photoUri = FileProvider.getUriForFile(this,
						"com.melvovan.funnystickersforchat.provider", shareFile);
				intent.putExtra(Intent.EXTRA_STREAM, photoUri);
				startActivity(Intent.createChooser(intent, "Share with"));
			}

		} else
			Toast.makeText(this, "Please Insert a sdcard to send this Sticker",
					Toast.LENGTH_SHORT).show();
	}

	/**
	 * Writes the resource's bytes to sharingGif.gif at the root of external storage and returns
	 * that file, or returns null after an IOException. Every share overwrites the same file, so
	 * only the latest gif is kept there.
	 */
	private File copyGifToSdCard(String gifName) {
		String copyFileTo = "sharingGif.gif";
		String root = Environment.getExternalStorageDirectory().getAbsolutePath();
		File gifFile = new File(root, copyFileTo);
		// Both streams are closed when the copy ends, whether it succeeds or fails.
		try (InputStream in = getResources().openRawResource(
					getResources().getIdentifier(gifName, "drawable",
							getPackageName()));
				FileOutputStream out = new FileOutputStream(gifFile)) {
			// Reads in chunks of up to 512000 bytes; read returns -1 at end of stream, so a gif
			// larger than the buffer is copied over several passes.
			byte[] buffer = new byte[512000];

			int read;
			//Read bytes from input stream
			read = in.read(buffer);

			while (read != -1) {
				//Write bytes to output stream
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			return gifFile;
		} catch (IOException e) {
			Toast.makeText(this, "Error in sdcard access", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return null;
		}
	}
}
