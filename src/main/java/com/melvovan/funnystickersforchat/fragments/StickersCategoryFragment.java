/*
 * Builds the sticker category list. Names come from the categories string array and icons from a
 * fixed array of seven mipmap drawables, and both go to CategoryListAdapter. Tapping a row starts
 * StickersGridActivity with the row index as a String, the category name and a flag that
 * alternates between false and true on successive taps. Each call to onCreateView also loads a
 * banner ad and writes true under "click" in the "MyPrefs" preferences.
 */
package com.melvovan.funnystickersforchat.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvovan.funnystickersforchat.R;
import com.melvovan.funnystickersforchat.activites.StickersGridActivity;
import com.melvovan.funnystickersforchat.adapters.CategoryListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StickersCategoryFragment extends Fragment {
    private String[] categories;
    private ListView categoryList;
    private Integer[] categoryIcons;
    private AdView adView;
    private int selectedIndex;
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * The flag is per fragment instance, so a newly created fragment starts at false and its first
     * tap sends false.
     */
    private boolean clicked = false;

    public StickersCategoryFragment() {
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_stickers, viewGroup, false);
        this.categories = getActivity().getResources().getStringArray(R.array.categories);
        this.selectedIndex = 0;
        adView = (AdView) inflate.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        sharedPrefs = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("click", true);
        // commit writes synchronously and returns whether it succeeded, unlike apply.
        prefsEditor.commit();

        this.categoryIcons = new Integer[]{R.mipmap.bad_emoji_1, R.mipmap.funny_emoji_1, R.mipmap.love_emoji_1, R.mipmap.mushroom_emoji_1, R.mipmap.monkey_emoji_5, R.mipmap.smiley_emoji_1, R.mipmap.popo_emoji_1};
        // The adapter receives the icon and name arrays in the order they are listed here.
        CategoryListAdapter categoryAdapter = new CategoryListAdapter(getActivity(), this.categoryIcons, this.categories);
        this.categoryList = (ListView) inflate.findViewById(R.id.categorylistview);
        this.categoryList.setAdapter(categoryAdapter);
        this.categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The flag alternates, so every second opened category is allowed to show an interstitial.
                if (!StickersCategoryFragment.this.clicked) {
                    Intent intent = new Intent(StickersCategoryFragment.this.getActivity(), StickersGridActivity.class);
                    // The index is sent as a String because StickersGridActivity reads it with
                    // getStringExtra and parses it itself.
                    intent.putExtra("pos", String.valueOf(i));
                    // Trace: the first tap sends flag false and sets clicked to true. The second
                    // tap takes the else branch, sends true so the grid shows its interstitial on
                    // load, and resets clicked to false.
                    intent.putExtra("flag", StickersCategoryFragment.this.clicked);
                    // The name becomes the grid screen's action bar title.
                    intent.putExtra("category", StickersCategoryFragment.this.categories[i]);
                    StickersCategoryFragment.this.clicked = true;
                    StickersCategoryFragment.this.startActivity(intent);
                } else if (StickersCategoryFragment.this.clicked) {
                    Intent intent = new Intent(StickersCategoryFragment.this.getActivity(), StickersGridActivity.class);
                    intent.putExtra("pos", String.valueOf(i));
                    intent.putExtra("flag", StickersCategoryFragment.this.clicked);
                    intent.putExtra("category", StickersCategoryFragment.this.categories[i]);
                    StickersCategoryFragment.this.clicked = false;
                    StickersCategoryFragment.this.startActivity(intent);
                }
            }
        });
        return inflate;
    }
}
