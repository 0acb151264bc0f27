/*
 * Extends ViewPager with a rotate-up page transition and a position-to-view map. Callers fill the
 * map as pages are built and fetch a page's view by position later.
 */
package com.melvovan.funnystickersforchat.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * A ViewPager that turns its pages with a transition effect as they scroll, and keeps one view
 * per position for its adapter.
 */
public class InstaAppJazzyViewPager extends ViewPager {
    /** The largest angle, in degrees, that a page is turned by. */
    private static final float ROTATION = 15f;
    /**
     * Holds at most one view per position; a second put for the same position replaces the first.
     */
    private final SparseArray<View> views = new SparseArray<View>();

    public enum TransitionEffect {
        RotateUp
    }

    public InstaAppJazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        // RotateUp: each page turns about the middle of its bottom edge, by its scroll offset
        // (-1 to 1, 0 when centred).
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float offset) {
                page.setPivotX(page.getWidth() / 2f);
                page.setPivotY(page.getHeight());
                // For example, a page halfway off to the right has offset 0.5 and turns -7.5
                // degrees, and offset -1 gives 15 degrees.
                page.setRotation(-ROTATION * offset);
            }
        });
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
    }

    public View getViewForPosition(int position) {
        // Returns null when nothing was stored for that position.
        return views.get(position);
    }
}
