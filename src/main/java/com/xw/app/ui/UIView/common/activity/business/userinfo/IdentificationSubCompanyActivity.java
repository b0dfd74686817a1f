/*
 * Runs a person-in-charge certification screen whose work is done by one IdentifiLeaderFragment
 * built with true. On setup, back and skip go to closePage and the fragment is added. The key
 * USER_IS_SUB_COMPANY is stored as 1 through SPUtils, then the optional "userBean" extra is read,
 * and an identity_verify_status of 1 fetches saved real-name data into the fragment. Save calls
 * the fragment's onCommitInfo and picked images go to its imgeFix. A permission result under
 * AppUtils.PERMISSION_REQUEST_CODE that grants anything opens the single-image picker.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.bean.otherV1bean.UserRealBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.fragment.IdentifiLeaderFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.otherutil.AppUtils;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.List;

/**
 * Description:用户实名验证界面
 */
public class IdentificationSubCompanyActivity extends BaseTitleActivity {

    @BindView(R.id.btn_tv)
    public TextView btn_tv;//提交Btn
    /**
     * Created in addIdentifiCompanyFragment; commit, imgeFix and the real-name callback all
     * dereference it, so it must exist before they run.
     */
    public IdentifiLeaderFragment mIdentifiLeaderFragment;//机构负责人Fragment
    @Override
    public int setLayoutId() {
        // This is the same layout IdentificationBossActivity uses, so it must hold btn_tv and the
        // addcontent container.
        return R.layout.activity_identification_sub_company;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
        titleView.setText("负责人");
        // btn_tv must already be bound when the base class calls this method, since it is
        // dereferenced here.
        btn_tv.setText("保存");
        TextView tv = getRightTextView("跳过", rightLayout);//跳过
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

        tv.setTextColor(getResources().getColor(R.color.tip_gray));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

        // The fragment is added before addData, so the later setData callback finds it non-null.
        addIdentifiCompanyFragment();
        // Written on every title-bar setup, before any data loads and whether or not the user
        // later saves.
        SPUtils.put("USER_IS_SUB_COMPANY", 1);
        addData();


    }

    /**
     * 添加当前模块的fragment
     */
    public void addIdentifiCompanyFragment() {
        mIdentifiLeaderFragment = new IdentifiLeaderFragment(true);
        // Passing true is the only difference from IdentificationBossActivity's fragment; commit()
        // schedules the swap rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.addcontent, mIdentifiLeaderFragment).commit();
    }

    /**
     * 初始化数据
     */
    private void addData() {
        // The extra is optional; without it no data is fetched, but permissions are still checked.
        if (getIntent() != null && getIntent().getSerializableExtra("userBean") != null) {
            setIditityInfo((UserBean) getIntent().getSerializableExtra("userBean"));
        }
        //检测权限
        AppUtils.judgePermission(this);
    }

    /**
     * 保存
     */
    @OnClick(R.id.btn_tv)
    public void commit(View view) {
        mIdentifiLeaderFragment.onCommitInfo();
    }


    /**
     * 设置实名认证状态
     */
    private void setIditityInfo(UserBean user) {
        if (user == null) {
            return;
        }

        // Only a status of exactly 1 fetches saved data.
        if (user.identity_verify_status == 1) {//已实名登入用户实体
            getUserRealInfo();
        }

    }

    /**
     * 加载停后台已认证过的用户信息
     */
    private void getUserRealInfo() {
        // A 200 code parses data into UserRealBean and fills the fragment; other codes show the
        // server message as a long toast.
        UserInfoModel.getInstance().getcertificationActorInfo(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                if (rusult.code == 200) {
                    UserRealBean userRealBean = new Gson().fromJson(rusult.data, UserRealBean.class);
                    showLog(String.valueOf(userRealBean));
                    if (userRealBean != null) {
                        mIdentifiLeaderFragment.setData(userRealBean);
                    }

                } else {
                    ToastUtil.showLongToast(rusult.message);

                }
            }
        });

    }


    /**
     * 关闭当前页面
     */
    private void closePage() {
        //如果是从主页进入则跳回主页否则finish当前页面
        if (getIntent().getBooleanExtra("isClosePage", true)) {
            // Reached when "isClosePage" is true or absent, since it defaults to true;
            // MainActivity then restarts as the root of a fresh task instead of the previous
            // screen returning.
            Intent intent = new Intent(this, MainActivity.class);
            //FLAG_ACTIVITY_NEW_TASK：使用一个新的Task启动一个Activity；
            //FLAG_ACTIVITY_CLEAR_TASK：启动前清空目标Task中已有的所有Activity，使该Activity成为新的根Activity。
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key, the back arrow and skip all end in closePage.
        closePage();
    }

    //图片选择回调函数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode" + requestCode + "," + "resultCode" + resultCode);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used, taken as the compressed path, else the cropped
            // path, else the original.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            if (media.isCompressed()) {
                imgeFix(media.getCompressPath());//获取压缩后的图片
            } else {
                if (media.isCut()) {
                    imgeFix(media.getCutPath());//获取裁剪后的图片
                } else {
                    imgeFix(media.getPath());//原图
                }
            }
        }

    }

    //图片选择完后的回调处理
    private void imgeFix(String path) {
        // All picked images go to the single fragment, with no request-type switch.
        mIdentifiLeaderFragment.imgeFix(path);//单图
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only AppUtils.PERMISSION_REQUEST_CODE is handled; other codes get just the super call.
        switch (requestCode) {
            case AppUtils.PERMISSION_REQUEST_CODE:
                // Below Android M the result is ignored and no picker opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // An empty results array, as when the request is interrupted, opens nothing.
                    if ((grantResults.length > 0)) {
                        boolean anyGranted = false;
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                // Any granted entry opens the single-image picker once; denied entries
                                // are only logged.
                                anyGranted = true;
                            } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                // permissions and grantResults are parallel, so index i names the
                                // denied permission.
                                showLog(permissions[i] + "权限获取失败");
                            }
                        }
                        if (anyGranted) {
                            ImageChooseUtils.ImgeSigleChoose(IdentificationSubCompanyActivity.this, true);//单张
                        }
                    }
                }
                break;

        }
    }

}
