/*
 * Pager whose pages are the fragments of a caller-supplied list; a null list shows zero pages.
 */
package com.xw.app.ui.UIView.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewPageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments ;

    public CommonViewPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments =fragments;
    }

    @Override
    public int getCount() {
        return fragments!=null? fragments.size():0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        //理论上来说，这个数据是肯定不能为空的。
        return fragments!=null? fragments.get(position):null;
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions it has not already added to the
     * FragmentManager, so fragments created earlier at a position may be reused after the list is
     * swapped.
     */
    public void setData( List<Fragment> fragments){
        this.fragments =fragments;
        notifyDataSetChanged();
    }
}
