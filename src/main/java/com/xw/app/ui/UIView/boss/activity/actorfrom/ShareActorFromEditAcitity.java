/*
 * Loads a project's cast table, lets the user edit its text and its image list, and saves the
 * whole form back. getData fills the inputs and the grid at start and keeps the loaded bean, whose
 * cast_table_id the save needs, so onSave does nothing until the load succeeds. Each picked image
 * is uploaded on its own. On success its object name joins saveProjectlistimg and its local path
 * joins the grid, so both lists grow together. onSave joins the stored paths with commas into
 * introduct_image.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.CastInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.actorfrom.ProjectShareImgApdater;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.ScreenUploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑阵容分享内容: the cast table of the project in the "project_id" extra (v2/project/castInfo):
 * project name, director, company, introduction and up to six environment images; saved with
 * v2/project/saveCast, then result 1024 reloads the share preview.
 */
public class ShareActorFromEditAcitity extends BaseTitleActivity {

    /**
     * Stays null until getCastInfo returns a body; while it is null onSave returns without a
     * message.
     */
    public CastInfoBean mCastInfoBean;
    /**
     * Server paths (image_path) of the environment images to save. ProjectShareImgApdater removes
     * the path of an image deleted from the grid.
     */
    public List<String> saveProjectlistimg = new ArrayList<>();
    public ProjectShareImgApdater mProjectShareImgApdater;
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Project whose cast table is loaded and saved; it is 0 when the extra is missing.
     */
    public int project_id;
    public EditText projectnameEt;
    public EditText directorEt;
    public EditText entnameEt;
    public EditText introductEt;

    @Override
    public int setLayoutId() {
        return R.layout.activity_share_actor_from_edit;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("编辑阵容信息");
        project_id = getIntent().getIntExtra("project_id", 0);
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        projectnameEt = findViewById(R.id.projectname);
        directorEt = findViewById(R.id.directorname);
        entnameEt = findViewById(R.id.entname);
        introductEt = findViewById(R.id.introduct);
        MyGridView imggrid = findViewById(R.id.imggrid);
        mProjectShareImgApdater = new ProjectShareImgApdater(this);
        imggrid.setAdapter(mProjectShareImgApdater);
        imggrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add tile (past the images) opens the picker.
                if (position >= mProjectShareImgApdater.getDataLit().size() && mProjectShareImgApdater.getAllowCount() > 0) {
                    // getAllowCount caps how many images the picker may return, so the grid cannot
                    // go past its limit.
                    ImageChooseUtils.ImgeMoreChoose(ShareActorFromEditAcitity.this, mProjectShareImgApdater.getAllowCount());
                }
            }
        });
        findViewById(R.id.btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        getData();
    }

    /**
     * Each loaded image has two paths. image_path goes into the save list, and
     * remote_water_image_path goes to the grid for display.
     */
    private void getData() {
        HttpRequest.getInstance().getService().getCastInfo(project_id).enqueue(new MyCustomCallback<CastInfoBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, CastInfoBean bean) {
                // A missing body leaves the inputs empty and mCastInfoBean null, which blocks
                // saving.
                if (bean == null) {
                    return;
                }
                mCastInfoBean = bean;
                projectnameEt.setText(bean.project_name);
                directorEt.setText(bean.director_name);
                entnameEt.setText(bean.ent_name);
                introductEt.setText(bean.introduct);
                // Without an image list the grid shows only the add tile and the save list stays
                // empty.
                if (bean.introduct_image_list != null) {
                    List<String> shows = new ArrayList<>();
                    for (ImageItemBen item : bean.introduct_image_list) {
                        saveProjectlistimg.add(item.image_path);
                        shows.add(item.remote_water_image_path);
                    }
                    mProjectShareImgApdater.setData(shows);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Every selected image starts its own upload with its own loading call.
            for (String path : ImageChooseUtils.getMoreImgPath(PictureSelector.obtainMultipleResult(data))) {
                upload(path);
            }
        }
    }

    private void upload(final String path) {
        showLoading();
        mAliYunOSSUtils.uploadFile("project_image", path, new ScreenUploadCallback(this) {
            @Override
            public void onUploaded(String objName) {
                // Adding to both lists in the same callback keeps the save list and the grid in
                // step.
                saveProjectlistimg.add(objName);
                mProjectShareImgApdater.addData(path);
            }
        });
    }

    /**
     * For example, saveProjectlistimg [a, b] builds "a,b," and the trailing comma is cut to give
     * "a,b". An empty list sends an empty string.
     */
    private void onSave() {
        if (mCastInfoBean == null) {
            return;
        }
        String images = "";
        for (String img : saveProjectlistimg) {
            images = images + img + ",";
        }
        // The length check stops substring from running on an empty string when there are no
        // images.
        if (images.length() > 0) {
            images = images.substring(0, images.length() - 1);
        }
        Map<String, Object> map = new HashMap<>();
        // The table id comes from the loaded bean, not from the intent, which is why the save
        // needs the load first.
        map.put("cast_table_id", mCastInfoBean.cast_table_id);
        map.put("project_id", project_id);
        map.put("project_name", projectnameEt.getText().toString().trim());
        map.put("director_name", directorEt.getText().toString().trim());
        map.put("ent_name", entnameEt.getText().toString().trim());
        map.put("introduct", introductEt.getText().toString().trim());
        map.put("introduct_image", images);
        HttpRequest.getInstance().getService().saveCast(HttpRequest.getBody(map)).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String object) {
                ToastUtil.showShortToast("保存成功");
                // Result 1024 tells the caller to reload the share preview.
                setResult(1024);
                finish();
            }
        });
    }
}
