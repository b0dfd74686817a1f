/*
 * Lets the user edit the company introduction and returns the trimmed text. initData pre-fills the
 * field from the KEY_INTRODUCT extra. A text-change binding keeps a count shown as "n/500", and
 * sure refuses empty input.
 */
package com.xw.app.ui.UIView.boss.activity.company.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 功能：公司介绍编辑
 */
public class CompanyIntroduceEditActivity extends BaseTitleActivity {
    @BindView(R.id.et_company_introduce)
    public EditText etCompanyIntroduce;
    @BindView(R.id.et_company_introduce_num)
    public TextView etCompanyIntroduceNum;

    /**
     * Result code the caller checks to accept the returned "introduct" extra.
     */
    public static final int RESULT_CODE = 1297;

    @OnTextChanged(value = R.id.et_company_introduce, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void sumStr(CharSequence s, int start, int before, int count) {
        // Shows the current length over 500, e.g. 37 characters gives "37/500". It does not limit
        // input itself.
        etCompanyIntroduceNum.setText(String.format("%d/500", s.length()));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_company_introduce_edit;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("公司介绍");
    }

    @Override
    public void initData() {
        super.initData();
        // If the extra is absent, the field is set to null, which shows as empty.
        String introduce = getIntent().getStringExtra(CompanyEditActivity.KEY_INTRODUCT);

        etCompanyIntroduce.setText(introduce);

    }

    @Override
    public void initView() {
        super.initView();

    }

    @OnClick(R.id.tv_company_introduce_sure)
    public void sure() {
        String inputContent = etCompanyIntroduce.getText().toString().trim();
        // Trimmed first, so input made only of spaces is rejected with the same toast.
        if (TextUtils.isEmpty(inputContent)) {
            ToastUtil.showShortToast("请输入简介");
            return;
        }
        Intent intent = new Intent();
        // Returned under the literal key "introduct", matching the value of
        // CompanyEditActivity.KEY_INTRODUCT.
        intent.putExtra("introduct", inputContent);
        setResult(RESULT_CODE, intent);
        finish();
    }
}
