/*
 * Renders a ranking as stacked cards, each showing its place, a phone number and a point value.
 * The two text colours are picked once in the constructor from StringStatusUtils.isBoss(), so one
 * palette applies to every row.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.BossRankingBean;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class BossRankingAdapter extends BaseQuickAdapter<BossRankingBean, BaseViewHolder> {

    public String rankColor;
    public String pointColor;

    public BossRankingAdapter(@Nullable List<BossRankingBean> data) {
        super(R.layout.rangking_item_layout, data);
        if (StringStatusUtils.isBoss()) {
            rankColor = "#FF8D4C";
            pointColor = "#2D69F8";

        } else {
            rankColor = "#00C5E7";
            pointColor = "#FF4F64";

        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BossRankingBean item) {
        ShadowContainer shadowContainer = helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) shadowContainer.getLayoutParams();
       // The first card has no top margin; every later card gets -15dp, so it overlaps the card
       // above by that much.
       if(helper.getAdapterPosition()==0){
           params.topMargin = 0;
       }
       else {
           params.topMargin = DensityUtil.dp2PxInt(mContext,-15);
       }
       shadowContainer.setLayoutParams(params);

        TextView titiletv = helper.getView(R.id.taskname);
        // The place is the adapter position plus one, so position 0 reads "NO.1".
        titiletv.setText("NO." + (helper.getAdapterPosition() + 1));


        titiletv.setTextColor(Color.parseColor(rankColor));

        helper.setText(R.id.phone, item.phone_number);

        TextView rightTv = helper.getView(R.id.task_status);
        // Appending "" turns the point value into text before it is set.
        rightTv.setText(item.point + "");

        rightTv.setTextColor(Color.parseColor(pointColor));

    }
}
