/*
 * Holds the three tone pages in a ViewPager under a TabLayout and adds two toggle labels that
 * switch every page between two kana sets. tv_ping calls changeData on each page and tv_pian calls
 * changeData1; in ToneTwoFragment and ToneThreeFragment those pick the hiragana and katakana
 * arrays. The calls reach the pages through the three fields, which hold the fragments the pager
 * actually shows.
 */
package com.example.yuanren123.wushiyin.fragment.home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.yuanren123.wushiyin.R;
import com.example.yuanren123.wushiyin.adapter.FiftyToneBookAdapter;
import com.example.yuanren123.wushiyin.base.BaseFragment;
import com.example.yuanren123.wushiyin.fragment.fiftytonebook.ToneOneFragment;
import com.example.yuanren123.wushiyin.fragment.fiftytonebook.ToneThreeFragment;
import com.example.yuanren123.wushiyin.fragment.fiftytonebook.ToneTwoFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.fragment_home_three)
public class FragmentHome extends BaseFragment {

    @ViewInject(R.id.tabLayout_tone)
    private TabLayout tabLayout;
    @ViewInject(R.id.viewPager_tone)
    private ViewPager viewPager;
    private ToneOneFragment toneOneFragment;
    private ToneTwoFragment toneTwoFragment;
    private ToneThreeFragment toneThreeFragment;
    @ViewInject(R.id.tv_fifty_tone_ping)
    private TextView tv_ping;
    @ViewInject(R.id.tv_fifty_tone_pian)
    private TextView tv_pian;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toneOneFragment = new ToneOneFragment();
        toneTwoFragment = new ToneTwoFragment();
        toneThreeFragment = new ToneThreeFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(toneOneFragment);
        fragmentList.add(toneTwoFragment);
        fragmentList.add(toneThreeFragment);
        FiftyToneBookAdapter adapter = new FiftyToneBookAdapter(getChildFragmentManager(), fragmentList, getActivity());
        // A limit of 3 keeps all three pages alive, so each page's recyclerView exists whenever a
        // toggle calls into a page that is not on screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // The fields take the pages the pager shows, kept ones included.
        adapter.startUpdate(viewPager);
        // startUpdate and finishUpdate bracket these instantiateItem calls as the PagerAdapter
        // contract requires, so the adapter can commit any fragment work it starts.
        toneOneFragment = (ToneOneFragment) adapter.instantiateItem(viewPager, 0);
        toneTwoFragment = (ToneTwoFragment) adapter.instantiateItem(viewPager, 1);
        toneThreeFragment = (ToneThreeFragment) adapter.instantiateItem(viewPager, 2);
        adapter.finishUpdate(viewPager);
        // Unselected tab text is black and the selected tab uses #7cb5ea.
        tabLayout.setTabTextColors(Color.BLACK, Color.parseColor("#7cb5ea"));
        // Tabs are created from the adapter, so their titles come from its getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Highlights tv_ping with the main colour and its selected background, resets tv_pian,
        // then refreshes all three pages with changeData.
        tv_ping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ping.setTextColor(getResources().getColor(R.color.color_main));
                tv_pian.setTextColor(getResources().getColor(R.color.white));
                tv_ping.setBackgroundResource(R.drawable.fifty_ping_s);
                tv_pian.setBackgroundResource(R.drawable.fifty_pian);
                toneOneFragment.changeData();
                toneTwoFragment.changeData();
                toneThreeFragment.changeData();
            }
        });

        // Mirror of tv_ping: tv_pian takes the highlight and every page gets changeData1.
        tv_pian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ping.setTextColor(getResources().getColor(R.color.white));
                tv_pian.setTextColor(getResources().getColor(R.color.color_main));
                tv_ping.setBackgroundResource(R.drawable.fifty_ping);
                tv_pian.setBackgroundResource(R.drawable.fifty_pian_s);
                toneOneFragment.changeData1();
                toneTwoFragment.changeData1();
                toneThreeFragment.changeData1();
            }
        });
    }
}
