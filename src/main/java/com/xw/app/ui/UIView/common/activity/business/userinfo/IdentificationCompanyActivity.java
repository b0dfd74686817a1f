/*
 * Drives a role-based certification screen by reading AppConfigUtils.UserInfo.UserRole at several
 * points. For role 2, setLayoutId hands over to IdentificationBossActivity and finishes this
 * screen. Otherwise initTitleViewFinish sets the title and creates the fragments for the role,
 * then applies the "userBean" extra after 50 ms. That extra can fetch saved real-name data into
 * the person fragment, pass verify statuses to both fragments under role 3, and load a failure
 * message into failTipmsg. Saving acts only for role 3 and passes the person data to the company
 * fragment. Picked images are routed by IimageChooseType.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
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
import com.xw.app.bean.otherV1bean.EntProfileMessage;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.bean.otherV1bean.UserRealBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.fragment.IdentifiCompanyFragment;
import com.xw.app.ui.UIView.common.fragment.IdentifiPersonFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.AppUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * Description:用户实名验证界面
 */
public class IdentificationCompanyActivity extends BaseTitleActivity {

    /**
     * Also the addpersoncontent container that addIdentifiPersonFragment fills with the person
     * fragment.
     */
    @BindView(R.id.addpersoncontent)
    public LinearLayout presonView;//材料提交view
    @BindView(R.id.btn_tv)
    public TextView btn_tv;//提交Btn
    @BindView(R.id.passpresoninfo)
    public LinearLayout passview;//材料审核view
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Hidden by setIditityInfo, and shown only when getFailEntinfo receives a non-empty message.
     */
    @BindView(R.id.tipmsg)
    public TextView failTipmsg;//失败信息展示
    /**
     * Set by addIdentifiPersonFragment for roles 1 to 3; any other role leaves it null.
     */
    public IdentifiPersonFragment mIdentifiPersonFragment;//人实名信息
    /**
     * Set only for role 3. It is used by the role-3 branches of setIditityInfo and goVerfivy, and
     * by imgeFix cases 2 and 3.
     */
    public IdentifiCompanyFragment mIdentifiCompanyFragment;//公司实名信息
    @Override
    public int setLayoutId() {
        // For role 2 this screen starts IdentificationBossActivity and finishes itself; the layout
        // id is still returned in that case.
        if (AppConfigUtils.UserInfo.UserRole == 2) {
            Intent mIntent = new Intent(this, IdentificationBossActivity.class);
            startActivity(mIntent);
            finish();
        }
        return R.layout.activity_identification;
    }
    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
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
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        // The fragments are created here, synchronously, before the delayed addData reads them.
        setRole(titleView);

        // The no-argument Handler uses the current thread's looper, so addData runs on this thread
        // after a fixed 50 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //延迟执行，等待fragment添加完成
                addData();
            }
        }, 50);
    }
    /**
     * 根据角色判断显示何种认证页面
     */
    private void setRole(TextView titleView) {
        // A role outside 1 to 3 sets no title, adds no fragment and keeps the layout's button
        // text.
        switch (AppConfigUtils.UserInfo.UserRole) {
            case 1://求职认证
                titleView.setText("求职认证");
                btn_tv.setText("保存");
                // Role 1 builds the person fragment with false; roles 2 and 3 build it with true.
                addIdentifiPersonFragment(false);
                break;
            case 2://招聘认证
                titleView.setText("招聘认证");
                btn_tv.setText("保存");
                addIdentifiPersonFragment(true);
                break;
            case 3://企业认证
                titleView.setText("企业认证");
                btn_tv.setText("保存");
                addIdentifiPersonFragment(true);
                // Role 3 fills two containers: the person fragment goes in addpersoncontent and
                // the company fragment in addcontent.
                addIdentifiCompanyFragment();
                break;
        }
    }

    /**
     * 添加个人认证页面
     */
    public void addIdentifiPersonFragment(boolean isShoweCompany) {
        mIdentifiPersonFragment = new IdentifiPersonFragment(isShoweCompany);
        getSupportFragmentManager().beginTransaction().replace(R.id.addpersoncontent, mIdentifiPersonFragment).commit();
    }

    /**
     * 添加企业认证页面
     */
    public void addIdentifiCompanyFragment() {
        mIdentifiCompanyFragment = new IdentifiCompanyFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.addcontent, mIdentifiCompanyFragment).commit();
    }

    /**
     * 初始化数据
     */
    private void addData() {
        // The extra is optional, and the permission check runs either way.
        if (getIntent() != null && getIntent().getSerializableExtra("userBean") != null) {
            setIditityInfo((UserBean) getIntent().getSerializableExtra("userBean"));

        }
        //检测权限
        AppUtils.judgePermission(this);
    }


    /**
     * 设置实名认证状态
     */
    private void setIditityInfo(UserBean user) {
        if (user == null) {
            return;
        }

        // The three checks below are independent, so one user can trigger the fetch, the status
        // forwarding and the failure message in the same pass.
        if (user.identity_verify_status == 1) {//已实名登入用户实体
            getUserInfo();
        }
        // Guarded by role 3 because only that role creates both fragments dereferenced here.
        if (AppConfigUtils.UserInfo.UserRole == 3) {

            mIdentifiPersonFragment.presonVerify(user.profile_verify_status);
            mIdentifiCompanyFragment.setIsPass(user.ent_verify_status);
        }
        // Reset to hidden first, so that only the failure fetch can make it visible.
        failTipmsg.setVisibility(View.GONE);

        if (user.identification_status == 2) {//审核失败
            getFailEntinfo();
        }

    }
    /**
     * 加载停后台已认证过的用户信息
     */
    private void getUserInfo() {
        // A 200 response fills the person fragment with the parsed UserRealBean; any other code
        // shows the server message as a long toast.
        UserInfoModel.getInstance().getcertificationActorInfo(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                if (rusult.code == 200) {
                    UserRealBean userRealBean = new Gson().fromJson(rusult.data, UserRealBean.class);
                    showLog("mUserRealBean:" + userRealBean);
                    if (userRealBean != null) {
                        mIdentifiPersonFragment.setData(userRealBean);
                    }

                } else {
                    ToastUtil.showLongToast(rusult.message);

                }
            }
        });

    }

    /**
     * 提交并判断审核企业认证信息
     */
    @OnClick({R.id.btn_tv})
    public void onClick(View view) {
        // Only btn_tv is registered, so this switch has a single case.
        switch (view.getId()) {
            case R.id.btn_tv:
                goVerfivy();
                break;

        }
    }
    private void goVerfivy() {
        // Only role 3 saves from here; for any other role a tap does nothing.
        if (AppConfigUtils.UserInfo.UserRole == 3) {

            // When the person info is still needed, its fields are copied into a new
            // UserRealBean. That bean is handed to the company fragment before certification starts.
            if (mIdentifiPersonFragment.needsPersonInfo()) {
                // A null result ends the save before the company fragment is told anything.
                IdentifiPersonFragment.PresonBean idetifiInfo = mIdentifiPersonFragment.getIdetifiInfo();
                if (idetifiInfo == null) {
                    return;
                }
                UserRealBean mUserRealBean = new UserRealBean();

                // Fields are renamed on the way: name becomes real_name, card becomes
                // identity_number and singleIconImgpath becomes heardIconUrl.
                mUserRealBean.real_name = idetifiInfo.name;
                mUserRealBean.identity_number = idetifiInfo.card;
                mUserRealBean.nickName = idetifiInfo.nickName;

                mUserRealBean.heardIconUrl = idetifiInfo.singleIconImgpath;

                mIdentifiCompanyFragment.setUserRealBean(mUserRealBean);
            }

            // This runs whether or not the person info passed; whether it is still needed is
            // forwarded as the argument.
            mIdentifiCompanyFragment.startCompanyPresonCertification(mIdentifiPersonFragment.needsPersonInfo());
        }


    }

    private void getFailEntinfo() {
        // The request is asynchronous. The tip appears only if the response holds a
        // profile_verify_message that MyTextUtis.isTextNotNull accepts; otherwise it stays hidden.
        HttpRequest.getInstance().getService().getEntProfileMessage().enqueue(new MyCustomCallback<EntProfileMessage>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, EntProfileMessage entProfileMessage) {
                if (entProfileMessage != null && MyTextUtis.isTextNotNull(entProfileMessage.profile_verify_message)) {
                    failTipmsg.setVisibility(View.VISIBLE);
                    failTipmsg.setText(entProfileMessage.profile_verify_message);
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
            // MainActivity then restarts as the root of a fresh task.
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
        // The back key shares closePage with the back arrow and skip.
        closePage();
    }
    //图片选择的类型，决定选择结果交给哪个fragment处理 1：个人信息，2、3：公司信息
    public int IimageChooseType = -1;

    //图片选择回调函数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode" + requestCode + "," + "resultCode" + resultCode);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selection counts; the compressed path wins over the cropped one, and
            // the cropped over the original.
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
        // The default of -1, or any value other than 1, 2 or 3, drops the path. For example, 1
        // sends it to the person fragment, and 2 or 3 send it to the company fragment's imgeFix.
        switch (IimageChooseType) {
            case 1:

                mIdentifiPersonFragment.imgeFix(path);//单图
                break;
            case 2:

                mIdentifiCompanyFragment.imgeFix(path);
                break;

            case 3:

                mIdentifiCompanyFragment.imgeFix(path);//单图
                break;
        }

    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case AppUtils.PERMISSION_REQUEST_CODE:
                // On this screen a grant opens no picker; denied entries are only logged, and only
                // on Android M and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((grantResults.length > 0)) {
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                showLog(permissions[i] + "权限获取失败");
                            }
                        }
                    }
                }
                break;

        }
    }

}
