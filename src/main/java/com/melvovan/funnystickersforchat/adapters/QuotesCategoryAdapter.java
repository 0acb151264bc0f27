/*
 * Pairs quote category names with one preview message each, taken by row position from a parallel
 * array.
 */
package com.melvovan.funnystickersforchat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvovan.funnystickersforchat.R;

/**
 * One row per quote category: its name in textView1, which also carries the name as its tag, and
 * its preview message in textView2.
 */
public class QuotesCategoryAdapter extends ArrayAdapter<String> {
    private final String[] messages;

    public QuotesCategoryAdapter(Context context, String[] names, String[] messages) {
        // ArrayAdapter writes each name into textView1.
        super(context, R.layout.quotes_category_item, R.id.textView1, names);
        this.messages = messages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The tag and preview are set on every call, so a recycled row carries its current values;
        // messages must be at least as long as names.
        row.findViewById(R.id.textView1).setTag(getItem(position));
        ((TextView) row.findViewById(R.id.textView2)).setText(messages[position]);
        return row;
    }
}
