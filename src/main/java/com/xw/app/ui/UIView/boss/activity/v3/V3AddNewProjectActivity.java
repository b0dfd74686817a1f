/*
 * Drives the screen for creating or editing a project. The user enters a name, a description, a
 * type, up to five cities and some images, and AddNewProjectControl then either saves an edited
 * project or builds a SaveProjectBean for the position-list screen. Picked images go into the grid
 * adapter and are uploaded at once through ImageUploadControl. The upload callbacks write each
 * item's progress and result back into the adapter on the UI thread, and isUploading blocks both
 * submitting and picking more images until onAllFinish clears it. The form is filled at start
 * either from a ProjectAllBean extra or from a draft that the control loads by id, with
 * setDraftProjectData filling the form from a SaveProjectBean.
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
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ProjectAllBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.UIbean.v3common.LaunchCityBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.project.ProjectDemoActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3_ProjectEditImgApdater;
import com.xw.app.ui.UIView.boss.dialog.ProjectTypeDailog;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;
import com.xw.app.ui.UIView.common.dialog.v3dialog.TwoCityChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3ChooseTwoCityDialog;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.UIcontrol.bossControl.v3.AddNewProjectControl;
import com.xw.app.ui.UIcontrol.upload.ImageUploadControl;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadProssIndexCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid clicks either preview an image or add new ones. Each upload callback's obj is the Integer
 * that the adapter methods use to pick which grid item to update.
 */
public class V3AddNewProjectActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener,
        UploadProssIndexCallback {
    @BindView(R.id.btn_tv)
    public TextView btnTv;
    @BindView(R.id.taglayoutcity)
    public FlowLayout taglayoutcity;
    @BindView(R.id.grid_img)
    public MyGridView mMyGridView;
    @BindView(R.id.imgcout)
    public TextView imgcout;

    @BindView(R.id.input_projectname)
    public AppCompatEditText input_projectname;
    @BindView(R.id.input_projectinfo)
    public AppCompatEditText input_projectinfo;
    @BindView(R.id.choose_project_type_tv)
    public TextView choose_project_type_tv;

    public ImageUploadControl mImageUploadControl;
    public V3_ProjectEditImgApdater mV3_ProjectEditImgApdater;
    public AddNewProjectControl mAddNewProjectControl;
    /**
     * Holds the chosen cities, at most five. It stays null until the user first adds a city or
     * edit or draft data brings some. Each entry sits at the same position as its tag view in
     * taglayoutcity.
     */
    public List<CityChooseThreeBean> mAddWorkCityList;

    /**
     * Set when picked images are handed to the uploader and cleared in onAllFinish. clickBtnSave
     * and addImage both refuse to run while it is true.
     */
    public boolean isUploading = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the multi-image picker, the picked paths go into the adapter, and then the adapter's
        // whole list is passed to the uploader with this activity as the progress callback.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> imgpath = ImageChooseUtils.getMoreImgPath(PictureSelector.obtainMultipleResult(data));
            if (imgpath != null && imgpath.size() > 0) {
                isUploading = true;
                mV3_ProjectEditImgApdater.setData(imgpath);
                mImageUploadControl.startUpload(mV3_ProjectEditImgApdater.getDataLit(), V3AddNewProjectActivity.this);
            }
        }

        // Request 1024 is the position-list screen started from clickBtnSave. RESULT_OK brings
        // back a SaveProjectBean whose posts_list is stored in the control. A result code of 1024
        // is passed on to this screen's caller, and this screen closes.
        if (requestCode == 1024) {
            if (resultCode == RESULT_OK) {
                SaveProjectBean bean = (SaveProjectBean) data.getSerializableExtra("SaveProjectBean");
                if (mAddNewProjectControl != null && bean != null) {
                    mAddNewProjectControl.setPostionList(bean.posts_list);
                }
            } else if (resultCode == 1024) {
                setResult(1024);
                finish();
            }
        }
    }


    /**
     * Opens the type dialog. Only a non-null choice updates the label and stores its id and text
     * in the control.
     */
    @OnClick(R.id.choose_project_type_tv)
    public void chooseProjectType() {
        ProjectTypeDailog projectTypeDialog = new ProjectTypeDailog();
        projectTypeDialog.show(getSupportFragmentManager(), "ProjectTypeDailog", new ProjectTypeDailog
                .OnSelectTypeCall() {
            @Override
            public void selectType(SingleChooseItemBean type) {
                if (type != null) {
                    choose_project_type_tv.setText(type.textStr);
                    mAddNewProjectControl.setProjectType(type.id, type.textStr);
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.v3_activity_addnewproject;
    }

    /**
     * Runs once the title bar is ready. The button starts in "next step" mode, the controls and
     * the image adapter are created (6 and the counter view imgcout are passed to the adapter),
     * and length limits of 20 and 200 are attached. setEditProject runs last because it writes
     * into the views and into the control created here.
     */
    @Override
    public void initTitleViewFinish(ImageView iv_left_title, TextView tv_title, LinearLayout content) {
        btnTv.setText("下一步");
        mAddNewProjectControl = new AddNewProjectControl(this);
        mImageUploadControl = new ImageUploadControl(this);
        mV3_ProjectEditImgApdater = new V3_ProjectEditImgApdater(this, 6, imgcout);
        mMyGridView.setAdapter(mV3_ProjectEditImgApdater);
        mMyGridView.setOnItemClickListener(this);
        taglayoutcity.setFlow(true);

        EditTextControl.addTextChangedCountSize(input_projectname, 20, null);
        EditTextControl.addTextChangedCountSize(input_projectinfo, 200, null);
        setEditProject();
    }

    @OnClick(R.id.btn_tv)
    public void clickBtnSave() {
        // Submitting is refused until every picked image has finished uploading.
        if (isUploading) {
            ToastUtil.showShortToast("图片处理中，请稍后在操作");
            return;
        }
        String projectname = input_projectname.getText().toString();
        String projectinfo = input_projectinfo.getText().toString();

        if (!MyTextUtis.isTextNotNull(projectname)) {
            ToastUtil.showShortToast("请输入项目名");
            return;
        }
        // A name of 21 or more characters stops here with a toast, even though the input counter
        // is also set to 20.
        if (projectname.length() > 20) {
            ToastUtil.showShortToast("项目名过长,请控制在20字以内");
            return;
        }
        // The description may be empty, and the city list may still be null if no city was ever
        // added.
        mAddNewProjectControl.setProjectName(projectname);
        mAddNewProjectControl.setProjectInfo(projectinfo);
        mAddNewProjectControl.setProjectImages(mV3_ProjectEditImgApdater.getToSerDataLit());
        mAddNewProjectControl.setProjectCity(mAddWorkCityList);
        // 是否是保存，这里是二次编辑项目。
        if (btnTv.getText().equals("保存")) {
            mAddNewProjectControl.editSaveProject();
        } else {
            if (mAddNewProjectControl.checkProjectPrams()) {
                Intent next = new Intent(this, V3AddPostionListActivity.class);
                next.putExtra("SaveProjectBean", mAddNewProjectControl.getSaveProjectBean());
                startActivityForResult(next, 1024);
            } else {
                ToastUtil.showLongToast("请填写完整");
            }
        }


    }

    @OnClick(R.id.adddistrict)
    public void onClickaddCity() {
        // The list is created on first use, and a sixth city is refused before the dialog opens.
        // The size is checked again when the dialog returns.
        if (mAddWorkCityList == null) {
            mAddWorkCityList = new ArrayList<>();
        } else if (mAddWorkCityList.size() >= 5) {
            ToastUtil.showShortToast("最多可以添加五个城市");
            return;
        }
        //选择城市
        V3ChooseTwoCityDialog v3ChooseCityDialog = new V3ChooseTwoCityDialog();
        v3ChooseCityDialog.onShow(getSupportFragmentManager(), new TwoCityChooseCallBack() {
            @Override
            public void onFinish(CityChooseThreeBean twoCityChooseBean) {
                //添加
                if (mAddWorkCityList.size() < 5) {
                    // Walking backwards lets entries be removed by index without skipping the next
                    // one. Each entry with city_code 0 is removed from the list and from the flow
                    // layout at the same index, which works only while the two stay aligned.
                    for (int i = mAddWorkCityList.size() - 1; i >= 0; i--) {
                        if (mAddWorkCityList.get(i).city_code == 0) {
                            mAddWorkCityList.remove(i);
                            taglayoutcity.removeViewAt(i);
                        }
                    }
                    addWorkCityTagView(twoCityChooseBean);
                } else {
                    ToastUtil.showShortToast("最多可以添加五个城市");
                }

            }


        });
    }

    /**
     * Rejects a city whose city_code is already in the list. For example, adding code 5 a second
     * time shows a toast and changes nothing. Otherwise the city is appended and a tag view with a
     * delete icon is inflated for it.
     */
    private void addWorkCityTagView(CityChooseThreeBean twoCityChooseBean) {
        for (CityChooseThreeBean city : mAddWorkCityList) {
            if (city.city_code == twoCityChooseBean.city_code) {
                ToastUtil.showShortToast("城市不可重复添加");
                return;
            }
        }

        mAddWorkCityList.add(twoCityChooseBean);
        View view = View.inflate(this, R.layout.add_workcity_tag_layout, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(twoCityChooseBean.city_fullname);
        ImageView delete = view.findViewById(R.id.delete);
        delete.setTag(mAddWorkCityList.size() - 1);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int deleteindex = (int) v.getTag();
                showLog("deleteindex:" + deleteindex);
                taglayoutcity.removeView(view);
                mAddWorkCityList.remove(twoCityChooseBean);

            }
        });
        taglayoutcity.addView(view);
    }


    /**
     * Asks the adapter how many more images fit and opens the multi-picker with that limit. Zero
     * or less means the grid is full.
     */
    private void addImage() {
        if (isUploading) {
            ToastUtil.showShortToast("图片处理中，请稍后在操作");
            return;
        }
        int allowCount = mV3_ProjectEditImgApdater.getAllowCount();
        if (allowCount <= 0) {
            ToastUtil.showShortToast("您已经到极限了。");
        } else {
            ImageChooseUtils.ImgeMoreChoose(V3AddNewProjectActivity.this, allowCount);
        }
    }

    /**
     * Posts to the UI thread before touching the adapter. objectName is stored for the item at
     * index obj.
     */
    @Override
    public void onProgressFinish(Object obj, String imagePath, String objectName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mV3_ProjectEditImgApdater.setIndexData((Integer) obj, objectName);
            }
        });

    }

    /**
     * Clears the flag directly, without posting to the UI thread, so saving and image picking
     * become possible again.
     */
    @Override
    public void onAllFinish() {
        isUploading = false;
    }

    /**
     * Only shows a toast; isUploading is not changed here.
     */
    @Override
    public void onError(Object obj, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast("图片上传失败，请重试");
            }
        });
    }

    @Override
    public void onProgress(Object obj, long total, long current, int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mV3_ProjectEditImgApdater.setIndexPross((Integer) obj, progress);
            }
        });

    }

    /**
     * A ProjectAllBean extra fills the form for an existing project. City codes arrive as strings
     * and go through Integer.parseInt, so a non-numeric code throws NumberFormatException. The
     * list is recreated before each addWorkCityTagView call because that method appends to it. The
     * project id and type go into the control, and the type and name are then locked and greyed.
     * Without the bean, a positive project_draft_id asks the control to load a draft, and the
     * default of 0 does nothing.
     */
    private void setEditProject() {
        if (getIntent() != null) {
            ProjectAllBean projectBean = (ProjectAllBean) getIntent().getSerializableExtra("ProjectAllBean");
            if (projectBean != null) {
                if (projectBean.project_id > 0) {
                    btnTv.setText("保存");
                }
                input_projectname.setText(projectBean.project_name);
                input_projectinfo.setText(projectBean.introduct);
                choose_project_type_tv.setText(projectBean.pro_cate_name);
                taglayoutcity.removeAllViews();
                List<LaunchCityBean> pro_city_list = projectBean.pro_city_list;
                if (pro_city_list != null && pro_city_list.size() > 0) {
                    mAddWorkCityList = new ArrayList<CityChooseThreeBean>();
                    for (LaunchCityBean beans : projectBean.pro_city_list) {
                        CityChooseThreeBean cityChooseThreeBean = new CityChooseThreeBean();
                        cityChooseThreeBean.city_code = Integer.parseInt(beans.city_code);
                        cityChooseThreeBean.city_fullname = beans.city_name;
                        addWorkCityTagView(cityChooseThreeBean);
                    }

                }
                List<ImageItemBen> introduct_image_list = projectBean.introduct_image_list;
                if (introduct_image_list != null && introduct_image_list.size() > 0) {
                    mV3_ProjectEditImgApdater.setSerData(projectBean.introduct_image_list);
                }
                mAddNewProjectControl.setProjectId(projectBean.project_id);
                mAddNewProjectControl.setProjectType(projectBean.pro_cate_id, projectBean.pro_cate_name);
                //不能修改的
                choose_project_type_tv.setEnabled(false);
                input_projectname.setEnabled(false);
                choose_project_type_tv.setTextColor(Color.parseColor("#666666"));
                input_projectname.setTextColor(Color.parseColor("#666666"));

            } else {
                int project_draft_id = getIntent().getIntExtra("project_draft_id", 0);
                if (project_draft_id > 0) {
                    mAddNewProjectControl.getDraftProjectInfo(project_draft_id, this);
                }

            }
        }

    }

    /**
     * Fills the form from a draft the same way the edit path does, but reads pro_city_draft_list.
     * Nothing is locked, the button text is left unchanged, and no project id or type is pushed
     * into the control here.
     */
    public void setDraftProjectData(SaveProjectBean data) {
        input_projectname.setText(data.project_name);
        input_projectinfo.setText(data.introduct);
        choose_project_type_tv.setText(data.pro_cate_name);
        taglayoutcity.removeAllViews();
        List<LaunchCityBean> pro_city_list = data.pro_city_draft_list;
        if (pro_city_list != null && pro_city_list.size() > 0) {
            mAddWorkCityList = new ArrayList<CityChooseThreeBean>();
            for (LaunchCityBean beans : data.pro_city_draft_list) {
                CityChooseThreeBean cityChooseThreeBean = new CityChooseThreeBean();
                cityChooseThreeBean.city_code = Integer.parseInt(beans.city_code);
                cityChooseThreeBean.city_fullname = beans.city_name;
                addWorkCityTagView(cityChooseThreeBean);
            }

        }
        List<ImageItemBen> introduct_image_list = data.introduct_image_list;
        if (introduct_image_list != null && introduct_image_list.size() > 0) {
            mV3_ProjectEditImgApdater.setSerData(data.introduct_image_list);

        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below the adapter's data size are existing images and open the viewer at that
        // index. Any later position starts addImage. For example, with 3 images, positions 0 to 2
        // open a preview and position 3 adds images.
        if (position < mV3_ProjectEditImgApdater.getDataLit().size()) {
            PhotosScanActivity.statPhotoViewActivity(V3AddNewProjectActivity.this, position,
                    mV3_ProjectEditImgApdater.getLookDataLit(), "项目图片");
        } else {
            addImage();
        }
    }

    /**
     * Opens the example project page without expecting a result.
     */
    @OnClick(R.id.demolayout)
    public void onToDemoPage() {
        startActivity(new Intent(V3AddNewProjectActivity.this, ProjectDemoActivity.class));
    }
}
