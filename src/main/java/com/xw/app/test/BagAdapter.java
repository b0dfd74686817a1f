/*
 * Binds each captured request record to a list row, showing a shortened form of its request URL on
 * the left and its capture time on the right.
 */
package com.xw.app.test;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;

import java.util.List;

public class BagAdapter extends BaseQuickAdapter<BagBean, BaseViewHolder> {

    public BagAdapter(@Nullable List<BagBean> data) {
        super(R.layout.test_bag_item_layout, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BagBean item) {
        String url=item.requestUrl;
        // The query is cut first, at the first question mark, so e.g. host/path/a?b=1 becomes
        // host/path/a before the length check below.
        if(url.contains("?")){
            url=url.substring(0,url.indexOf("?"));
        }
        // Drops the first 24 characters of the URL without its query. A shorter URL is shown
        // whole.
        if(url.length()>=24){
            url=url.substring(24,url.length());
        }
        helper.setText(R.id.textleft, url);
        helper.setText(R.id.textright,item.time);
    }
}
