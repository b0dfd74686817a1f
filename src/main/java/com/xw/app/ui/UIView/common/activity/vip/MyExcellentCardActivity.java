/*
 * Shows one card's details. The card passed in the intent is read while the title bar is set up.
 * On each resume the screen fetches that card's details by card number and fills a QR code image
 * and up to four count and label rows. A missing card, or a reply whose code is not 200, shows a
 * toast and closes the screen. Tapping the rule view opens a rule dialog.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CardRollItemBean;
import com.xw.app.bean.UIbean.commombean.CradInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.RuleDialogFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.ccode.QRCodeUtils;

@Deprecated
public class MyExcellentCardActivity extends BaseTitleActivity {
    @BindView(R.id.changdi_count)
    public TextView changdi_count;
    @BindView(R.id.changdi_show)
    public TextView changdi_show;
    @BindView(R.id.codeimg)
    public ImageView codeimg;
    @BindView(R.id.fuchaung_count)
    public TextView fuchaung_count;
    @BindView(R.id.fuchaung_show)
    public TextView fuchaung_show;
    /**
     * Set from the intent extra in initTitleViewFinish; onResume treats null as a missing card.
     */
    public CardRollItemBean mCardRollItemBean;
    @BindView(R.id.paise_count)
    public TextView paise_count;
    @BindView(R.id.paise_show)
    public TextView paise_show;
    @BindView(R.id.qicai_count)
    public TextView qicai_count;
    @BindView(R.id.qicai_show)
    public TextView qicai_show;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_excellent_card;
    }

    @Override
    public void initTitleViewFinish(ImageView leftView, TextView titleView, LinearLayout topbarRightView) {
        titleView.setText("后台优享卡");
        // onResume reads this field, so this must run before the first resume.
        this.mCardRollItemBean = (CardRollItemBean) getIntent().getSerializableExtra("CardRollItemBean");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are fetched again on every resume, so returning to the screen refreshes the
        // counts.
        if (this.mCardRollItemBean != null) {
            getDetails();
            return;
        }
        ToastUtil.showShortToast("卡卷不存在");
        finish();
    }

    private void getDetails() {
        HttpRequest.getInstance().getService().preCardDetails(this.mCardRollItemBean.card_no).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpResultV2, Object commit) {
                // A 200 reply whose data parses to null leaves the screen open and unchanged. Any
                // other code shows the server message and finishes.
                if (httpResultV2.code == 200) {
                    CradInfoBean result = MyExcellentCardActivity.this.gson.fromJson(httpResultV2.data, CradInfoBean.class);
                    if (result != null) {
                        MyExcellentCardActivity.this.fixData(result);
                        return;
                    }
                    return;
                }
                ToastUtil.showShortToast(httpResultV2.message);
                MyExcellentCardActivity.this.finish();
            }
        });
    }

    private void showQRcODE(String url) {
        QRCodeUtils.createQRcode(this, this.codeimg, url);
    }

    private void fixData(CradInfoBean cradInfoBean) {
        showQRcODE(cradInfoBean.scan_link);
        // Rows are filled by position, not by label. Entry 0 goes to the changdi views, 1 to
        // fuchaung, 2 to qicai and 3 to paise. Entries past index 3 are only logged. With only two
        // entries, the qicai and paise rows keep their earlier text.
        for (int i = 0; i < cradInfoBean.info.size(); i++) {
            CradInfoBean.BeanInfo item = cradInfoBean.info.get(i);
            showLog(item.label + "__" + item.count);
            if (i == 0) {
                // Concatenating with an empty string hands setText a String whatever the type of
                // count.
                this.changdi_count.setText("" + item.count);
                this.changdi_show.setText("" + item.label);
            } else if (i == 1) {
                this.fuchaung_count.setText("" + item.count);
                this.fuchaung_show.setText("" + item.label);
            } else if (i == 2) {
                this.qicai_count.setText("" + item.count);
                this.qicai_show.setText("" + item.label);
            } else if (i == 3) {
                this.paise_count.setText("" + item.count);
                this.paise_show.setText("" + item.label);
            }
        }
    }

    @OnClick({R.id.guize})
    public void showGZ(View view) {
        RuleDialogFragment fragment = new RuleDialogFragment();
        fragment.show(getSupportFragmentManager(), "ruledialog");
    }
}
