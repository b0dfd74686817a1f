/*
 * Pager adapter backed by parallel lists, where position i gives the fragment and title at index
 * i. A null list counts as empty.
 */
package com.xw.app.ui.UIView.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseFragmentPageAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;
    public BaseFragmentPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles=titles;
        this.fragments=fragments;
    }


    @Override
    public int getCount() {
        // A null fragment list reports zero pages, so getItem is never asked for one.
        return fragments!=null?fragments.size():0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments!=null?fragments.get(position):null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles by the same position, so titles must be at least as long as fragments or
        // this throws.
        return titles!=null?titles.get(position):"";
    }
}
