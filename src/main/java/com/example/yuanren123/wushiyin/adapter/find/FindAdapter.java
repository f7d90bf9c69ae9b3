/*
 * Shows the find list's entries, one item_find row each: the entry's title as text and its icon
 * loaded by Glide.
 */
package com.example.yuanren123.wushiyin.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yuanren123.wushiyin.R;
import com.example.yuanren123.wushiyin.model.ReciteWordsBean;

import java.util.List;

/**
 * Holds the very list it is given, so Add extends its holder's list too.
 */
public class FindAdapter extends ArrayAdapter<ReciteWordsBean.RvBean> {

    public FindAdapter(Context context, List<ReciteWordsBean.RvBean> list) {
        super(context, R.layout.item_find, list);
    }

    public void Add(List<ReciteWordsBean.RvBean> more) {
        // addAll notifies the attached list view, so new rows appear at once; ArrayAdapter's
        // notify-on-change is on unless it has been turned off.
        addAll(more);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; item_find is inflated only when there is
        // none.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_find, parent, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_find_title);
        tv_title.setText(getItem(position).getTitle());
        ImageView iv_icon = convertView.findViewById(R.id.iv_find_icon);
        // Glide shows pic_loading01 until the icon URL loads. into() on a reused view also cancels
        // the load still pending for that view's earlier row.
        Glide.with(getContext()).load(getItem(position).getIcon()).placeholder(R.mipmap.pic_loading01).into(iv_icon);
        return convertView;
    }
}
