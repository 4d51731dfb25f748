package com.obvovia.bkkhealthassessment.utils;

import android.content.Context;

public class Utils {

    /**
     * Converts density-independent pixels to pixels on this screen, for margins set in code.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
