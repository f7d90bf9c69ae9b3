/*
 * Binds a kana chart into a grid whose first row and first column are headers. Each cell is one
 * item_fifty_tone view, with a kana text above its romanisation.
 */
package com.example.yuanren123.wushiyin.adapter.fiftytone;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yuanren123.wushiyin.R;

/**
 * Suffixes on top, row names on the left, kana[i] over tone[i] row by row. flag 1: hiragana.
 */
public class RecyclerFiftyToneTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private String[] data, suffixes, rowNames, kana, tone;
    private int flag;

    public RecyclerFiftyToneTwoAdapter(Context context, String[] data, String[] suffixes, String[] rowNames, String[] kana, String[] tone, int flag) {
        this.context = context;
        this.data = data;
        this.suffixes = suffixes;
        this.rowNames = rowNames;
        this.kana = kana;
        this.tone = tone;
        this.flag = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fifty_tone, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The grid is one header column plus one column per suffix. With 5 suffixes, position 14
        // gives row 2, column 2 and index (2-1)*5+2-1 = 6: the seventh kana and its tone.
        int row = position / (suffixes.length + 1);
        int column = position % (suffixes.length + 1);
        int i = (row - 1) * suffixes.length + column - 1;
        TextView tv_kana = holder.itemView.findViewById(R.id.tv_item_kana);
        TextView tv_tone = holder.itemView.findViewById(R.id.tv_item_tone);
        // i is read only for body cells, where row and column are both at least 1, so it is never
        // negative.
        tv_kana.setText(row == 0 ? (column == 0 ? "" : suffixes[column - 1]) : column == 0 ? rowNames[row - 1] : kana[i]);
        tv_tone.setText(row == 0 || column == 0 ? "" : tone[i]);
    }

    @Override
    public int getItemCount() {
        // The count comes from data's length alone, so data must hold (rowNames+1)*(suffixes+1)
        // entries to match the kana and tone arrays.
        return data.length;
    }
}
