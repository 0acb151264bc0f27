/*
 * Builds the sticker list for one category by probing mipmap names in order. It shows them as
 * square cells a quarter of the screen wide through Universal Image Loader, and handles taps
 * itself. The constructor both fills stickerIds and registers the adapter as the grid's click
 * listener. One object therefore serves as both data source and click handler.
 */
package com.melvovan.funnystickersforchat.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvovan.funnystickersforchat.activites.GifShareActivity;
import com.melvovan.funnystickersforchat.constant.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The stickers of one category: mipmaps named prefix_emoji_1, prefix_emoji_2, ... up to the first
 * one missing. A tapped sticker opens in GifShareActivity, as a tapped gif does.
 */
public class StickersGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /** Prefixes in the order of the category list. */
    private static final String[] PREFIXES = {"bad", "funny", "love", "mushroom", "monkey", "smiley", "popo"};
    private final Context context;
    /**
     * Resource ids in sticker number order; row i holds sticker i + 1.
     */
    private final ArrayList<Integer> stickerIds = new ArrayList<Integer>();

    public StickersGridAdapter(Context context, int position, GridView gridView) {
        this.context = context;
        int id;
        // getIdentifier returns 0 for a missing name, which ends the loop. With monkey_emoji_1 to
        // monkey_emoji_5 present and monkey_emoji_6 absent, position 4 yields five ids. The list
        // size plus one is the next number to try. position must be 0 to 6, or PREFIXES throws.
        while ((id = context.getResources().getIdentifier(PREFIXES[position] + "_emoji_" + (stickerIds.size() + 1),
                "mipmap", context.getPackageName())) != 0) {
            stickerIds.add(id);
        }
        // Registering here means the grid needs no separate click listener.
        gridView.setOnItemClickListener(this);
    }

    @Override
    public int getCount() {
        return stickerIds.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The resource id doubles as the row id.
        return stickerIds.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled ImageView when there is one.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // For example, a 1080-pixel-wide screen gives 270-pixel cells.
        int size = ScreenUtils.getScreenWidth(context) / 4;
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageLoader.getInstance().displayImage("drawable://" + stickerIds.get(position), imageView);
        return imageView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, GifShareActivity.class);
        // The mipmap id goes out under "datagif", the same extra that a gif tap sends.
        intent.putExtra("datagif", stickerIds.get(position).intValue());
        context.startActivity(intent);
    }
}
