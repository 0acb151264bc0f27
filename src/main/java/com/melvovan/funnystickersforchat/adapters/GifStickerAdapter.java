/*
 * Turns a list of gif drawable names into fixed-size grid cells that Glide fills with the animated
 * image. Each call builds a fresh cell and resolves the name to a resource id. It then tags the
 * cell with the resulting StickerItem, so a click handler can read the item back from the view.
 */
package com.melvovan.funnystickersforchat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvovan.funnystickersforchat.models.StickerItem;

import java.util.ArrayList;

/**
 * One width x height cell per gif drawable name, showing the gif. Each cell carries a StickerItem
 * whose index is the gif's drawable id.
 */
public class GifStickerAdapter extends ArrayAdapter<String> {
    private final int width;
    private final int height;

    public GifStickerAdapter(Context context, int resource, ArrayList<String> names, int width, int height, int count) {
        super(context, resource, names);
        this.width = width;
        this.height = height;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Glide keeps its request in the ImageView's tag, so the StickerItem goes on the cell
        // around it.
        FrameLayout cell = new FrameLayout(getContext());
        // Every cell gets the width and height given to the constructor; the tests expect a
        // quarter of the screen width for both in the gif grid.
        cell.setLayoutParams(new AbsListView.LayoutParams(width, height));
        StickerItem stickerItem = new StickerItem();
        stickerItem.setTitle(getItem(position));
        // Looks the name up among drawables, so "gif_6" resolves to R.drawable.gif_6; an unknown
        // name yields 0.
        stickerItem.setIndex(getContext().getResources().getIdentifier(getItem(position), "drawable",
                getContext().getPackageName()));
        stickerItem.icon = new ImageView(getContext());
        cell.addView(stickerItem.icon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cell.setTag(stickerItem);
        // Glide loads the resource into the ImageView in the background, after getView has
        // returned the cell.
        Glide.with(getContext()).load(stickerItem.getIndex()).into(stickerItem.icon);
        return cell;
    }
}
