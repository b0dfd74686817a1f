/*
 * Shows one card passed in the "CardRollItemBean" extra: its validity range, its open time, and a
 * name chosen from its type. If the extra is missing, the screen finishes at once.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CardRollItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;

public class MyCradDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.vipname)
    public TextView vipname;

    @BindView(R.id.vipopenttime)
    public TextView vipopenttime;

    @BindView(R.id.viptime)
    public TextView viptime;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_crad_details_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImgView, TextView centerTitle, LinearLayout rightLayout) {
        centerTitle.setText("我的卡劵");
        CardRollItemBean mCardRollItemBean = (CardRollItemBean) getIntent().getSerializableExtra("CardRollItemBean");
        if (mCardRollItemBean != null) {
            // The range is open_at and exp_date joined by " - ", printed as they arrive without
            // any formatting.
            viptime.setText(mCardRollItemBean.open_at + " - " + mCardRollItemBean.exp_date);
            vipopenttime.setText("开通时间：" + mCardRollItemBean.open_at);
            // Types 3 and 6 map to the daily name, 4 and 7 to the weekly name, and 5 and 8 to the
            // monthly name. Any other type leaves vipname with whatever text the layout gives it.
            switch (mCardRollItemBean.type) {
                case 3:
                case 6:
                    vipname.setText("后台VIP日会员");
                    break;
                case 4:
                case 7:
                    vipname.setText("后台VIP周会员");
                    break;
                case 5:
                case 8:
                    vipname.setText("后台VIP月会员");
                    break;
                default:
                    break;
            }
        } else {
            finish();
        }
    }
}
