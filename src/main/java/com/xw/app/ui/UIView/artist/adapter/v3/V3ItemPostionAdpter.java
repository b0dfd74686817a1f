/*
 * Binds V3PostionItem rows, which V3ProjectAdpter nests inside an expanded project row. Each row
 * shows the position name, an urgent marker, and salary text that MyTextUtis.showMoneyTv formats
 * from salary_type and salary.
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3PostionItem;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class V3ItemPostionAdpter extends BaseQuickAdapter<V3PostionItem, BaseViewHolder> {

    public V3ItemPostionAdpter(@Nullable List<V3PostionItem> data) {
        super(R.layout.v3_postion_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V3PostionItem item) {

        helper.setText(R.id.postonname, item.posts_name);

        TextView postion_money = helper.getView(R.id.postion_money);

        ImageView imageView = helper.getView(R.id.list_ji_view);

        // Any positive is_urgent shows the marker, and zero or negative hides it. Both branches
        // set visibility because views are recycled.
        if (item.is_urgent > 0) {

            imageView.setVisibility(View.VISIBLE);

        } else {

            imageView.setVisibility(View.GONE);
        }


        MyTextUtis.showMoneyTv(item.salary_type, item.salary, postion_money);
    }
}
