/*
 * Grid adapter that behaves exactly like RecyclerFiftyToneTwoAdapter: it passes every argument on
 * unchanged and overrides nothing.
 */
package com.example.yuanren123.wushiyin.adapter.fiftytone;

import android.content.Context;

public class RecyclerFiftyToneThreeAdapter extends RecyclerFiftyToneTwoAdapter {

    public RecyclerFiftyToneThreeAdapter(Context context, String[] data, String[] suffixes, String[] rowNames, String[] kana, String[] tone, int flag) {
        super(context, data, suffixes, rowNames, kana, tone, flag);
    }
}
