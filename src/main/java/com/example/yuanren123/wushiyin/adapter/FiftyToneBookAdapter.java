/*
 * Pager adapter over a fixed list of fragments, one page per list entry, with page titles chosen
 * by position.
 */
package com.example.yuanren123.wushiyin.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FiftyToneBookAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public FiftyToneBookAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0, 1 and 2, so the list may hold at most three
        // fragments. A new array is built on each call.
        return new String[]{"清音", "浊音", "拗音"}[position];
    }
}
