/*
 * Adds no behaviour to FrameLayout; its only constructor takes just a context, so it is created in
 * code.
 */
package com.melvovan.funnystickersforchat.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Wraps one page of an InstaAppJazzyViewPager; the page itself is its first child.
 */
public class PageContainer extends FrameLayout {
    public PageContainer(Context context) {
        super(context);
    }
}
