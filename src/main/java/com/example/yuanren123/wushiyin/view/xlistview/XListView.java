/*
 * List view with a text header and a tappable text footer. A footer tap, while loading is enabled
 * and no load is running, sets the loading mark, shows the loading text and calls onLoadMore. The
 * caller ends the load with stopLoadMore, which clears the mark and resets the text. Only
 * stopRefresh and setRefreshTime change the header text.
 */
package com.example.yuanren123.wushiyin.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Load-more is a tap on the footer; the refresh header has no pull gesture.
 */
public class XListView extends ListView {

    private IXListViewListener mListViewListener;
    private TextView mHeaderView;
    private TextView mFooterView;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = new TextView(context);
        mFooterView = new TextView(context);
        mFooterView.setPadding(32, 32, 32, 32);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark means repeated taps before stopLoadMore start only one load.
                // mListViewListener must be set before loading is enabled.
                if (mEnablePullLoad && !mPullLoading) {
                    mPullLoading = true;
                    mFooterView.setText("正在加载...");
                    mListViewListener.onLoadMore();
                }
            }
        });
        stopLoadMore();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Adding the footer only when none exists keeps repeated setAdapter calls from stacking
        // footers.
        if (getFooterViewsCount() == 0) {
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        // Removing the header first keeps repeated enable calls from adding it twice.
        removeHeaderView(mHeaderView);
        if (enable) {
            addHeaderView(mHeaderView);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
    }

    public void stopRefresh() {
        mHeaderView.setText("下拉刷新");
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooterView.setText("查看更多");
    }

    public void setRefreshTime(String time) {
        mHeaderView.setText("下拉刷新 最近更新：" + time);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
