/*
 * Click listener that passes on at most one click per second and drops any tap within 1000 ms of
 * the last click it passed.
 */
package com.example.yuanren123.wushiyin.util;

import android.os.SystemClock;
import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * Starting at -1000 lets the first click through even when elapsedRealtime is 0, since 0 -
     * (-1000) = 1000.
     */
    private long lastClickTime = -1000;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
