/*
 * Lets the user publish a new urgent job post or edit an existing one, depending on whether the
 * launching intent carries a "SavePostionBean" extra, which setEditData reads once the views and
 * image adapter exist. Sex, age and height choices share one PostionRequestTypeBean filled by
 * PostionRequestDialog. Work cities live in mAddWorkCityList in the same order as their tag views
 * in taglayoutcity. Picked images go to the grid adapter and are uploaded by ImageUploadControl,
 * whose callbacks on this activity update progress and clear isUploading. The save button sends
 * either publishUrgent or updateUrgentPosts with a map body; on success both post
 * ProjectManagerUpdaterEvent, set result 1024 and finish.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.UIbean.v3boss.PostionRequestTypeBean;
import com.xw.app.bean.UIbean.v3boss.ProjectManagerUpdaterEvent;
import com.xw.app.bean.UIbean.v3common.LaunchCityBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3_ProjectEditImgApdater;
import com.xw.app.ui.UIView.boss.dialog.PostionRequestDialog;
import com.xw.app.ui.UIView.boss.dialog.ProjectTypeDailog;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;
import com.xw.app.ui.UIView.common.dialog.v3dialog.TwoCityChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3ChooseTwoCityDialog;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3SingleChooseDialog;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.UIcontrol.upload.ImageUploadControl;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadProssIndexCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//急招职位编辑与新增
public class V3UrgentPostionActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, UploadProssIndexCallback {

    @BindView(R.id.heighttv)
    public TextView heighttv;//身高
    @BindView(R.id.choose_postion_type_tv)
    public TextView choose_postion_type_tv;//技能标签
    @BindView(R.id.sextv)
    public TextView sextv; //男女
    @BindView(R.id.agetv)
    public TextView agetv;//年龄
    @BindView(R.id.grid_img)
    public MyGridView mMyGridView;
    @BindView(R.id.imgcout)
    public TextView imgcout;

    @BindView(R.id.input_money)
    public AppCompatEditText input_money;


    @BindView(R.id.money_type)
    public TextView money_type;//天；
    @BindView(R.id.choose_project_type_tv)
    public TextView choose_project_type_tv;

    //工作地点
    @BindView(R.id.taglayoutcity)
    public FlowLayout taglayoutcity;

    @BindView(R.id.btn_tv)
    public TextView btnTv;
    @BindView(R.id.input_postion_request)
    public AppCompatEditText input_postion_request;
    @BindView(R.id.input_projectname)
    public AppCompatEditText input_projectname;

    /**
     * Stays null until the requirement dialog returns or edit data is loaded, so both request
     * builders check it before adding the gender and range keys.
     */
    public PostionRequestTypeBean mPostionRequestTypeBean;
    public V3_ProjectEditImgApdater mV3_ProjectEditImgApdater;

    /**
     * Kept index-aligned with the tag views in taglayoutcity, because the cleanup in
     * onClickaddCity removes from both at the same index. Null until the add-city button is first
     * pressed or edit data is loaded.
     */
    public List<CityChooseThreeBean> mAddWorkCityList;

    /**
     * Started from onActivityResult with this activity as its callback, so upload progress,
     * results and errors come back through the UploadProssIndexCallback methods below.
     */
    public ImageUploadControl mImageUploadControl;

    /**
     * Filled from the money input only in toPublishPost; the edit request never sends it.
     */
    public String salary;

    @Override
    public void initTitleViewFinish(ImageView back, TextView titleView, LinearLayout menu) {
        btnTv.setText("发布");
        // The uploader and adapter must exist before setEditData runs, since setEditData writes to
        // the adapter and replaces the grid listener set here.
        mImageUploadControl = new ImageUploadControl(this);
        mV3_ProjectEditImgApdater = new V3_ProjectEditImgApdater(this, 6, imgcout);
        mMyGridView.setAdapter(mV3_ProjectEditImgApdater);
        mMyGridView.setOnItemClickListener(this);
        taglayoutcity.setFlow(true);
        // 20 is the same limit toPublishPost enforces on the position name.
        EditTextControl.addTextChangedCountSize(input_projectname, 20, null);
        setEditData();
    }


    /**
     * Creates the bean on first use and stores the code: 0 shows no limit, 1 male, 2 female. Any
     * other code is stored but leaves the label as it was.
     */
    private void setSex(int sex) {
        if (mPostionRequestTypeBean == null) {
            mPostionRequestTypeBean = new PostionRequestTypeBean();
        }
        mPostionRequestTypeBean.sex = sex;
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
     * A 0 to 0 range means no limit. Equal ends show a single age, so (18, 18) shows 18岁, while
     * (18, 25) shows 18-25岁.
     */
    private void setAgeInfo(int ageStar, int ageEnd) {
        if (mPostionRequestTypeBean == null) {
            mPostionRequestTypeBean = new PostionRequestTypeBean();
        }
        mPostionRequestTypeBean.ageStar = ageStar;
        mPostionRequestTypeBean.ageEnd = ageEnd;
        if (ageStar == 0 && ageEnd == 0) {
            agetv.setText("不限");
        } else {
            if (ageStar == ageEnd) {
                agetv.setText(ageEnd + "岁");
            } else {
                agetv.setText(ageStar + "-" + ageEnd + "岁");
            }
        }
    }

    /**
     * Same rules as the age range, in centimetres: (170, 170) shows 170cm and (165, 180) shows
     * 165-180cm.
     */
    private void setHeightInfo(int heightStar, int heightEnd) {
        if (mPostionRequestTypeBean == null) {
            mPostionRequestTypeBean = new PostionRequestTypeBean();
        }
        mPostionRequestTypeBean.heightStar = heightStar;
        mPostionRequestTypeBean.heightEnd = heightEnd;
        if (heightStar == 0 && heightEnd == 0) {
            heighttv.setText("不限");
        } else {
            if (heightStar == heightEnd) {
                heighttv.setText(heightEnd + "cm");
            } else {
                heighttv.setText(heightStar + "-" + heightEnd + "cm");
            }
        }
    }


    /**
     * requestType tells the dialog which section to open: 1 is sex, 2 is age, 3 is height. The current
     * bean may still be null here.
     */
    @OnClick({R.id.agelayout, R.id.sexlayout, R.id.heightlayout})
    public void choosRequestType(View view) {
        // Stays 0 only for an id outside the three bound ones.
        int requestType = 0;
        switch (view.getId()) {
            case R.id.agelayout:
                requestType = 2;
                break;
            case R.id.heightlayout:
                requestType = 3;

                break;
            case R.id.sexlayout:
                requestType = 1;
                break;
        }
        // On finish, all three setters run from the returned bean, so one dialog result rewrites
        // sex, age and height together and creates the shared bean if it was still null.
        new PostionRequestDialog().onShow(getSupportFragmentManager(), requestType, mPostionRequestTypeBean, new PostionRequestDialog.OnPostionRequstChooseCallBack() {
            @Override
            public void onFinish(PostionRequestTypeBean typeBean) {
                setSex(typeBean.sex);
                setAgeInfo(typeBean.ageStar, typeBean.ageEnd);
                setHeightInfo(typeBean.heightStar, typeBean.heightEnd);
            }
        });
    }

    /**
     * A value of 0 means no category is chosen, which stops publishing in toPublishPost. Set by
     * the category dialog or from edit data.
     */
    public int pro_cate_id = 0;

    @OnClick(R.id.choose_project_type_tv)
    public void chooseProjectType() {
        ProjectTypeDailog dailog = new ProjectTypeDailog();
        dailog.show(getSupportFragmentManager(), "ProjectTypeDailog", new ProjectTypeDailog.OnSelectTypeCall() {
            @Override
            public void selectType(SingleChooseItemBean singleChooseItemBean) {
                // A null selection leaves both the label and the id unchanged.
                if (singleChooseItemBean != null) {
                    choose_project_type_tv.setText(singleChooseItemBean.textStr);
                    pro_cate_id = singleChooseItemBean.id;
                }
            }
        });
    }

    public int salary_type = 2;//2表示按天，3表示总价, 1表示面议

    /**
     * isMianyi matters only for types other than 2 and 3. With true, the negotiable text appears
     * and the unit is blanked; with false, the given money string goes into the disabled input.
     * For types 2 and 3, a missing amount clears the field; for example (false, 3, "500") shows an
     * editable 500 with the total-price unit.
     */
    public void setMoneyView(boolean isMianyi, int type, String money) {
        salary_type = type;
        if (type == 2) {//按天收费
            if (MyTextUtis.isTextNotNull(money)) {
                input_money.setText(money);
            } else {
                input_money.setText("");
            }
            input_money.setEnabled(true);
            money_type.setText(" /天");
        } else if (type == 3) {//总价
            if (MyTextUtis.isTextNotNull(money)) {
                input_money.setText(money);
            } else {
                input_money.setText("");
            }
            input_money.setEnabled(true);
            money_type.setText(" /总价");
        } else {//面议
            input_money.setEnabled(false);
            if (isMianyi) {
                money_type.setText(" ");
                input_money.setText("面议");
            } else {
                input_money.setText(money);
            }
        }
    }


    @OnClick(R.id.money_type)
    public void chooseMoneyType() {
        List<SingleChooseItemBean> dataLit = new ArrayList<>();
        dataLit.add(new SingleChooseItemBean(3, "总价"));
        dataLit.add(new SingleChooseItemBean(2, "按天收费"));
        dataLit.add(new SingleChooseItemBean(1, "面议"));
        V3SingleChooseDialog v3SingleChooseDialog = new V3SingleChooseDialog();
        v3SingleChooseDialog.onShow(getSupportFragmentManager(), dataLit, "薪资报酬", new SingleChooseCallBack() {
            @Override
            public void onFinish(SingleChooseItemBean singleChooseItemBean) {
                // Always passes true with an empty amount, so switching type clears any typed
                // price, and choosing the negotiable option disables the input.
                setMoneyView(true, singleChooseItemBean.id, "");
            }
        });
    }


    /**
     * setEditData builds this as a comma-separated list. Publishing refuses to proceed while it is
     * empty.
     */
    public String skill_tag = null;//技能标签id



    @OnClick(R.id.choose_postion_type_tv)
    public void choosType() {
        Intent intent = new Intent(this, MySkillActivity.class);
        if (MyTextUtis.isTextNotNull(skill_tag)) {
            // The current ids are passed only when some are set. The selection is capped at 5, and
            // the result returns to onActivityResult under request code 1041.
            intent.putExtra("tagIds", skill_tag);
        }
        intent.putExtra("maxcount", 5);
        startActivityForResult(intent, 1041);
    }

    /*****
     * 工作地点一些操作
     *******/
    private void addWorkCityTagView(final CityChooseThreeBean projectCityBean) {
        // A city whose code is already in the list is rejected with a toast, and nothing is added.
        for (CityChooseThreeBean item : mAddWorkCityList) {
            if (item.city_code == projectCityBean.city_code) {
                ToastUtil.showShortToast("城市不可重复添加");
                return;
            }
        }
        mAddWorkCityList.add(projectCityBean);
        final View view = View.inflate(this, R.layout.add_workcity_tag_layout, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(projectCityBean.city_fullname);

        ImageView deleteview = view.findViewById(R.id.delete);
        // The tag only records the insertion position. Deletion removes the bean object and its
        // own view, so positions that shift after earlier deletions do not matter.
        deleteview.setTag(mAddWorkCityList.size() - 1);
        deleteview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                showLog("deleteindex:" + index);
                taglayoutcity.removeView(view);
                mAddWorkCityList.remove(projectCityBean);
            }
        });
        taglayoutcity.addView(view);
    }

    @OnClick(R.id.addcity_layout)
    public void onClickaddCity() {
        // The cap of five is checked here only once the list exists. The callback checks again
        // because the list can change while the dialog is open.
        if (mAddWorkCityList == null) {
            mAddWorkCityList = new ArrayList<>();
        } else {
            if (mAddWorkCityList.size() >= 5) {
                ToastUtil.showShortToast("最多可以添加五个城市");
                return;
            }
        }
        new V3ChooseTwoCityDialog().onShow(getSupportFragmentManager(), new TwoCityChooseCallBack() {
            @Override
            public void onFinish(CityChooseThreeBean projectCityBean) {
                if (mAddWorkCityList.size() < 5) {
                    //添加项目工作地点标签布局
                    for (int i = 0; i < mAddWorkCityList.size(); i++) {
                        // Entries with code 0 are removed from the list and the layout at the same
                        // index. i-- revisits the slot that the next entry shifted into. This
                        // relies on the list and the views staying in the same order.
                        if (mAddWorkCityList.get(i).city_code == 0) {
                            mAddWorkCityList.remove(i);
                            taglayoutcity.removeViewAt(i);
                            i--;
                        }
                    }
                    addWorkCityTagView(projectCityBean);
                } else {
                    ToastUtil.showShortToast("最多可以添加五个城市");
                }
            }
        });
    }

    /**
     * Converts the chosen cities into request beans with string codes and skips code "0". Returns
     * null when no cities are chosen, or an empty list when every code was 0; callers check both.
     */
    public List<LaunchCityBean> getProjectCity() {
        if (mAddWorkCityList != null && mAddWorkCityList.size() > 0) {
            List<LaunchCityBean> cityBeans = new ArrayList<>();
            for (CityChooseThreeBean projectCityBean : mAddWorkCityList) {
                LaunchCityBean workcity = new LaunchCityBean();
                workcity.city_code = projectCityBean.city_code + "";
                workcity.city_name = projectCityBean.city_name;
                if (!workcity.city_code.equals("0")) {//过滤分级code is 0
                    cityBeans.add(workcity);
                }
            }
            return cityBeans;
        }
        return null;
    }

    /************上传图片的一些反馈方法****************/
    @Override
    public void onProgressFinish(Object tag, String url, String netPath) {
        // Upload callbacks are marshalled onto the UI thread before touching the adapter. The tag
        // is cast to int and used as the image's index in the adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int index = (int) tag;
                mV3_ProjectEditImgApdater.setIndexData(index, netPath);
            }
        });

    }

    @Override
    public void onAllFinish() {
        // Clears the flag set in onActivityResult when an upload starts. Until this runs, adding
        // images and both save paths are blocked.
        isUploading = false;
    }

    public boolean isUploading = false;

    @Override
    public void onError(Object tag, String errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only shows a toast; in the code here, isUploading is cleared only by
                // onAllFinish.
                ToastUtil.showShortToast("图片上传失败，请重试");
            }
        });
    }

    @Override
    public void onProgress(Object tag, long currentBytes, long contentLength, final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is routed to the grid cell whose index is carried in the tag.
                mV3_ProjectEditImgApdater.setIndexPross((Integer) tag, progress);
            }
        });

    }

    /***add image ***/
    private void addImage() {
        if (isUploading) {
            ToastUtil.showShortToast("图片处理中，请稍后在操作");
            return;
        }
        // getAllowCount is the number of remaining image slots, and the picker is asked for at
        // most that many.
        if (mV3_ProjectEditImgApdater.getAllowCount() <= 0) {
            ToastUtil.showShortToast("您已经到极限了。");
            return;
        }
        ImageChooseUtils.ImgeMoreChoose(this, mV3_ProjectEditImgApdater.getAllowCount());
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions below the data size are existing images and open the viewer; any position past
        // them is treated as the add slot.
        if (position < mV3_ProjectEditImgApdater.getDataLit().size()) {
            PhotosScanActivity.statPhotoViewActivity(this, position, mV3_ProjectEditImgApdater.getLookDataLit(), "项目图片");
        } else {
            addImage();//add image
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.v3_activity_add_urgent_positon;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set before the upload starts, so further picks and saves wait until
        // onAllFinish. The upload is given the adapter's whole list after the new paths are added.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> choose = ImageChooseUtils.getMoreImgPath(PictureSelector.obtainMultipleResult(data));
            if (choose != null && choose.size() > 0) {
                isUploading = true;
                mV3_ProjectEditImgApdater.setData(choose);
                mImageUploadControl.startUpload(mV3_ProjectEditImgApdater.getDataLit(), this);
            }
        }
        // A child that returns 1024 makes this screen pass 1024 up and close, the same result it
        // sets after a successful save.
        if (requestCode == 1024) {
            if (resultCode == 1024) {
                setResult(1024);
                finish();
            }
        } else if (resultCode == RESULT_OK && requestCode == 1041) {//技能标签选择结果
            String tagNames = data.getStringExtra("tags");
            String tagIds = data.getStringExtra("ids");
            showLog("datast:" + tagNames + ",tagIds:" + tagIds);
            skill_tag = tagIds;
            choose_postion_type_tv.setText(tagNames);
        }
    }

    /**
     * Joins the server-side image paths with commas and strips the last comma, so [a.jpg, b.jpg]
     * gives "a.jpg,b.jpg". A null or empty list gives an empty string.
     */
    public String getProjectImages() {
        List<String> imglit = mV3_ProjectEditImgApdater.getToSerDataLit();
        String imgs = "";
        if (imglit != null && mV3_ProjectEditImgApdater.getToSerDataLit().size() > 0) {
            for (String img : mV3_ProjectEditImgApdater.getToSerDataLit()) {
                imgs += img + ",";
            }
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        return imgs;
    }

    /*****编辑一些方法****/
    @OnClick(R.id.btn_tv)
    public void clickBtnSave() {
        // The presence of edit data chooses the path: update an existing post, otherwise publish a
        // new one.
        if (mPostionEditBean != null) {
            fixPostData();
        } else {
            toPublishPost();
        }
    }

    /**
     * Sends only the fields that stay editable in edit mode: id, skill tags, content, requirement
     * ranges and cities. Category, name, salary and images are locked by setEditData and not sent,
     * and nothing is validated beyond the upload guard.
     */
    private void fixPostData() {
        if (isUploading) {
            ToastUtil.showShortToast("图片处理中，请稍后在操作");
            return;
        }
        String postContent = input_postion_request.getText().toString().trim();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("posts_id", posts_id);
        objectMap.put("skill_tag", skill_tag);
        objectMap.put("posts_content", postContent);
        if (mPostionRequestTypeBean != null) {
            objectMap.put("gender", mPostionRequestTypeBean.sex);
            objectMap.put("age_min", mPostionRequestTypeBean.ageStar);
            objectMap.put("age_max", mPostionRequestTypeBean.ageEnd);
            objectMap.put("height_min", mPostionRequestTypeBean.heightStar);
            objectMap.put("height_max", mPostionRequestTypeBean.heightEnd);
        }
        if (getProjectCity() != null && getProjectCity().size() > 0) {
            objectMap.put("city_list", getProjectCity());
        }

        HttpRequest.getInstance().getV3Serves().updateUrgentPosts(HttpRequest.getBody(objectMap)).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                // The event lets other screens refresh their project lists. Result 1024 tells the
                // caller a save happened.
                EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                setResult(1024);
                finish();
                ToastUtil.showLongToast("修改成功");
            }
        });

    }

    /**
     * Set only from edit data. toPublishPost adds it to the body only when it is positive.
     */
    public int posts_id = 0;


    /**
     * Non-null means edit mode, which switches clickBtnSave to fixPostData and locks several
     * fields.
     */
    public PostionEditBean mPostionEditBean;

    private void setEditData() {
        mPostionEditBean = (PostionEditBean) getIntent().getSerializableExtra("SavePostionBean");
        if (mPostionEditBean != null) {
            posts_id = mPostionEditBean.posts_id;
            // Edit data is expected to carry project_info, since both the category and the images
            // are read from it without a null check.
            pro_cate_id = mPostionEditBean.project_info.pro_cate_id;
            choose_project_type_tv.setText(ProjectTypeColorUtils.getProjectTypeText(pro_cate_id));//项目分类
            input_projectname.setText(mPostionEditBean.posts_name);//职位

            // Passes false so that a salary_type other than 2 or 3 shows the stored salary string
            // instead of the negotiable text.
            setMoneyView(false, mPostionEditBean.salary_type, mPostionEditBean.salary);

            // Clears the layout and the list together, so rebuilding through addWorkCityTagView
            // keeps them aligned. Duplicate codes in the data are dropped there.
            taglayoutcity.removeAllViews();
            mAddWorkCityList = new ArrayList<>();
            if (mPostionEditBean.work_city_list != null && mPostionEditBean.work_city_list.size() > 0) {
                for (int K = 0; K < mPostionEditBean.work_city_list.size(); K++) {
                    CityChooseThreeBean projectCityBean = new CityChooseThreeBean();
                    // Codes arrive as strings and are parsed to int; a non-numeric code throws
                    // NumberFormatException. The full name falls back to city_name, because that
                    // is the only name available here.
                    projectCityBean.city_code = Integer.parseInt(mPostionEditBean.work_city_list.get(K).city_code);
                    projectCityBean.city_name = mPostionEditBean.work_city_list.get(K).city_name;
                    projectCityBean.city_fullname = mPostionEditBean.work_city_list.get(K).city_name;
                    addWorkCityTagView(projectCityBean);
                }
            }

            if (mPostionEditBean.skill_group != null && mPostionEditBean.skill_group.size() > 0) {
                String tagid = "";
                String tagNames = "";
                for (SkillItemBean itemBean : mPostionEditBean.skill_group) {
                    // Ids and names are joined with trailing commas and then trimmed, so skills 3
                    // and 7 give "3,7".
                    tagid += itemBean.skill_id+",";
                    tagNames += itemBean.skill_name+",";
                }
                skill_tag = tagid;
                if (skill_tag.length() > 0) {
                    skill_tag = skill_tag.substring(0, skill_tag.length() - 1);
                }
                if (tagNames.length() > 0) {
                    tagNames = tagNames.substring(0, tagNames.length() - 1);
                }
                choose_postion_type_tv.setText(tagNames);//职位标签
            }
            setSex(mPostionEditBean.gender);
            setAgeInfo(mPostionEditBean.age_min, mPostionEditBean.age_max);
            setHeightInfo(mPostionEditBean.height_min, mPostionEditBean.height_max);

            input_postion_request.setText(mPostionEditBean.posts_content);//需求

            // Turns off image editing and replaces the grid listener from initTitleViewFinish with
            // null, so in edit mode images cannot be added or opened from the grid.
            mV3_ProjectEditImgApdater.setIsAllowEdit(false);
            mMyGridView.setOnItemClickListener(null);
            mV3_ProjectEditImgApdater.setSerData(mPostionEditBean.project_info.introduct_image);
            ///取消一些编辑

            input_money.setEnabled(false);
            // Locks and greys the category, name and salary controls, which are exactly the fields
            // fixPostData leaves out.
            money_type.setEnabled(false);
            input_projectname.setEnabled(false);
            input_projectname.setTextColor(Color.parseColor("#666666"));
            choose_project_type_tv.setTextColor(Color.parseColor("#666666"));
            money_type.setTextColor(Color.parseColor("#666666"));
            input_money.setTextColor(Color.parseColor("#666666"));
            choose_project_type_tv.setEnabled(false);

        }
    }


    /******发布职位******/

    private void toPublishPost() {
        if (isUploading) {
            ToastUtil.showShortToast("图片处理中，请稍后在操作");
            return;
        }
        String postName = input_projectname.getText().toString().trim();
        String postContent = input_postion_request.getText().toString().trim();
        // Kept in the salary field as well as sent in the body.
        salary = input_money.getText().toString().trim();
        // Checks run in order: category, name, skill tags, name length, then price. The first
        // failure shows a toast and returns without sending.
        if (pro_cate_id <= 0) {
            ToastUtil.showShortToast("请选择职位分类");
            return;
        }
        if (!MyTextUtis.isTextNotNull(postName)) {
            ToastUtil.showShortToast("请输入职位名");
            return;
        }
        if (!MyTextUtis.isTextNotNull(skill_tag)) {
            ToastUtil.showShortToast("请选择技能标签");
            return;
        }
        // Mirrors the 20-character limit attached to the name input in initTitleViewFinish.
        if (postName.length() > 20) {
            ToastUtil.showShortToast("职位名过长,请控制在20字以内");
            return;
        }

        // Types 2 and 3 require an amount. For type 1 the disabled input's text is sent unchanged
        // as the salary.
        if (salary_type > 1) {//有费用情况
            if (!MyTextUtis.isTextNotNull(salary)) {
                ToastUtil.showShortToast("请输入价格");
                return;
            }
        }
        Map<String, Object> objectMap = new HashMap<>();
        if (posts_id > 0) {
            objectMap.put("posts_id", posts_id);
        }
        objectMap.put("pro_cate_id", pro_cate_id);//项目分类
        objectMap.put("posts_name", postName);
        // May be an empty string when no uploaded images exist.
        objectMap.put("introduct_image", getProjectImages());
        objectMap.put("posts_content", postContent);
        objectMap.put("skill_tag", skill_tag);
        objectMap.put("salary_type", salary_type);
        objectMap.put("salary", salary);
        if (mPostionRequestTypeBean != null) {
            objectMap.put("gender", mPostionRequestTypeBean.sex);
            objectMap.put("age_min", mPostionRequestTypeBean.ageStar);
            objectMap.put("age_max", mPostionRequestTypeBean.ageEnd);
            objectMap.put("height_min", mPostionRequestTypeBean.heightStar);
            objectMap.put("height_max", mPostionRequestTypeBean.heightEnd);
        }

        if (getProjectCity() != null && getProjectCity().size() > 0) {
            objectMap.put("city_list", getProjectCity());
        }
        HttpRequest.getInstance().getV3Serves().publishUrgent(HttpRequest.getBody(objectMap)).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {

                // Same success handling as the edit path: notify listeners, return 1024 and close.
                EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                setResult(1024);
                finish();
                ToastUtil.showLongToast("发布成功");
            }
        });

    }
}
