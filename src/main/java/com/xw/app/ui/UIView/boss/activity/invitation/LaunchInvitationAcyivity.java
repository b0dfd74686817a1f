/*
 * Lets the user send a new audition invitation to an actor, or edit an existing one, as either an
 * offline audition (date, time, address) or an online audition. initTitleViewFinish reads the
 * intent extras. With no AuditionInfoBean extra it prepares a new invite from the "name", "uid",
 * "postId" and "postName" extras and may offer to import the last invite; with one it enters edit
 * mode and fills every field from the bean. Dialogs and result activities write the shared fields
 * that the submit handler reads. Submitting an online invite hands a parameter map to
 * OnLineAudtionFragment; an offline invite is validated by setMapPrams and posted through V2invite
 * or V2saveInvite.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.settings.SelectLocationActivity;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.v3.OnLineAudtionFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.CalendarAndTimeDialogFragment;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.UIcontrol.bossControl.LastInviteUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchInvitationAcyivity extends BaseTitleActivity {

    @BindView(R.id.onlineview)
    public LinearLayout onlineview;
    @BindView(R.id.offline)
    public LinearLayout offlineView;
    @BindView(R.id.timetv)
    public TextView timeTv;
    @BindView(R.id.rb_showphone)
    public TextView isShowPhoneTv;
    @BindView(R.id.name)
    public TextView userNameInfotv;
    /**
     * Starts true. It is cleared when a loaded bean has an empty phone or "0", and flipped by the
     * phone row click. While true, the phone input is read at submit and must be non-empty.
     */
    public boolean isShowPhone = true;
    public OnLineAudtionFragment mOnLineAudtionFragment;
    @BindView(R.id.addresstv)
    public TextView addressTv;
    @BindView(R.id.choosepostion)
    public TextView postionNameTv;
    @BindView(R.id.btn_tv)
    public TextView relese_btn;
    @BindView(R.id.phoneinput)
    public EditText phoneInputEdit;
    @BindView(R.id.choose_ad_type)
    public TextView choose_ad_type;
    @BindView(R.id.phoneview)
    public LinearLayout phoneview;
    @BindView(R.id.input_markst)
    public EditText input_markst;
    @BindView(R.id.inputcount)
    public TextView inputcount;
    /**
     * Rebuilt by setMapPrams only after every check passes; invite and saveInvite send it as the
     * request body.
     */
    public Map<String, Object> mlist;
    /**
     * Phone to submit. It is emptied whenever the phone is hidden, so no phone_number key is sent
     * in that case.
     */
    public String userPhone = "";
    /**
     * 0 means no position chosen; both submit paths reject values <= 0.
     */
    public int postionId = 0;
    public String mUserUid;
    public AuditionInfoBean mAuditionInfoBean;
    /**
     * True only when an AuditionInfoBean extra was passed. It selects the edit requests, adds
     * delivery_id, and makes fixPhone take the phone from the bean.
     */
    public boolean isFix = false;
    /**
     * -1 until a type is known; 1 is offline and 2 is online, matching the audition_type values
     * sent to the server.
     */
    public int adtype = -1;
    /**
     * Offline audition fields, all held as strings; lat and lng come from number-to-string
     * concatenation.
     */
    public String address, city_code, lat, lng, startDate, startTime;

    @Override
    public void initTitleViewFinish(ImageView mBackImg, TextView mTitleTv, LinearLayout mRightLayout) {
        mTitleTv.setText("");
        relese_btn.setText("邀约试镜");
        //是否需要设置默认信息
        if (getIntent() != null) {
            // The presence of this extra alone decides between edit mode and a new invitation.
            mAuditionInfoBean = (AuditionInfoBean) getIntent().getSerializableExtra("AuditionInfoBean");
            if (mAuditionInfoBean == null) {
                String name = getIntent().getStringExtra("name");
                mUserUid = getIntent().getStringExtra("uid");
                postionId = getIntent().getIntExtra("postId", 0);
                String projectinfo = getIntent().getStringExtra("postName");
                if (MyTextUtis.isTextNotNull(projectinfo)) {
                    postionNameTv.setText(projectinfo);
                }
                userNameInfotv.setText("邀请 “" + name + "” 参加试镜");
                // A new invitation defaults its contact phone to the logged-in account's mobile.
                userPhone = UserInfoModel.getInstance().userBean.mobile;
                isFix = false;
                relese_btn.setText("邀约试镜");
                // Asynchronous: the import prompt may appear after the screen is already shown.
                addLastData();
            } else {
                isFix = true;
                relese_btn.setText("修改试镜");
                // setOldData dereferences actor_info and project, so an edit-mode bean must carry
                // both.
                setOldData();
            }
            // Runs after both branches because setOldData and addOldCommonData can clear
            // isShowPhone before the phone row is drawn.
            isShwoPhone();
            //限制输入
            EditTextControl.addTextChangedCountSize(input_markst, 200, inputcount);
        } else {
            finish();
        }
    }

    /**
     * 添加历史
     */
    private void addLastData() {
        // The callback receives the last invite, or null when there is none, in which case no
        // prompt is shown. Cancel has a null listener and changes nothing. Confirm copies the last
        // invite into mAuditionInfoBean but leaves isFix false, so the submit still creates a new
        // invite.
        LastInviteUtils.lastInviteAuditionData(new LastInviteUtils.OnAddLastAuditionCallBack() {
            @Override
            public void onFinish(final AuditionInfoBean result) {
                if (result == null) {
                    return;
                }
                new V2DialogUtils().showDialog(LaunchInvitationAcyivity.this, "温馨提示", "是否导入上次邀约的内容？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAuditionInfoBean = result;
                        setLastData();
                    }
                });
            }
        });
    }

    private void setLastData() {
        // Guard for an import with no data; only the common fields are copied, so the position and
        // actor from the intent are kept.
        if (mAuditionInfoBean == null) {
            return;
        }
        addOldCommonData();
    }

    private void setOldData() {
        // In edit mode the audition type and the position are locked; only time, place, phone and
        // remark can change.
        choose_ad_type.setEnabled(false);
        if (isFix) {
            if (MyTextUtis.isTextNotNull(mAuditionInfoBean.phone_number)
                    && !mAuditionInfoBean.phone_number.equals("0")) {
                //有手机号并且没有设置为不显示
            } else {
                isShowPhone = false;
            }
        }
        mUserUid = mAuditionInfoBean.actor_info.uid + "";
        // uid is taken from the bean's actor so that the submit's uid check passes without the
        // "uid" extra.
        userNameInfotv.setText("与 “" + mAuditionInfoBean.actor_info.nick_name + "”的试镜");
        //项目名称
        if (MyTextUtis.isTextNotNull(mAuditionInfoBean.project.project_name)) {
            // With project "A" and posts "B" the label reads 《A》 B; without a project name it
            // shows only B.
            postionNameTv.setText("《" + mAuditionInfoBean.project.project_name + "》 " + mAuditionInfoBean.project.posts_name);
        } else {
            postionNameTv.setText(mAuditionInfoBean.project.posts_name);
        }
        postionNameTv.setEnabled(false);
        postionNameTv.setTextColor(0xff999999);
        postionNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        postionId = mAuditionInfoBean.posts_id;
        //公共的数据
        addOldCommonData();
    }

    /**
     * 设置不管什么类型的历史记录
     */
    private void addOldCommonData() {
        // An empty phone or the literal "0" is treated as a hidden phone; any other value keeps
        // the current isShowPhone.
        if (MyTextUtis.isTextNotNull(mAuditionInfoBean.phone_number)
                && !mAuditionInfoBean.phone_number.equals("0")) {

        } else {
            isShowPhone = false;
        }
        //设置备注
        if (MyTextUtis.isTextNotNull(mAuditionInfoBean.info)) {
            input_markst.setText(mAuditionInfoBean.info);
        }
        //设置类型
        adtype = mAuditionInfoBean.audition_type;
        choose_ad_type.setTextColor(Color.parseColor("#666666"));
        if (mAuditionInfoBean.audition_type == 2) {
            choose_ad_type.setText("线上试镜");
            onlineview.setVisibility(View.VISIBLE);
            offlineView.setVisibility(View.GONE);
            // Passes the bean so the fragment can be pre-filled with the saved online details.
            addFragment(mAuditionInfoBean);
        } else {
            choose_ad_type.setText("线下试镜");
            offlineView.setVisibility(View.VISIBLE);
            onlineview.setVisibility(View.GONE);
            //设置时间日期
            startTime = mAuditionInfoBean.time_start;
            startDate = mAuditionInfoBean.date_start;
            // For example, date "2020-01-02" and time "10:00" display as "2020-01-02 10:00", while
            // both parts stay in separate fields for the request.
            timeTv.setText(startDate + " " + startTime);
            address = mAuditionInfoBean.address;
            city_code = mAuditionInfoBean.city_code;
            lat = mAuditionInfoBean.lat + "";
            lng = mAuditionInfoBean.lng + "";
            String houseNumber = "";
            if (MyTextUtis.isTextNotNull(mAuditionInfoBean.house_number)) {
                houseNumber = mAuditionInfoBean.house_number;
            }
            // The label appends the house number, but this.address keeps only the bean's address,
            // and that is what setMapPrams sends.
            addressTv.setText(mAuditionInfoBean.address + houseNumber);
        }
    }

    /**
     * 手机号
     */
    private void isShwoPhone() {
        // Applies the initial state once, then installs the toggle listener that repeats the same
        // two branches.
        if (isShowPhone) {
            fixPhone();
            phoneInputEdit.setText(userPhone);
            isShowPhoneTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_redio_check), null, null, null);
            phoneview.setVisibility(View.VISIBLE);
        } else {
            userPhone = "";
            isShowPhoneTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_redio_uncheck), null, null, null);
            phoneview.setVisibility(View.GONE);
        }
        isShowPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the phone back on reloads it through fixPhone, replacing any text typed
                // earlier. Turning it off empties userPhone so the phone is omitted from the
                // request.
                isShowPhone = !isShowPhone;
                if (isShowPhone) {
                    fixPhone();
                    phoneInputEdit.setText(userPhone);
                    isShowPhoneTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_redio_check), null, null, null);
                    phoneview.setVisibility(View.VISIBLE);
                } else {
                    userPhone = "";
                    isShowPhoneTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_redio_uncheck), null, null, null);
                    phoneview.setVisibility(View.GONE);
                }
            }
        });
    }

    private void fixPhone() {
        if (isFix) {
            // Edit mode restores the phone saved on the invitation rather than the account's own
            // number.
            userPhone = mAuditionInfoBean.phone_number;
        } else {
            userPhone = UserInfoModel.getInstance().userBean.mobile;
        }
    }

    /**
     * 线上
     */
    public void addFragment(AuditionInfoBean mAuditionInfoBean) {
        // The fragment is created only once. Later calls, such as switching the type back to
        // online, only show the container and do not re-apply a bean.
        if (mOnLineAudtionFragment == null) {
            mOnLineAudtionFragment = new OnLineAudtionFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.onlineview, mOnLineAudtionFragment).commit();
            mOnLineAudtionFragment.setOldData(mAuditionInfoBean);
        }
        onlineview.setVisibility(View.VISIBLE);

    }

    @Override
    public int setLayoutId() {
        return R.layout.acyivity_launchinvitation_acitivity;
    }

    /**
     * 请选择试镜方式
     */
    @OnClick(R.id.choose_ad_type)
    public void chooseAudtionType() {
        // Item ids 1 and 2 become adtype directly, so they must stay equal to the audition_type
        // values.
        List<SingleChooseTextBean> list = new ArrayList<>();
        list.add(new SingleChooseTextBean(1, "线下试镜"));
        list.add(new SingleChooseTextBean(2, "线上试镜"));
        new ChooseSingleTextDialog(list, "请选择试镜方式").setCenter(true).onShow(getSupportFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean result) {
                choose_ad_type.setText(result.text);
                adtype = result.id;
                if (result.id == 2) {
                    //线上试镜
                    offlineView.setVisibility(View.GONE);
                    // The first online choice creates the fragment with no prior data.
                    addFragment(null);
                } else {
                    offlineView.setVisibility(View.VISIBLE);
                    // Switching to offline only hides the online container; the fragment and its
                    // entries are kept for a later switch back.
                    onlineview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.choosepostion_address)
    public void onChooseAddress() {
        // Request code 20481 is matched together with SelectLocationActivity.RESULT_CODE in
        // onActivityResult.
        ActivityCompat.startActivityForResult(this,
                new Intent(this, SelectLocationActivity.class), 20481, null);
    }

    /**
     * 选择时间日期
     */
    @OnClick(R.id.choosetime)
    public void onChooseTime() {
        new CalendarAndTimeDialogFragment().onShow(getSupportFragmentManager(), new CalendarAndTimeDialogFragment.OnChooseCallBack() {
            @Override
            public void finish(String data, String time) {
                // The date and time are stored separately so that setMapPrams can check each one
                // and send date_start and time_start.
                timeTv.setText(data + " " + time);
                startDate = data;
                startTime = time;
            }
        });
    }

    /**
     * 选择岗位
     */
    @OnClick(R.id.choosepostion)
    public void onChoosePostion() {
        // A positive postId extra means the position was fixed by the caller, so choosing another
        // one is refused with a toast.
        int postID = getIntent().getIntExtra("postId", 0);
        if (postID > 0) {
            ToastUtil.showShortToast("正在沟通该职位，不能更改。");
            return;
        }
        // Request code 1023 is handled in onActivityResult, and only when the result is RESULT_OK.
        startActivityForResult(new Intent(this, V3ChoosePostionActivity.class), 1023);
    }

    /**
     * 选择地址或者岗位
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (20481 == requestCode && SelectLocationActivity.RESULT_CODE == resultCode) {
            LocationBean mLocationBean = data.getParcelableExtra("location");
            if (mLocationBean != null) {
                Log.i("mLocationBean", "mLocationBean:收到");
                // Address and title parts that only repeat the province, city or district are
                // blanked before joining. For example, with city "C", district "D", address "C"
                // and title "T", the result is the converted province followed by "CDT".
                if (mLocationBean.getAddress().equals(mLocationBean.getProvince()) ||
                        mLocationBean.getAddress().equals(mLocationBean.getCity()) ||
                        mLocationBean.getAddress().equals(mLocationBean.getDistrict())) {
                    mLocationBean.setAddress("");
                }
                if (mLocationBean.getTitle().equals(mLocationBean.getProvince()) ||
                        mLocationBean.getTitle().equals(mLocationBean.getCity()) ||
                        mLocationBean.getTitle().equals(mLocationBean.getDistrict())) {
                    mLocationBean.setTitle("");
                }
                String address = MyTextUtis.getPronveName(mLocationBean.getProvince()) + mLocationBean.getCity() +
                        mLocationBean.getDistrict() + mLocationBean.getAddress() + mLocationBean.getTitle();
                addressTv.setText(address);
                this.address = address;
                // City code and coordinates are kept for the offline request; lat and lng become
                // strings such as "31.2".
                city_code = mLocationBean.getCityCode();
                lat = mLocationBean.getLatitude() + "";
                lng = mLocationBean.getLongitude() + "";
            }
        } else if (requestCode == 1023) {
            if (resultCode == RESULT_OK) {
                String postionName = data.getStringExtra("postName");
                postionId = data.getIntExtra("postId", 0);
                postionNameTv.setText(postionName);
            }
        }
    }

    /**
     * 拼接提交
     */
    @OnClick(R.id.btn_tv)
    public void relese_btn() {
        // The type must be chosen first; each type then validates and submits in its own way.
        if (adtype == -1) {
            ToastUtil.showLongToast("请选择试镜方式");
            return;
        }
        if (adtype == 2) {
            // The online path reads the phone and remark straight from the inputs and does not use
            // setMapPrams or its date and address checks.
            String phoneNumber = phoneInputEdit.getText().toString().trim();
            String info = input_markst.getText().toString();
            if (isShowPhone) {
                userPhone = phoneNumber;
            }
            if (postionId <= 0) {
                ToastUtil.showShortToast("请先选择项目职位");
                return;
            }
            // The phone is required only while it is shown; hiding it lets the submit go ahead
            // with no phone.
            if (!isShowPhone || MyTextUtis.isTextNotNull(userPhone)) {
                Map<String, Object> map = new HashMap<>();
                map.put("posts_id", postionId);//岗位id
                map.put("uid", mUserUid);//演员id
                map.put("audition_type", 2);//1 线下试镜 2 线上试镜
                if (MyTextUtis.isTextNotNull(userPhone)) {
                    map.put("phone_number", userPhone);//手机号
                }
                if (MyTextUtis.isTextNotNull(info)) {
                    map.put("info", info);//备注
                }
                // Edits add delivery_id and call saveCommitOnline, while new invites call
                // puvlishCommitOnline. Both rely on addFragment having created the fragment when
                // type 2 was chosen.
                if (isFix) {
                    map.put("delivery_id", mAuditionInfoBean.delivery_id);//投递表id
                    mOnLineAudtionFragment.saveCommitOnline(map);
                } else {
                    mOnLineAudtionFragment.puvlishCommitOnline(map);
                }
            } else {
                ToastUtil.showShortToast("请先填写手机号");
            }
            return;
        }
        // The offline path: isFix alone picks update or create.
        if (isFix) {
            saveInvite();
        } else {
            invite();
        }
    }

    /**
     * 保存投递邀约
     */
    private void invite() {
        if (!setMapPrams()) {
            return;
        }
        // On code 200 the screen shows a success toast, sets result 1024 for the caller and
        // closes. Any other code shows the server message and stays open for another try.
        HttpRequest.getInstance().getService().V2invite(mlist).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("试镜邀请已经发送，请等待对方回复");
                    setResult(1024);
                    finish();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }

    /**
     * 保存邀约
     */
    private void saveInvite() {
        if (!setMapPrams()) {
            return;
        }
        // Added after validation so the update names the delivery record being edited.
        mlist.put("delivery_id", mAuditionInfoBean.delivery_id);
        HttpRequest.getInstance().getService().V2saveInvite(mlist).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult result, Object data) {
                if (result.code == 200) {
                    ToastUtil.showShortToast("试镜修改成功");
                    setResult(1024);
                    finish();
                } else {
                    ToastUtil.showShortToast(result.message);
                }
            }
        });
    }

    /**
     * 设置参数
     */
    private boolean setMapPrams() {
        // Checks run in this order: date, address, time, actor uid, position, phone. The first
        // failure shows its toast and returns false before mlist is rebuilt.
        String phoneNumber = phoneInputEdit.getText().toString().trim();
        String info = input_markst.getText().toString();
        if (isShowPhone) {
            userPhone = phoneNumber;
        }
        if (!MyTextUtis.isTextNotNull(startDate)) {
            ToastUtil.showShortToast("请选择日期");
            return false;
        }
        if (!MyTextUtis.isTextNotNull(city_code) ||
                !MyTextUtis.isTextNotNull(lng) ||
                !MyTextUtis.isTextNotNull(lng) || !MyTextUtis.isTextNotNull(address)) {
            ToastUtil.showShortToast("请选择地址");
            return false;
        }
        if (!MyTextUtis.isTextNotNull(startTime)) {
            ToastUtil.showShortToast("请选择时间");
            return false;
        }
        if (!MyTextUtis.isTextNotNull(mUserUid)) {
            ToastUtil.showShortToast("获取信息失败");
            return false;
        }
        if (postionId <= 0) {
            ToastUtil.showShortToast("请先选择项目职位");
            return false;
        } else if (isShowPhone && !MyTextUtis.isTextNotNull(userPhone)) {
            ToastUtil.showShortToast("请先填写手机号");
            return false;
        }
        // A fresh map on each successful call, so keys from an earlier attempt such as
        // phone_number or info never carry over.
        mlist = new HashMap<>();
        mlist.put("posts_id", postionId);//岗位id
        mlist.put("uid", mUserUid);
        mlist.put("date_start", startDate);//日期
        mlist.put("time_start", startTime);
        // This method always builds an offline request; online requests are assembled in
        // relese_btn.
        mlist.put("audition_type", 1);//1 线下试镜 2 线上试镜
        // The phone key is sent only when a phone is present, so a hidden phone leaves it out
        // entirely.
        if (MyTextUtis.isTextNotNull(userPhone)) {
            mlist.put("phone_number", userPhone);//手机号
        }
        mlist.put("address", address);
        mlist.put("city_code", city_code);
        mlist.put("lat", lat);
        mlist.put("lng", lng);
        String house_number = "";
        if (MyTextUtis.isTextNotNull(house_number)) {
            mlist.put("house_number", house_number);//详细房间号
        }
        // An empty remark is left out of the request rather than sent as an empty value.
        if (MyTextUtis.isTextNotNull(info)) {
            mlist.put("info", info);//备注
        }
        return true;
    }
}
