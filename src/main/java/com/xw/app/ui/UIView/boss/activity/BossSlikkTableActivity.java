/*
 * Lets the boss side pick a gender, an age range and a height range as a filter, then hands the
 * choices back to the calling screen. On start it reads the previous filter from intent extras,
 * builds the three fixed gender options, pre-selects and labels them, and then attaches the grid
 * adapter and the button listeners. Age and height ranges are edited through
 * BossFiltersChooseDialog and held in two PostionRequestTypeBean objects. Reset nulls both beans.
 * Submit turns them into string extras, sending 0 or a missing bean as an empty string, and
 * finishes with RESULT_OK.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.PostionRequestTypeBean;
import com.xw.app.bean.otherV1bean.ChooseJopBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.dialog.BossFiltersChooseDialog;
import com.xw.app.ui.UIView.common.adapter.MyPopSexGridViewAdapter;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/*
 * 老板端技能筛选：性别、年龄、身高
 */
public class BossSlikkTableActivity extends BaseTitleActivity {


    @BindView(R.id.sexgridview)
    public MyGridView sexgridview;


    @BindView(R.id.dow_btn_left)
    public TextView clearBtn;
    @BindView(R.id.dow_btn_right)
    public TextView commitBtn;
    @BindView(R.id.min_height)
    public TextView min_height;
    @BindView(R.id.max_height)
    public TextView max_height;
    @BindView(R.id.min_age)
    public TextView min_age;
    @BindView(R.id.max_age)
    public TextView max_age;

    /**
     * Static, so the chosen option outlives this activity instance and is replaced only by a
     * gender extra, a grid tap or reset. Both the grid adapter and the submit button read its
     * sex_type.
     */
    public static ChooseJopBean.SexBean sexSecltBoss;
    public MyPopSexGridViewAdapter sexad;
    public List<ChooseJopBean.SexBean> SexBeanListBoss;

    /**
     * Filter strings copied from the launching intent. They are read only in getTagBossData and
     * are not written back on submit.
     */
    public String gender = "";
    public String minheight = "";
    public String maxheight = "";
    public String minage = "";
    public String maxage = "";
    /**
     * Null means no range is chosen, and submit then sends empty strings for both ends.
     */
    public PostionRequestTypeBean mHeightTypeBean;
    public PostionRequestTypeBean mAgeTypeBean;

    @Override
    public int setLayoutId() {
        return R.layout.pop_choose_boss_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView titleTv, LinearLayout ocntentview) {
        titleTv.setText("技能筛选");
        commitBtn.setText("提交");
        clearBtn.setText("重置");
        mAgeTypeBean = new PostionRequestTypeBean();
        // Both beans exist before getTagBossData runs, so the parsed extras are written into these
        // fresh objects.
        mHeightTypeBean = new PostionRequestTypeBean();

        // Any of these may be missing, and each is checked with isTextNotNull before it is parsed.
        gender = getIntent().getStringExtra("gender");
        minheight = getIntent().getStringExtra("minheight");
        maxheight = getIntent().getStringExtra("maxheight");
        minage = getIntent().getStringExtra("minage");
        maxage = getIntent().getStringExtra("maxage");

        getTagBossData();
    }



    /**
     * Builds the adapter from the option list and the selected sex_type, then installs the
     * listeners. It must run after getTagBossData has filled SexBeanListBoss.
     */
    private void initViewDataInfo() {
        String sexstring = sexSecltBoss != null ? sexSecltBoss.sex_type : "";
        sexad = new MyPopSexGridViewAdapter(SexBeanListBoss, 1, sexstring);
        sexgridview.setAdapter(sexad);
        setdata();
    }

    public static final int RequestCode = 1016;

    private void setdata() {

        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the static selection, every option's flag and both range beans,
                // then restores the placeholder labels. It does not finish the activity, so the
                // user still has to submit.
                sexSecltBoss = null;
                for (int i = 0; i < SexBeanListBoss.size(); i++) {
                    SexBeanListBoss.get(i).isSelect = false;
                }
                sexad.cleatData();
                sexad.notifyDataSetChanged();
                mAgeTypeBean = null;
                mHeightTypeBean = null;
                min_height.setText("最低身高");
                max_height.setText("最高身高");
                min_age.setText("最小年龄");
                max_age.setText("最大年龄");
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unset gender goes back as an empty "sex" extra, while the incoming extra was
                // named "gender".
                String sex = sexSecltBoss != null ? sexSecltBoss.sex_type : "";
                Intent intent = new Intent();
                intent.putExtra("sex", sex);
                if (mAgeTypeBean != null) {
                    // Zero means that end was never set: ageStar 18 with ageEnd 0 yields minage
                    // "18" and maxage "".
                    intent.putExtra("minage", mAgeTypeBean.ageStar == 0 ? "" : mAgeTypeBean.ageStar + "");
                    intent.putExtra("maxage", mAgeTypeBean.ageEnd == 0 ? "" : mAgeTypeBean.ageEnd + "");
                } else {
                    intent.putExtra("minage", "");
                    intent.putExtra("maxage", "");
                }


                if (mHeightTypeBean != null) {
                    intent.putExtra("minheight", mHeightTypeBean.heightStar == 0 ? "" : mHeightTypeBean.heightStar + "");
                    intent.putExtra("maxheight", mHeightTypeBean.heightEnd == 0 ? "" : mHeightTypeBean.heightEnd + "");
                } else {
                    intent.putExtra("minheight", "");
                    intent.putExtra("maxheight", "");
                }
                // RESULT_OK is returned even when every value is empty, so the caller always
                // receives all five keys.
                BossSlikkTableActivity.this.setResult(Activity.RESULT_OK, intent);
                BossSlikkTableActivity.this.finish();
            }
        });
        sexgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tapping the selected option turns it off. Tapping another option clears all
                // flags first, so at most one option is selected.
                sexad.cleatData();
                if (SexBeanListBoss.get(position).isSelect) {
                    //已选中时再次点击取消选择
                    sexSecltBoss = null;
                    SexBeanListBoss.get(position).isSelect = false;
                    sexad.notifyDataSetChanged();
                } else {
                    sexSecltBoss = SexBeanListBoss.get(position);
                    for (int i = 0; i < SexBeanListBoss.size(); i++) {
                        SexBeanListBoss.get(i).isSelect = false;
                    }
                    SexBeanListBoss.get(position).isSelect = true;
                    sexad.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Creates the three options in a fixed order so that each list index equals its sex_type: 0
     * 不限, 1 男, 2 女.
     */
    private void getTagBossData() {
        SexBeanListBoss = new ArrayList<>();

        ChooseJopBean.SexBean sexbean = new ChooseJopBean.SexBean();
        sexbean.sex_type = "0";
        sexbean.name = "不限";
        sexbean.isSelect = false;
        SexBeanListBoss.add(sexbean);

        ChooseJopBean.SexBean sexbean1 = new ChooseJopBean.SexBean();
        sexbean1.sex_type = "1";
        sexbean1.name = "男";
        sexbean1.isSelect = false;
        SexBeanListBoss.add(sexbean1);

        ChooseJopBean.SexBean sexbean2 = new ChooseJopBean.SexBean();
        sexbean2.sex_type = "2";
        sexbean2.name = "女";
        sexbean2.isSelect = false;
        SexBeanListBoss.add(sexbean2);

        // The gender extra is parsed and used directly as that index, so it must be "0", "1" or
        // "2". For example, "2" pre-selects 女.
        if (MyTextUtis.isTextNotNull(gender)) {
            int gp = Integer.parseInt(gender);
            SexBeanListBoss.get(gp).isSelect = true;
            sexSecltBoss = SexBeanListBoss.get(gp);
        }

        // Each present age or height extra is parsed as an int, stored in its bean and shown with
        // its unit. For example, a minage of "20" displays 20岁.
        if (MyTextUtis.isTextNotNull(minage)) {
            if (mAgeTypeBean == null) {
                mAgeTypeBean = new PostionRequestTypeBean();
            }
            mAgeTypeBean.ageStar = Integer.parseInt(minage);
            min_age.setText(mAgeTypeBean.ageStar + "岁");
        }

        if (MyTextUtis.isTextNotNull(maxage)) {
            if (mAgeTypeBean == null) {
                mAgeTypeBean = new PostionRequestTypeBean();
            }
            mAgeTypeBean.ageEnd = Integer.parseInt(maxage);
            max_age.setText(mAgeTypeBean.ageEnd + "岁");
        }
        if (MyTextUtis.isTextNotNull(minheight)) {
            if (mHeightTypeBean == null) {
                mHeightTypeBean = new PostionRequestTypeBean();
            }
            mHeightTypeBean.heightStar = Integer.parseInt(minheight);
            min_height.setText(mHeightTypeBean.heightStar + "cm");
        }
        if (MyTextUtis.isTextNotNull(maxheight)) {
            if (mHeightTypeBean == null) {
                mHeightTypeBean = new PostionRequestTypeBean();
            }
            mHeightTypeBean.heightEnd = Integer.parseInt(maxheight);
            max_height.setText(mHeightTypeBean.heightEnd + "cm");
        }
        // Called last so the adapter sees the pre-selected flags and the sex_type set above.
        initViewDataInfo();

    }

    /**
     * Both age labels open the same dialog with mode 2. The bean is created first because the
     * dialog receives it.
     */
    @OnClick({R.id.min_age, R.id.max_age})
    public void chooseAge() {
        if (mAgeTypeBean == null) {
            mAgeTypeBean = new PostionRequestTypeBean();
        }
        new BossFiltersChooseDialog().onShow(getSupportFragmentManager(), 2, mAgeTypeBean, new BossFiltersChooseDialog.OnPostionRequstChooseCallBack() {
            @Override
            public void onFinish(PostionRequestTypeBean typeBean) {
                min_age.setText(typeBean.ageStar + "岁");
                max_age.setText(typeBean.ageEnd + "岁");
                mAgeTypeBean = typeBean;
            }
        });
    }


    /**
     * Follows the same flow as chooseAge, but with mode 3 and the height bean, labelled in cm.
     */
    @OnClick({R.id.min_height, R.id.max_height})
    public void choosehight() {
        if (mHeightTypeBean == null) {
            mHeightTypeBean = new PostionRequestTypeBean();
        }
        new BossFiltersChooseDialog().onShow(getSupportFragmentManager(), 3, mHeightTypeBean, new BossFiltersChooseDialog.OnPostionRequstChooseCallBack() {
            @Override
            public void onFinish(PostionRequestTypeBean typeBean) {
                min_height.setText(typeBean.heightStar + "cm");
                max_height.setText(typeBean.heightEnd + "cm");
                mHeightTypeBean = typeBean;
            }
        });
    }


}
