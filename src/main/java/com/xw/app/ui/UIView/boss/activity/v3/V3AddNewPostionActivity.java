/*
 * Lets the user fill in one job position (name, skill tags, pay, sex/age/height requirements and a
 * free-text request), then either returns it to the caller or hands it to V3PostionControl to save
 * as a draft or publish. initTitleViewFinish creates the control, reads an optional serialized
 * SavePostionBean, and passes it to initPostionView, which reads the "isPostion" flag and picks
 * the bottom-button labels. The requirement and pay-type dialogs write into
 * mPostionRequestTypeBean and the control, while checkPrams copies the remaining field text into
 * the control before any button action runs. Both bottom buttons choose their action by comparing
 * their current label text, so the labels set in initPostionView decide what runs.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v3boss.PostionRequestTypeBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.project.PostionDemoActivity;
import com.xw.app.ui.UIView.boss.dialog.PostionRequestDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SingleChooseDialog;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.UIcontrol.bossControl.v3.V3PostionControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于发包上新增和编辑岗位用
 */
public class V3AddNewPostionActivity extends BaseTitleActivity {
    /**
     * The generated binding class assigns these views directly, so they must stay non-private.
     */
    @BindView(R.id.down_btn_layout)
    public LinearLayout down_btn_layout;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    @BindView(R.id.input_postionname)
    public AppCompatEditText input_postionname;
    @BindView(R.id.choose_project_type_tv)
    public TextView choose_project_type_tv;
    @BindView(R.id.input_money)
    public AppCompatEditText input_money;
    @BindView(R.id.money_type)
    public TextView money_type;
    @BindView(R.id.sextv)
    public TextView sextv;
    @BindView(R.id.agetv)
    public TextView agetv;
    @BindView(R.id.heighttv)
    public TextView heighttv;
    @BindView(R.id.input_postion_request)
    public AppCompatEditText input_postion_request;

    /**
     * Holds the bean being built plus the money and skill data, and issues the draft, publish and
     * draft-load requests. It is created in initTitleViewFinish and is null before that callback.
     */
    public V3PostionControl mV3PostionControl;
    /**
     * Created lazily by setSex, setAgeInfo or setHeightInfo. It stays null until one of them runs,
     * and may be passed as null to the requirement dialog and to setRequest.
     */
    public PostionRequestTypeBean mPostionRequestTypeBean;//用于设置岗位要求的所有条件类型

    /**
     * 放回checkParams 是否校验成功
     */
    private boolean checkPrams() {
        String postionname = input_postionname.getText().toString();
        String money = input_money.getText().toString();
        // Money is pushed into the control before the checks because isCheckMonetData validates
        // the control's state, not the field text.
        mV3PostionControl.setMoney(money);
        // Only the first failing check is toasted, in the order name, skill tag, amount.
        if (!MyTextUtis.isTextNotNull(postionname)) {
            ToastUtil.showShortToast("请输入职位名字");
            return false;
        } else if (!MyTextUtis.isTextNotNull(mV3PostionControl.getSavePostionBean().skill_tag)) {
            ToastUtil.showShortToast("请选择技能标签");
            return false;
        } else if (!mV3PostionControl.isCheckMonetData()) {
            ToastUtil.showShortToast("请填写金额");
            return false;
        }
        // Name, request text and requirements reach the control only when every check passes; the
        // money set above is stored even on failure.
        mV3PostionControl.setPostionName(postionname);
        String requestStr = input_postion_request.getText().toString();
        mV3PostionControl.setPostionRequest(requestStr);
        mV3PostionControl.setRequest(mPostionRequestTypeBean);
        return true;
    }

    /**
     * 初始化岗位
     */
    private void initPostionView(SavePostionBean savePostionBean) {
        // The control is initialised with the incoming bean, which may be null, before any setter
        // below touches it.
        mV3PostionControl.init(savePostionBean);
        // Must be read before addinitData, which uses it to lock the name and pay fields.
        isEditPostion = getIntent().getBooleanExtra("isPostion", false);
        // Three modes: with the flag set, the buttons are draft/publish; with a bean but no flag,
        // they are delete/modify; with neither, only a single save button shows.
        if (savePostionBean != null || isEditPostion) {
            down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15.0F), 0, 0, 0);
            if (isEditPostion) {//是否是编辑岗位
                // Defaults to 0 when the extra is absent.
                projectId = getIntent().getIntExtra("projectId", 0);
                int posts_draft_id = getIntent().getIntExtra("posts_draft_id", 0);
                mV3PostionControl.setProjectId(projectId);
                dow_btn_left.setText("保存草稿");
                dow_btn_right.setText("立即发布");
                //编辑草稿岗位 获取草稿岗位的信息
                if (posts_draft_id > 0) {
                    // A draft is loaded only for a positive id; the default 0 skips the load.
                    mV3PostionControl.getDraftPostion(posts_draft_id);
                }
            } else {
                dow_btn_left.setText("删除");
                dow_btn_right.setText("修改");
            }
            if (savePostionBean != null) {
                addinitData(savePostionBean);
            }
        } else {
            // With the left button hidden, only the save branch of comtireRightBtn is reachable,
            // and it returns the bean to the caller.
            dow_btn_left.setVisibility(View.GONE);
            dow_btn_right.setText("保存");
        }
        // Caps input length at 20 characters for the name, 8 for the amount and 200 for the
        // request text.
        EditTextControl.addTextChangedCountSize(input_postionname, 20, null);
        EditTextControl.addTextChangedCountSize(input_money, 8, null);
        EditTextControl.addTextChangedCountSize(input_postion_request, 200, null);
    }

    /**
     * 设置 年龄要求
     *
     * @param ageStar
     * @param ageEnd
     */
    private void setAgeInfo(int ageStar, int ageEnd) {
        if (mPostionRequestTypeBean == null) {
            mPostionRequestTypeBean = new PostionRequestTypeBean();
        }
        mPostionRequestTypeBean.ageStar = ageStar;
        mPostionRequestTypeBean.ageEnd = ageEnd;
        // Both bounds 0 means no limit. Equal bounds show one value, e.g. 18,18 gives "18岁".
        // Otherwise a range is shown, e.g. 18,35 gives "18-35岁".
        if (ageStar == 0 && ageEnd == 0) {
            agetv.setText("不限");
        } else if (ageStar == ageEnd) {
            agetv.setText(ageEnd + "岁");
        } else {
            agetv.setText(ageStar + "-" + ageEnd + "岁");
        }
    }

    /**
     * 设置 身高 条件
     *
     * @param heightStar
     * @param heightEnd
     */
    private void setHeightInfo(int heightStar, int heightEnd) {
        if (mPostionRequestTypeBean == null) {
            mPostionRequestTypeBean = new PostionRequestTypeBean();
        }
        mPostionRequestTypeBean.heightStar = heightStar;
        mPostionRequestTypeBean.heightEnd = heightEnd;
        // Same formatting as age: 170,170 gives "170cm", and 160,180 gives "160-180cm".
        if (heightStar == 0 && heightEnd == 0) {
            heighttv.setText("不限");
        } else if (heightStar == heightEnd) {
            heighttv.setText(heightEnd + "cm");
        } else {
            heighttv.setText(heightStar + "-" + heightEnd + "cm");
        }
    }

    /**
     * 设置 性别信息
     *
     * @param sex
     */
    private void setSex(int sex) {
        if (mPostionRequestTypeBean == null) {
            mPostionRequestTypeBean = new PostionRequestTypeBean();
        }
        mPostionRequestTypeBean.sex = sex;
        // Any value other than 0, 1 or 2 is stored but leaves the label unchanged.
        switch (sex) {
            case 0:
                sextv.setText("不限");
                break;
            case 1:
                sextv.setText("男");
                break;
            case 2:
                sextv.setText("女");
                break;
        }
    }

    /**
     * 初始化数据
     *
     * @param savePostionBean
     */
    public void addinitData(SavePostionBean savePostionBean) {
        input_postionname.setText(savePostionBean.posts_name);
        // The single tag name is shown first and is overwritten below when skill_group has
        // entries.
        choose_project_type_tv.setText(savePostionBean.skill_tag_name);
        //岗位要求
        setSex(savePostionBean.gender);
        setAgeInfo(savePostionBean.age_min, savePostionBean.age_max);
        setHeightInfo(savePostionBean.height_min, savePostionBean.height_max);
        //薪资要求
        setMoneyView(false, savePostionBean.salary_type, savePostionBean.salary);
        //多技能回显数据
        List<SkillItemBean> skillItemBeans = savePostionBean.skill_group;
        if (skillItemBeans != null && skillItemBeans.size() > 0) {
            // Joins ids and names with commas and strips the trailing comma. For example, skills
            // (3,"A") and (7,"B") give "3,7" and "A,B". The size check ensures there is a comma to
            // strip.
            String skillIds = "";
            String showtext = "";
            for (SkillItemBean skill : savePostionBean.skill_group) {
                skillIds += skill.skill_id + ",";
                showtext += skill.skill_name + ",";
            }
            skillIds = skillIds.substring(0, skillIds.length() - 1);
            showtext = showtext.substring(0, showtext.length() - 1);
            mV3PostionControl.setSkillTag(skillIds, showtext);
            choose_project_type_tv.setText(showtext);
        }
        //编辑岗位
        if (isEditPostion) {
            // In edit mode the name and pay cannot be changed, and they are drawn in grey.
            input_postionname.setEnabled(false);
            input_money.setEnabled(false);
            money_type.setEnabled(false);
            String gray = "#666666";
            input_postionname.setTextColor(Color.parseColor(gray));
            input_money.setTextColor(Color.parseColor(gray));
            money_type.setTextColor(Color.parseColor(gray));
        }

    }
    /******************
     *             点击          *
     ****************************/
    /**
     * 选择要求类型
     */
    @OnClick({R.id.sexlayout, R.id.agelayout, R.id.heightlayout})
    public void choosRequestType(View v) {
        // Codes 1 for sex, 2 for age and 3 for height tell the dialog which requirement to open.
        // The code stays 0 for any other view id.
        int mPostionRequestType = 0;
        switch (v.getId()) {
            case R.id.sexlayout:
                mPostionRequestType = 1;
                break;
            case R.id.agelayout:
                mPostionRequestType = 2;
                break;
            case R.id.heightlayout:
                mPostionRequestType = 3;
                break;
        }
        PostionRequestDialog dialog = new PostionRequestDialog();
        dialog.onShow(getSupportFragmentManager(), mPostionRequestType, mPostionRequestTypeBean, new PostionRequestDialog.OnPostionRequstChooseCallBack() {
            @Override
            public void onFinish(PostionRequestTypeBean postionRequestTypeBean) {
                // The dialog returns all three requirements, so all of them are reapplied
                // whichever row opened it.
                setSex(postionRequestTypeBean.sex);
                setAgeInfo(postionRequestTypeBean.ageStar, postionRequestTypeBean.ageEnd);
                setHeightInfo(postionRequestTypeBean.heightStar, postionRequestTypeBean.heightEnd);
            }
        });
    }

    /**
     * 选择岗位技能
     */
    @OnClick(R.id.choose_project_type_tv)
    public void choosType() {
        mV3PostionControl.choosePostionSkill();
    }

    /**
     * 选择钱的计算方式
     */
    @OnClick(R.id.money_type)
    public void chooseMoneyType() {
        // The ids match the salaryType values in setMoneyView: 3 is total, 2 is per day, and 1
        // falls into the negotiable branch.
        List<SingleChooseItemBean> singleChooseItemBeans = new ArrayList<>();
        singleChooseItemBeans.add(new SingleChooseItemBean(3, "总价"));
        singleChooseItemBeans.add(new SingleChooseItemBean(2, "按天收费"));
        singleChooseItemBeans.add(new SingleChooseItemBean(1, "面议"));
        V3SingleChooseDialog dialog = new V3SingleChooseDialog();
        // A choice passes notice true with an empty amount, which clears the amount field for the
        // paid types.
        dialog.onShow(getSupportFragmentManager(), singleChooseItemBeans, "薪资报酬", new SingleChooseCallBack() {
            @Override
            public void onFinish(SingleChooseItemBean singleChooseItemBean) {
                //设置 计算类型
                setMoneyView(true, singleChooseItemBean.id, "");
            }
        });
    }

    /**
     * 左下角按钮
     */
    @OnClick(R.id.dow_btn_left)
    public void comtireLeftBtn() {
        // "删除" finishes with RESULT_OK and no Intent, unlike the right button, which attaches the
        // bean.
        if (dow_btn_left.getText().equals("删除")) {
            setResult(RESULT_OK);
            finish();
        } else if (dow_btn_left.getText().equals("保存草稿")) {
            // Draft saving runs only after validation succeeds.
            if (checkPrams()) {
                //保存草稿
                mV3PostionControl.savePostsDraft();
            }
        }
    }

    /**
     * 右下角按钮
     */
    @OnClick(R.id.dow_btn_right)
    public void comtireRightBtn() {
        // Validation runs before every right-button action.
        if (checkPrams()) {
            // "立即发布" exists only in edit mode. The "修改" and "保存" labels return the bean instead.
            if (dow_btn_right.getText().equals("立即发布")) {
                mV3PostionControl.publishPosts();
            } else {
                Intent intent = new Intent();
                // Sent under the same key that initTitleViewFinish reads.
                intent.putExtra("SavePostionBean", mV3PostionControl.getSavePostionBean());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    /******************
     *             基础          *
     ****************************/
    @Override
    public void initTitleViewFinish(ImageView imageView, TextView textView, LinearLayout linearLayout) {
        //初始化用于存储数据并且进行数据请求的MV3PostionControl
        mV3PostionControl = new V3PostionControl(this);
        // Stays null when there is no Intent or no extra, which selects the plain save mode.
        SavePostionBean savePostionBean = null;
        if (getIntent() != null) {
            savePostionBean = (SavePostionBean) getIntent().getSerializableExtra("SavePostionBean");
        }
        initPostionView(savePostionBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1041 with RESULT_OK is handled. The extras pass ids and names to
        // setSkillTag in the same order addinitData uses.
        if (resultCode == RESULT_OK && requestCode == 1041) {
            String tagNames = data.getStringExtra("tags");
            String tagIds = data.getStringExtra("ids");
            showLog("datast:" + tagNames + ",tagIds:" + tagIds);
            mV3PostionControl.setSkillTag(tagIds, tagNames);
            choose_project_type_tv.setText(tagNames);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.v3_activityaddnewpostion;
    }

    @OnClick(R.id.demolayout)
    public void onToDemoPage() {
        startActivity(new Intent(this, PostionDemoActivity.class));
    }

    /**
     * 是否是新建岗位,或者是编辑岗位
     */
    public boolean isEditPostion = false;
    /**
     * Read from the Intent only in edit mode; otherwise it stays 0.
     */
    public int projectId;

    /**
     * @param salaryType    2.按天计算  3.按总价计算  其他.面议
     * @param cashMoneyData 金额数据 内容
     */
    public void setMoneyView(boolean notice, int salaryType, String cashMoneyData) {
        // The control receives the type and amount before the view changes, for every type.
        mV3PostionControl.setMoneyData(cashMoneyData, salaryType);
        // For example, type 2 with "300" fills the field with "300" and the suffix " /天". Type 1
        // with notice true disables the field and shows the negotiable text. With notice false the
        // stored salary is shown as is and the suffix is left untouched.
        if (salaryType == 2) {
            if (MyTextUtis.isTextNotNull(cashMoneyData)) {
                input_money.setText(cashMoneyData);
            } else {
                input_money.setText("");
            }
            input_money.setEnabled(true);
            money_type.setText(" /天");
        } else if (salaryType == 3) {
            if (MyTextUtis.isTextNotNull(cashMoneyData)) {
                input_money.setText(cashMoneyData);
            } else {
                input_money.setText("");
            }
            input_money.setEnabled(true);
            money_type.setText(" /总价");
        } else {
            input_money.setEnabled(false);
            if (notice) {
                money_type.setText(" ");
                input_money.setText("面议");
            } else {
                input_money.setText(cashMoneyData);
            }
        }
    }
}
