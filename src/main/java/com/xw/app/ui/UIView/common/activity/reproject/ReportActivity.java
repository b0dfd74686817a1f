/*
 * Runs a report form: the user picks a reason on ReportTypeActivity, writes a description,
 * optionally adds up to maxImgCount images, and submits. Setup happens in initTitleViewFinish,
 * which requires posts_id and project_id from non-boss users before it calls init. commit
 * validates the form and shows loading. It then either uploads the images through
 * ReportUploadImgModel, whose onFinishImg or onFailImg callbacks continue the flow, or goes
 * straight to commitReportSer. That posts the form and, on code 200, shows a dialog whose button
 * closes the page; loading stays visible until the post answers or the upload fails.
 */
package com.xw.app.ui.UIView.common.activity.reproject;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.OnReportImgUploadCallBack;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.ProjectEditImgApdater;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2ImgDialogUtils;
import com.xw.app.ui.UIcontrol.ReportUploadImgModel;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, OnReportImgUploadCallBack {
    /**
     * Both posts_id and project_id must be non-empty for non-boss users, or the page shows a toast,
     * skips init() and closes.
     */
    public static void startActorRepoetPage(Context content, String report_uid, String posts_id, String project_id) {
        Intent intent = new Intent(content, ReportActivity.class);
        intent.putExtra("report_uid", report_uid);
        intent.putExtra("posts_id", posts_id);
        intent.putExtra("project_id", project_id);
        ContextCompat.startActivity(content, intent, null);
    }

    /**
     * Sends only report_uid, so when the current user is not a boss, initTitleViewFinish finds no
     * posts_id or project_id and closes the page.
     */
    public static void startRepoetPage(Context content, String report_uid) {
        Intent intent = new Intent(content, ReportActivity.class);
        intent.putExtra("report_uid", report_uid);
        ContextCompat.startActivity(content, intent, null);
    }


    public String report_uid;
    /**
     * Caps the images: the adapter gets it at setup, the counter shows it, and onItemClick
     * subtracts the current count from it to size the next pick.
     */
    public int maxImgCount = 5;
    public ProjectEditImgApdater apdater;
    @BindView(R.id.idnesraview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.et_report_details)
    public EditText etReportDetails;//详情
    @BindView(R.id.et_report_details_num)
    public TextView etReportDetailsNum;//数量
    @BindView(R.id.btn_report_submit)
    public Button btnReportSubmit;//提交按钮
    @BindView(R.id.imgcount)
    public TextView imgtextCount;
    @BindView(R.id.grid_img)
    public MyGridView gridview;
    @BindView(R.id.jubao_type)
    public TextView jubao_type;
    @BindView(R.id.yuanyin_type)
    public TextView yuanyin_type;
    @BindView(R.id.input_connect)
    public EditText input_connect;

    /**
     * 项目的id
     */
    public String project_id;
    /**
     * 职位的id
     */
    public String posts_id;

    public String chooseReportId = null;
    /**
     * Set from a ReportTypeActivity result whose key is repotr_type; commit refuses to submit
     * while it is empty, and it is sent as report_type.
     */
    public String chooseReportTypeId = null;
    /**
     * Request code that tells reason-picker results apart from image-picker results in
     * onActivityResult.
     */
    public static final int CHOOSE_REPORT_TYPE_BACK = 1232;
    /**
     * Created in init, receiving this activity twice; the activity implements
     * OnReportImgUploadCallBack, whose onFinishImg and onFailImg continue the submit.
     */
    public ReportUploadImgModel mReportUploadImgModel;

    @Override
    public int setLayoutId() {
        return R.layout.activity_report;
    }

    private void init() {
        // The adapter is handed the cap and the counter view, and the grid forwards taps to
        // onItemClick.
        apdater = new ProjectEditImgApdater(this, maxImgCount, imgtextCount);
        gridview.setOnItemClickListener(this);
        gridview.setAdapter(apdater);
        mReportUploadImgModel = new ReportUploadImgModel(this, this);
        etReportDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //手指松开时，允许外层滚动布局重新拦截触摸事件
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mNestedScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    //其余情况禁止外层滚动布局拦截，让EditText自身可以滚动
                    mNestedScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it
                // for cursor placement and its own scrolling.
                return false;
            }
        });
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightView) {
        titleView.setText("举报");
        // This runs before the role check, so the counter is hooked up even when the page then
        // closes.
        MyTextUtis.addTextChangedCountSize(etReportDetails, 300, etReportDetailsNum);
        report_uid = getIntent().getStringExtra("report_uid");
        if (!StringStatusUtils.isBoss()) {
            /**
             * 非老板身份需传入对应的职位id 和项目id
             */
            posts_id = getIntent().getStringExtra("posts_id");
            project_id = getIntent().getStringExtra("project_id");
            if (!MyTextUtis.isTextNotNull(posts_id) || !MyTextUtis.isTextNotNull(project_id)) {
                ToastUtil.showShortToast("项目/职位信息不存在");
                // Returning here skips init(), so the image grid, its adapter and the uploader are
                // never set up; the page is closed instead.
                finish();
                return;
            }
        }
        init();
    }

    /**
     * 提交事件
     */
    @OnClick(R.id.btn_report_submit)
    public void commit() {
        // Checks run in order: a reason must be chosen, the description must be non-empty, and it
        // must have at least 5 characters, so "abcd" is rejected as too short.
        if (!MyTextUtis.isTextNotNull(chooseReportTypeId)) {
            ToastUtil.showShortToast("请选择举报原因!");
            dismissLoading();
            return;
        }
        String detals = etReportDetails.getText().toString();
        if (!MyTextUtis.isTextNotNull(detals)) {
            ToastUtil.showShortToast("请输入举报描述信息");
            dismissLoading();
            return;
        }
        if (detals.length() < 5) {
            ToastUtil.showShortToast("描述信息太短");
            dismissLoading();
            return;
        }
        showLoading();
        // With images selected, the post waits for the upload callbacks; with none, it is sent at
        // once without report_images.
        if (apdater.getDataLit() != null && apdater.getDataLit().size() > 0) {
            mReportUploadImgModel.startUploadimg(apdater.getDataLit());
        } else {
            commitReportSer(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // After picking, the counter shows the adapter's resulting size; for example, three
            // images with the cap of 5 show (3/5).
            List<String> imgListData = ImageChooseUtils.getMoreImgPath(PictureSelector.obtainMultipleResult(data));
            apdater.setData(imgListData);
            int count = apdater.getDataLit().size();
            imgtextCount.setText("(" + count + "/" + maxImgCount + ")");
        } else if (resultCode == RESULT_OK && requestCode == CHOOSE_REPORT_TYPE_BACK) {
            String chooseReportId = data.getStringExtra("chooseReportId");
            String chooseReportName = data.getStringExtra("chooseReportName");
            String ReportTypeKey = data.getStringExtra("ReportTypeKey");
            showLog("ReportId:" + chooseReportId + ",chooseReportName:" + chooseReportName + ",resyltType" + ReportTypeKey);
            // ReportTypeKey repotr_type marks a reason pick and fills chooseReportTypeId; any
            // other key fills chooseReportId and the jubao_type label.
            if (ReportTypeKey.equals("repotr_type")) {
                yuanyin_type.setText(chooseReportName);
                chooseReportTypeId = chooseReportId;
            } else {
                this.chooseReportId = chooseReportId;
                jubao_type.setText(chooseReportName);
            }
        }
    }

    public void onChooseImg(int imgCount) {
        // imgCount is the number of free slots; zero or less means the cap is reached, so the
        // picker is not opened.
        if (imgCount <= 0) {
            ToastUtil.showShortToast("您已经到极限了。");
            return;
        }
        ImageChooseUtils.ImgeMoreChoose(this, imgCount);
    }

    @Override
    public void onFinishImg(final String upimgpaht) {
        showLog("上传完成:" + upimgpaht);
        // Switched to the UI thread because commitReportSer reads the EditText views and the
        // callback's thread is not assumed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commitReportSer(upimgpaht);
            }
        });
    }

    @Override
    public void onFailImg(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An upload failure ends the submit here: loading is hidden and no post is sent.
                dismissLoading();
                ToastUtil.showLongToast("上传失败：" + error);
            }
        });
    }

    private void commitReportSer(String uplistimg) {
        String reportContent = etReportDetails.getText().toString();
        String phone = input_connect.getText().toString();
        HashMap<String, String> subData = new HashMap<>();
        subData.put("report_message", reportContent);
        subData.put("report_uid", report_uid);
        subData.put("report_type", chooseReportTypeId);
        subData.put("contact", phone);
        // report_role is 1 for a boss and 2 otherwise; only non-boss reports carry posts_id and
        // project_id, matching the check in initTitleViewFinish.
        subData.put("report_role", StringStatusUtils.isBoss() ? "1" : "2");
        if (!StringStatusUtils.isBoss()) {
            subData.put("posts_id", posts_id);
            subData.put("project_id", project_id);
        }
        // uplistimg is the string handed back by the uploader, or null when no images were chosen,
        // in which case report_images is left out.
        if (MyTextUtis.isTextNotNull(uplistimg)) {
            subData.put("report_images", uplistimg);
        }
        showLog("开始提交:");
        HttpRequest.getInstance().getService().newReport(subData).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult v1Rusult, Object odata) {
                // Loading is hidden for any answer; only code 200 opens the success dialog, and
                // other codes show the server message.
                dismissLoading();
                if (v1Rusult.code == 200) {
                    commitFinishOk(v1Rusult.message);
                } else {
                    ToastUtil.showLongToast(v1Rusult.message);
                }

            }
        });
    }

    /**
     * 弹窗
     */
    private void commitFinishOk(String message) {
        // Closing the page is tied to the dialog button, so the user sees the server message
        // first.
        V2ImgDialogUtils.getInstance().showDialog(ReportActivity.this, "提交成功", message, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below the image count open a preview of the chosen images. The next position
        // is the add tile, which asks for the free slots; for example, 5 minus 3 gives 2.
        if (position < apdater.getDataLit().size()) {
            PhotosScanActivity.statPhotoViewActivity(ReportActivity.this, position, apdater.getDataLit(), "图片证明");
        } else {
            onChooseImg(maxImgCount - apdater.getDataLit().size());
        }
    }

    @OnClick(R.id.yuanyin_type)
    public void onToChoosePage(View v) {
        Intent intent = new Intent(this, ReportTypeActivity.class);
        // As bound here only to yuanyin_type, this branch is taken and sends the current reason id
        // as ReportTypeID.
        if (v.getId() == R.id.yuanyin_type) {
            intent.putExtra("ReportTypeKey", "repotr_type");
            intent.putExtra("ReportTypeID", chooseReportTypeId);
        }
        startActivityForResult(intent, CHOOSE_REPORT_TYPE_BACK);
    }
}
