/*
 * Fragment pager that also supplies tab titles: page i shows fragments.get(i) and is labelled
 * titles.get(i), so titles needs an entry for every fragment.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewTilePageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public  List<String>   titles;
    public CommonViewTilePageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String>   titles) {
        super(fm);
        this.fragments =fragments;
        this.titles =titles;
    }

    @Override
    public int getCount() {
        return fragments!=null? fragments.size():0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle =new Bundle();
        bundle.putString("title",titles.get(position));
        //理论上来说，这个数据是肯定不能为空的。
        return fragments!=null? fragments.get(position):null;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by the same position as getItem, so this throws if titles is null or shorter
        // than the fragment list.
        return titles.get(position);
    }

    /**
     * Replaces only the fragments and keeps the old titles, so a new list must line up with the
     * existing titles.
     */
    public void setData( List<Fragment> fragments){
        this.fragments =fragments;

        notifyDataSetChanged();
    }
}
