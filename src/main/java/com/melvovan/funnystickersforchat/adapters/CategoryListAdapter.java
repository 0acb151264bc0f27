/*
 * Pairs a category name array with a parallel icon array. ArrayAdapter fills the name view, and
 * getView adds the icon for the same row.
 */
package com.melvovan.funnystickersforchat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.melvovan.funnystickersforchat.R;

/**
 * One row per sticker category: its icon and its name, both taken by row position.
 */
public class CategoryListAdapter extends ArrayAdapter<String> {
    private final Integer[] icons;

    public CategoryListAdapter(Context context, Integer[] icons, String[] names) {
        // ArrayAdapter binds each name into R.id.category_name of the row layout.
        super(context, R.layout.category_list_item, R.id.category_name, names);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView may reuse convertView. The icon is set on every call, so a recycled row
        // never keeps its old icon. icons needs an entry for every name, or this throws.
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.category_icon)).setImageResource(icons[position]);
        return row;
    }
}
