/*
 * Loads a video list from a web service, turns the JSON into ReciteWordsBean with Gson and shows
 * it in an XListView, topped by a header with a three-image banner and five shortcut links to
 * other activities. Each network callback wraps the raw body in a Message. handler then parses it
 * on its own looper: what 1 builds the list and header from the first page, and what 2 appends a
 * later page to the same FindAdapter. onLoadMore asks for the next page after a two-second delay,
 * keyed by the timer of the last item in data, which only the first page sets.
 */
package com.example.yuanren123.wushiyin.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yuanren123.wushiyin.R;
import com.example.yuanren123.wushiyin.activity.AtEightThirtyActivity;
import com.example.yuanren123.wushiyin.activity.clock.ClockWordActivity;
import com.example.yuanren123.wushiyin.activity.information.InformationCollectionActivity;
import com.example.yuanren123.wushiyin.activity.knowledge.KnowledgePointsActivity;
import com.example.yuanren123.wushiyin.activity.oral.OralActivity;
import com.example.yuanren123.wushiyin.adapter.find.FindAdapter;
import com.example.yuanren123.wushiyin.base.BaseFragment;
import com.example.yuanren123.wushiyin.model.ReciteWordsBean;
import com.example.yuanren123.wushiyin.util.LoadCallBack;
import com.example.yuanren123.wushiyin.util.NetWorkUtils;
import com.example.yuanren123.wushiyin.util.NoDoubleClickListener;
import com.example.yuanren123.wushiyin.util.OkHttpManager;
import com.example.yuanren123.wushiyin.util.ToastUtil;
import com.example.yuanren123.wushiyin.view.xlistview.XListView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.activity_circle_home)
public class CircleFragment extends BaseFragment implements XListView.IXListViewListener, OnBannerListener {
    /**
     * Used only to delay load-more requests; handler below is the one that receives parsed
     * results.
     */
    private Handler mHandler;
    private Banner banner;
    @ViewInject(R.id.xlv_find)
    private XListView xListView;
    /**
     * First page: timer=0, dir=pull and ten items; later page URLs are built in onLoadMore.
     */
    private static final String url = "http://www.video-service.example/video/getVideoList.php?type=4&timer=0&dir=pull&num=10";

    /**
     * Banner titles and image paths are filled together, so index i of each list belongs to the
     * same item.
     */
    private List<String> list_title = new ArrayList<>();
    private List<String> list_path = new ArrayList<>();
    private FindAdapter adapter;
    /**
     * Holds the first page as parsed. onLoadMore reads its last item's timer, and this field stays
     * null until the first answer arrives.
     */
    private ReciteWordsBean data;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        xListView.setPullLoadEnable(true);
        // Only pulling up to load more is on; onRefresh has no body.
        xListView.setPullRefreshEnable(false);
        mHandler = new Handler();
        xListView.setXListViewListener(this);

        // Without a network only a toast appears and nothing is requested, so the list stays
        // empty.
        if (NetWorkUtils.isNetworkAvailable(getActivity())) {
            OkHttpManager.getInstance().getRequest(url, new LoadCallBack<String>(getActivity()) {
                @Override
                protected void onError(Call call, int statusCode, Exception e) {

                }

                @Override
                protected void onSuccess(Call call, Response response, String bean) {
                    Message message = Message.obtain();
                    message.what = 1;
                    Bundle bundleData = new Bundle();
                    //添加
                    bundleData.putString("Result", bean);
                    message.setData(bundleData);
                    handler.sendMessage(message);
                }
            }, getActivity());
        } else {
            ToastUtil.showShortToast("当前网络不可用");
        }


    }

    /**
     * Dispatches on msg.what: 1 builds the adapter, banner and header from the first page, and 2
     * appends a later page.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // An answer after the page has left is dropped.
            if (!isAdded()) {
                return;
            }
            if (msg.what == 1) {
                String data = msg.getData().getString("Result");
                Gson gson = new Gson();
                // fromJson throws JsonSyntaxException if the body is not valid JSON, and nothing
                // here catches it.
                ReciteWordsBean GsonData = gson.fromJson(data, ReciteWordsBean.class);
                CircleFragment.this.data = GsonData;
                adapter = new FindAdapter(getActivity(), GsonData.getRv());
                xListView.setAdapter(adapter);

                // The first three items, or as many as the page holds, feed the banner. Each icon
                // is cut before its first "!": "a.jpg!small" becomes "a.jpg".
                for (int i = 0; i < Math.min(3, GsonData.getRv().size()); i++) {
                    // indexOf returns -1 when an icon has no "!", and substring(0, -1) then
                    // throws, so each of these icons must carry one.
                    String img = GsonData.getRv().get(i).getIcon().substring(0,GsonData.getRv().get(i).getIcon().indexOf("!"));
                    list_path.add(img);
                    list_title.add(GsonData.getRv().get(i).getTitle());
                }

                // Inflated with a null parent, so layout_ attributes on the header layout's root
                // are not applied.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_find, null);
                TextView tv_word_book =  view.findViewById(R.id.tv_word_book);
                TextView tv_card_study=view.findViewById(R.id.tv_card_study);
                TextView tv_brilliant_video=view.findViewById(R.id.tv_brilliant_video);
                TextView tv_pass_through=view.findViewById(R.id.tv_pass_through);
                TextView tv_pass_yufa=view.findViewById(R.id.tv_pass_yufa);

                banner = view.findViewById(R.id.banner_frag_home);
                //设置banner样式
                banner.setBannerStyle(5);
                //设置图片加载器
                banner.setImageLoader(new MyLoader());
                //设置图片集合
                banner.setImages(list_path);
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.Default);
                // Titles pair with images by index, as filled in the loop above.
                banner.setBannerTitles(list_title);
                //设置轮播时间
                banner.setDelayTime(3000);
                //设置是否自动轮播（不设置则默认自动）
                banner.isAutoPlay(true);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(6)
                        .start();

                // Each of the five header labels starts one activity from onNoDoubleClick.
                tv_word_book.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), InformationCollectionActivity.class);
                        startActivity(intent);
                    }
                });

                tv_card_study.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent  =new Intent(getActivity(), ClockWordActivity.class);
                        startActivity(intent);
                    }
                });

                tv_brilliant_video.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    protected void onNoDoubleClick(View v) {
                        Intent intent  =new Intent(getActivity(), OralActivity.class);
                        startActivity(intent);
                    }
                });

                tv_pass_through.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent  =new Intent(getActivity(), KnowledgePointsActivity.class);
                        startActivity(intent);
                    }
                });

                tv_pass_yufa.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent  =new Intent(getActivity(), AtEightThirtyActivity.class);
                        startActivity(intent);
                    }
                });
                // The header is added once per first-page message, after the adapter is set.
                xListView.addHeaderView(view);
            }else if (msg.what==2){

                // A later page is appended through adapter.Add, so this branch needs what 1 to
                // have created adapter; data is not updated here.
                String data = msg.getData().getString("Result");
                Gson gson = new Gson();
                ReciteWordsBean GsonData = gson.fromJson(data, ReciteWordsBean.class);
                adapter.Add(GsonData.getRv());
            }
        }
    };

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Banner image loader: Glide fetches each entry of list_path into the banner's ImageView,
     * showing pic_loading01 until the image arrives.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).placeholder(R.mipmap.pic_loading01).into(imageView);
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Stops both the refresh and load-more indicators and labels the refresh time "刚刚" (just now).
     */
    private void onLoad() {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime("刚刚");
    }

    @Override
    public void onLoadMore() {
        // Runs on mHandler after 2000 ms. The indicator is stopped by onLoad at the end of this
        // run, right after the request is sent, not when its answer comes back.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips everything, onLoad included, if the fragment has left by then.
                if (!isAdded()) {
                    return;
                }
                // An empty first page leaves nothing to continue from, so only a "没有更多了" (no more)
                // toast shows.
                if (data.getRv().size() == 0) {
                    ToastUtil.showShortToast("没有更多了");
                } else {
                    // The request is keyed on the last item's timer: a value of 1500 gives a URL
                    // ending timer=1500&dir=push&num=5.
                    long time = data.getRv().get(data.getRv().size() - 1).getTimer();
                    String url = "http://www.video-service.example/video/getVideoList.php?type=4&timer=" + time + "&dir=push&num=5";
                    if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                        OkHttpManager.getInstance().getRequest(url, new LoadCallBack<String>(getActivity()) {
                            @Override
                            protected void onError(Call call, int statusCode, Exception e) {

                            }

                            @Override
                            protected void onSuccess(Call call, Response response, String bean) {
                                Message message = Message.obtain();
                                // what = 2 sends this page to the appending branch of handler.
                                message.what = 2;
                                Bundle bundleData = new Bundle();
                                //添加
                                bundleData.putString("Result", bean);
                                message.setData(bundleData);
                                handler.sendMessage(message);
                            }
                        }, getActivity());
                    } else {
                        ToastUtil.showShortToast("当前网络不可用");
                    }
                }
                onLoad();
            }
        }, 2000);

    }

}
