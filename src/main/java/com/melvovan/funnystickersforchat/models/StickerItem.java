/*
 * Holds a sticker's title, an ImageView and an integer index as public fields; only the index has
 * both a getter and a setter.
 */
package com.melvovan.funnystickersforchat.models;

import android.widget.ImageView;

public class StickerItem {

    public String title;
    public ImageView icon;
    public int index;

    public StickerItem() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
