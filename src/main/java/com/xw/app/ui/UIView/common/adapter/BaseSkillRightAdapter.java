/*
 * Fills the right column of a skill chooser: each row is a child skill with an optional title and
 * a grid of its own children. Grid taps are not handled here. They go to an optional
 * SelectSkiiTagBack together with that row's grid adapter, so the callback knows which grid was
 * tapped.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.model.callback.SelectSkiiTagBack;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseSkillRightAdapter extends BaseQuickAdapter<MySkillBean.MySkillChildBean, BaseViewHolder> {

    public SelectSkiiTagBack mSelectSkiiTagBack;

    public BaseSkillRightAdapter(@Nullable List<MySkillBean.MySkillChildBean> data) {
        super(R.layout.adapter_skill_right_layout, data);
    }

    public void setSelectSkiiTagBack(SelectSkiiTagBack selectSkiiTagBack) {
        mSelectSkiiTagBack = selectSkiiTagBack;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, MySkillBean.MySkillChildBean item) {


        TextView titlename = holder.getView(R.id.titlename);

       // An empty title hides the view instead of leaving a blank line.
       if (MyTextUtis.isTextNotNull(item.config_value)){
           titlename.setText(item.config_value);
           titlename.setVisibility(View.VISIBLE);
       }else {
           titlename.setVisibility(View.GONE);
       }
        MyGridView gradiview = holder.getView(R.id.gradiview);
        // A new grid adapter is built on every bind, and the click listener below passes this same
        // instance to the callback.
        MyskillGridViewAdapter adapter = new MyskillGridViewAdapter(item.children);
        gradiview.setAdapter(adapter);
        gradiview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a callback, grid taps are dropped.
                if (mSelectSkiiTagBack != null) {
                    mSelectSkiiTagBack.onSelect(position, adapter);
                }

            }
        });
    }


}
