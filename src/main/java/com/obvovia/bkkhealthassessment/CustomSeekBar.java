/*
 * Paints coloured bands under the standard seek bar: initData hands over the list of items, and
 * every onDraw lays them across the padded width before the superclass draws its track and thumb
 * over them.
 */
package com.obvovia.bkkhealthassessment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.obvovia.bkkhealthassessment.model.ProgressItem;

import java.util.ArrayList;

/**
 * A SeekBar whose track is painted as coloured spans: each ProgressItem takes its percentage of
 * the width, left to right, in its colour resource. The thumb marks the result.
 */
public class CustomSeekBar extends SeekBar {
    private ArrayList<ProgressItem> mProgressItemsList = new ArrayList<ProgressItem>();

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initData(ArrayList<ProgressItem> progressItemsList) {
        // Keeps the caller's list itself, not a copy, and does not call invalidate, so new items
        // appear at the next redraw; until this runs, the empty default list draws no bands.
        this.mProgressItemsList = progressItemsList;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The bands form a centred strip a quarter of the height tall: a height of 80 gives top 30
        // and bottom 50.
        int top = getHeight() / 2 - getHeight() / 8;
        int bottom = getHeight() / 2 + getHeight() / 8;
        float left = getPaddingLeft();
        Paint paint = new Paint();
        for (ProgressItem item : mProgressItemsList) {
            // Each band starts where the previous one ended; with 400 px of width, items of 25 and
            // 75 span 0 to 100 and 100 to 400 past the left padding.
            float right = left + width * item.progressItemPercentage / 100;
            paint.setColor(ContextCompat.getColor(getContext(), item.color));
            canvas.drawRect(left, top, right, bottom, paint);
            left = right;
        }
        // Called last so the thumb and progress are drawn on top of the bands.
        super.onDraw(canvas);
    }
}
