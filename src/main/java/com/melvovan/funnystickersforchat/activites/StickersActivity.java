/*
 * Shows the sticker category list by adding a StickersCategoryFragment into the container view,
 * under a primary-colored action bar with an up arrow. Tapping the up arrow takes the same path as
 * the back button.
 */
package com.melvovan.funnystickersforchat.activites;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.fragments.StickersCategoryFragment;

public class StickersActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stickers);
        setupActionBar();
        showStickersFragment();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Categary");
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void showStickersFragment() {
        // The fragment goes into R.id.container, which activity_stickers must provide.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new StickersCategoryFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items other than home get the default handling. Home calls onBackPressed, so it returns
        // to the previous screen.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
