/*
 * Pages a fixed list of fragments and supplies their tab titles from a parallel list.
 */
package com.mirovik.xqipao.ui.me.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The level screen's pages (charm, wealth, nobility) with their titles.
 */
public class MyGradeFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public MyGradeFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragments alone, so extra titles are never shown.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing titles list, or one shorter than the fragments, gives null instead of
        // throwing. For example, three fragments and two titles leave page 2 untitled.
        return null == titles || position >= titles.size() ? null : titles.get(position);
    }
}
