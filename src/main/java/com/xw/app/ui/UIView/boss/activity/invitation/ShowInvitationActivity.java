/*
 * Builds and submits an employment notice for one user. The launching intent supplies the name,
 * uid and optional position, and the user adds time/address ranges, a position, a contact phone
 * and a note. Ranges come back from the time editor and are redrawn by addTimeViews. Each redraw
 * recounts the distinct days and passes the count to ShowMoneyViewUils, which holds the settlement
 * type and salary figures. After the agreement prompt, data from the last invitation may be
 * offered for import. releseShow checks every input in a fixed order, then hands a parameter map
 * to BossEmployModel.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.content.Intent;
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
import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.model.businessModel.account.BossEmployModel;
import com.xw.app.model.businessModel.v1model.ShowAgreementModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.project.V3TimeAndAddressActivity;
import com.xw.app.ui.UIView.boss.activity.settings.SelectLocationActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.UIcontrol.bossControl.LastInviteUtils;
import com.xw.app.ui.UIcontrol.bossControl.showMoney.ShowMoneyViewUils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShowInvitationActivity extends BaseTitleActivity {
    /**
     * When a result with this request code comes back with RESULT_OK, the screen returns result
     * 1024 to its own caller and closes.
     */
    public static final int REQUEST_CALLBACK_CODE = 1232;

    @BindView(R.id.input_markst)
    public EditText input_markst;
    @BindView(R.id.inputcount)
    public TextView inputcount;
    @BindView(R.id.btn_tv)
    public TextView relese_btn;
    @BindView(R.id.time_edit)
    public TextView time_edit;
    @BindView(R.id.rb_showphone)
    public TextView isShowPhoneTv;
    @BindView(R.id.timeviewcontent)
    public LinearLayout timeviewcontent;
    @BindView(R.id.phoneinput)
    public EditText phoneInputEdit;
    @BindView(R.id.phoneview)
    public LinearLayout phoneview;
    /**
     * Starts true, so the phone row is visible and prefilled when the screen opens.
     */
    public boolean isShowPhone = true;
    @BindView(R.id.name)
    public TextView userNameInfotv;
    @BindView(R.id.choosepostion)
    public TextView postionNameTv;
    @BindView(R.id.accountsview)
    public LinearLayout accountsview;

    /**
     * The number that gets submitted. It is emptied when the phone is hidden, and replaced by the
     * input's text at submit time.
     */
    public String userPhone = "";
    /**选择的天数*/
    public Set<String> chooseShowDayList;
    /**
     * Mirrors the rows shown in timeviewcontent: addTimeViews clears it and addTimeView appends
     * one entry per row it inflates.
     */
    public ArrayList<SaveProjectTimeBean> mTimeList;
    public ShowMoneyViewUils mShowMoneyViewUilsl;
    public String mUserUid;
    /**
     * 0 means no position has been chosen, and submit rejects any value of 0 or less.
     */
    public int postionId = 0;
    /**
     * Set only after the user confirms the import dialog.
     */
    public ShowInfoBean mShowInfoBean;

    @Override
    public int setLayoutId() {
        return R.layout.acyivity_shownvitation_acitivity;
    }

    @Override
    public void initTitleViewFinish(ImageView bar_back_btn1, TextView title_tv1, LinearLayout tophidetitlekbgView) {
        title_tv1.setText("");
        relese_btn.setText("确认订单");

        if (getIntent() != null) {

            String userName = getIntent().getStringExtra("name");
            mUserUid = getIntent().getStringExtra("uid");
            // A positive postId from the launcher locks the position: onChoosePostion checks this
            // same extra and refuses changes.
            postionId = getIntent().getIntExtra("postId", 0);

            String mPostionName = getIntent().getStringExtra("postName");

            if (MyTextUtis.isTextNotNull(mPostionName)) {
                postionNameTv.setText(mPostionName);
            }

            userNameInfotv.setText("向 “" + userName + "” 发起录用通知");
            // Prefills the contact number from the logged-in user's profile.
            userPhone = UserInfoModel.getInstance().userBean.mobile;
        } else {
            finish();
            return;
        }

        // The list, the day set and the money helper are created before the agreement prompt. The
        // import callback goes through addTimeViews to calacutDays, which uses all three.
        mTimeList = new ArrayList<>();
        relese_btn.setText("确认订单");
        chooseShowDayList = new HashSet<>();
        isShwoPhone();
        mShowMoneyViewUilsl = new ShowMoneyViewUils(accountsview, this);
        if (postionId > 0) {
            mShowMoneyViewUilsl.setPostId(postionId);
        }
        // Whether the user agrees now or had already agreed, the flow continues to the import
        // offer.
        ShowAgreementModel.onShowAgreement(this, true, new ShowAgreementModel.OnComfrieCallBack() {
            @Override
            public void onClickAgree() {
                addLastData();
            }

            @Override
            public void onReadlyAgree() {
                addLastData();
            }
        });

        // Passes 200 and the counter view to EditTextControl for the note field.
        EditTextControl.addTextChangedCountSize(input_markst, 200, inputcount);
    }

    /**
     * 自动添加上次的数据
     */
    private void addLastData() {
        LastInviteUtils.lastInviteShowData(new LastInviteUtils.OnAddLastShowCallBack() {
            @Override
            public void onFinish(ShowInfoBean showInfo) {
                // A null result means there is no earlier invitation to import, so no dialog is
                // shown.
                if (showInfo == null) return;

                V2DialogUtils dialogUtils = new V2DialogUtils();
                // Only the confirm button has a listener, so cancelling leaves the form unchanged.
                dialogUtils.showDialog(ShowInvitationActivity.this, "温馨提示", "是否导入上次录用的内容？", "取消",
                        "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShowInfoBean = showInfo;
                                setLastData();
                            }
                        });
            }
        });
    }

    /**
     * 填写上次输入的数据
     * */
    private void setLastData() {
        if (mShowInfoBean == null) return;

        if (MyTextUtis.isTextNotNull(mShowInfoBean.show_info)) {
            input_markst.setText(mShowInfoBean.show_info);
        }

        // Replaces the current ranges with the saved ones, which also recounts the days for the
        // money helper.
        addTimeViews((ArrayList<SaveProjectTimeBean>) mShowInfoBean.employ_show_list);
    }

    /**
     * 设置是否选择了对方是否显示自己的手机
     */
    private void isShwoPhone() {
        // Applies the starting state once; the listener set below handles later toggles.
        if (isShowPhone) {
            fixPhone();

            phoneInputEdit.setText(userPhone);
            isShowPhoneTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_redio_check), null, null, null);
            phoneview.setVisibility(View.VISIBLE);
        } else {
            // Clearing the number means nothing is sent: at submit, the phone_number key is only
            // added when userPhone is non-empty.
            userPhone = "";
            isShowPhoneTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_redio_uncheck), null, null, null);
            phoneview.setVisibility(View.GONE);
        }
        isShowPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each time the phone is switched back on, the profile number is reloaded, which
                // replaces anything typed before it was hidden.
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


    /**
     * 获取用户的手机号
     */
    private void fixPhone() {
        userPhone = UserInfoModel.getInstance().userBean.mobile;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1023 comes from onEditTime. The returned list fully replaces the displayed
        // ranges.
        if (1023 == requestCode && RESULT_OK == resultCode) {
            //编辑时间
            addTimeViews((ArrayList<SaveProjectTimeBean>) data.getSerializableExtra("data"));
        } else if (REQUEST_CALLBACK_CODE == requestCode && RESULT_OK == resultCode) {
            //返回结果并关闭页面
            setResult(1024);
            finish();
        } else if (requestCode == 1025 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("postName");
            postionId = data.getIntExtra("postId", 0);
            postionNameTv.setText("《" + name + "》 ");
            mShowMoneyViewUilsl.setPostId(postionId);
        }
    }


    /**
     * 跳转到选择地点页面
     */
    @Deprecated
    public void onChooseAddress() {
        Intent intent = new Intent(this, SelectLocationActivity.class);
        ActivityCompat.startActivityForResult(this, intent, 20481, null);
    }

    @OnClick({R.id.choosepostion})
    public void onChoosePostion() {
        // This reads the original intent extra, not postionId. A position passed in at launch
        // stays fixed, but one picked on this screen can be changed again.
        if (getIntent().getIntExtra("postId", 0) > 0) {
            ToastUtil.showShortToast("正在沟通该职位，不能更改。");
            return;
        }
        Intent intent = new Intent(this, V3ChoosePostionActivity.class);
        startActivityForResult(intent, 1025);
    }

    /**
     * 编辑时间
     */
    @OnClick({R.id.time_edit})
    public void onEditTime() {
        Intent intent = new Intent(this, V3TimeAndAddressActivity.class);
        // Sends the current ranges so the editor starts from them.
        intent.putExtra("list", mTimeList);
        startActivityForResult(intent, 1023);
    }

    /**
     * 刷新时间列表
     */
    private void addTimeViews(ArrayList<SaveProjectTimeBean> timelist) {
        // The list is rebuilt from scratch. addTimeView refills it one entry for each non-null
        // bean.
        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
        } else {
            mTimeList.clear();
        }

        // Removes the old rows before the new ones are inflated.
        timeviewcontent.removeAllViews();
        timeviewcontent.removeAllViewsInLayout();
        if (timelist != null && timelist.size() > 0) {
            timeviewcontent.setVisibility(View.VISIBLE);
            time_edit.setText("编辑");

            // Only the first row hides its divider. For example, with three ranges, rows two and
            // three show the line.
            int index = 0;
            for (SaveProjectTimeBean timeBean : timelist) {
                if (index == 0) {
                    addTimeView(timeBean, false);
                } else {
                    addTimeView(timeBean, true);
                }
                index++;
            }
        } else {
            // With no ranges, the container is hidden, the button reads "添加", and the money helper
            // receives a day count of 0. In this branch no addTimeView call runs to do the
            // recount.
            timeviewcontent.setVisibility(View.GONE);
            time_edit.setText("添加");
            calacutDays();
        }
    }

    /**
     * 加载一个时间
     */
    private void addTimeView(SaveProjectTimeBean saveProjectTimeBean, boolean isshow) {
        if (saveProjectTimeBean == null) return;
        View mTImeView = View.inflate(this, R.layout.show_project_time_layout, null);
        TextView date_dis = mTImeView.findViewById(R.id.date_dis_show);
        TextView address_show = mTImeView.findViewById(R.id.address_dis_show);
        View linev = mTImeView.findViewById(R.id.line);

        if (isshow) {
            linev.setVisibility(View.VISIBLE);
        } else {
            linev.setVisibility(View.GONE);
        }

        // A row reads "start ~ end". The house number is added after two spaces only when it is
        // present.
        date_dis.setText(saveProjectTimeBean.date_start + " ~ " + saveProjectTimeBean.date_end);
        String hounsenumber;
        if (MyTextUtis.isTextNotNull(saveProjectTimeBean.house_number)) {
            hounsenumber = "  " + saveProjectTimeBean.house_number;
        } else {
            hounsenumber = "";
        }
        address_show.setText(saveProjectTimeBean.address + hounsenumber);
        timeviewcontent.addView(mTImeView);
        mTimeList.add(saveProjectTimeBean);
        // The days are recounted after every row is added, so n ranges cause n recounts, and the
        // last one covers them all.
        calacutDays();

        if (timeviewcontent.getVisibility() == View.GONE) {
            timeviewcontent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 统计时间 次数
     */
    private void calacutDays() {
        // The set stores each date string once, so a date shared by two overlapping ranges adds
        // only one day to the count.
        chooseShowDayList.clear();
        if (mTimeList != null && mTimeList.size() > 0) {
            for (SaveProjectTimeBean timeBean : mTimeList) {
                List<String> days = TimeDateUtils.getDays(timeBean.date_start, timeBean.date_end);

                if (days == null || days.size() <= 0) continue;

                for (int i = 0; i < days.size(); i++) {
                    chooseShowDayList.add(days.get(i));
                }
            }
        }

        showLog("sumShowDay:" + chooseShowDayList.size());
        // This distinct-day count is also what submit sends as "day".
        mShowMoneyViewUilsl.setTimeDayCount(chooseShowDayList.size());
    }


    /**
     * 发布演出
     */
    @OnClick({R.id.btn_tv})
    public void releseShow() {
        startComfrieOrder();
    }

    /**
     * 准备去支付
     * */
    private void startComfrieOrder() {
        // The inputs are read before any check, so the phone choice below uses the text as
        // currently typed.
        String mobile = phoneInputEdit.getText().toString().trim();
        String infoMark = input_markst.getText().toString();

        // 使用输入的手机号
        if (isShowPhone) {userPhone = mobile;}

        //检测时间
        if (mTimeList == null || mTimeList.size() == 0) {
            ToastUtil.showShortToast("请先添加时间");
            return;
        }

        if (postionId <= 0) {
            ToastUtil.showShortToast("请先选择项目职位");
            return;
        }

        if (isShowPhone && !MyTextUtis.isTextNotNull(userPhone)) {
            ToastUtil.showShortToast("请先填写手机号");
            return;
        }


        // -1 from the helper means no settlement type has been selected yet.
        if (mShowMoneyViewUilsl.getSettlement_type() == -1) {
            ToastUtil.showShortToast("请先选择结算方式");
            return;
        }

        // Any total below 1 is rejected; for example, 0 gives the "金额不能为0" message.
        if (mShowMoneyViewUilsl.getSalary_Total() < 1) {
            ToastUtil.showShortToast("金额不能为0");
            return;
        }

        // When the helper's day-salary check fails, this returns without a message of its own
        // here.
        if (!mShowMoneyViewUilsl.onCheckDaySalaryIsAllaw()) return;

        //确认订单
        Map<String, Object> map = new HashMap<>();
        map.put("posts_id", postionId);
        map.put("uid", mUserUid);
        if (MyTextUtis.isTextNotNull(userPhone)) {
            map.put("phone_number", userPhone);
        }

        // The ranges are sent as one JSON string made with the inherited gson instance.
        map.put("employ_show_list", gson.toJson(mTimeList));
        String houseNum = "";
        if (MyTextUtis.isTextNotNull(houseNum)) {
            map.put("house_number", houseNum);
        }
        if (MyTextUtis.isTextNotNull(infoMark)) {
            map.put("show_info", infoMark);
        }

        // The numbers are sent as strings, while salary_day is passed in whatever form the helper
        // returns it.
        map.put("settlement_type", "" + mShowMoneyViewUilsl.getSettlement_type());
        map.put("day", "" + chooseShowDayList.size());
        map.put("salary_day", mShowMoneyViewUilsl.getSalary_day());
        map.put("salary_total", "" + mShowMoneyViewUilsl.getSalary_Total());
        map.put("salary_actor", "" + mShowMoneyViewUilsl.getService_to_user_money());
        map.put("salary_service", "" + mShowMoneyViewUilsl.getService_money());
        map.put("trade_from", "APP");

        // The settlement type is passed separately as well as in the map, so the model can choose
        // its flow from it.
        BossEmployModel.onServerComfire(this, map, mShowMoneyViewUilsl.getSettlement_type());
    }
}
