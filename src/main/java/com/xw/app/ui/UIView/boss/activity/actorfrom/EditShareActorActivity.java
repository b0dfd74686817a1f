/*
 * Adds or edits one offline actor of a cast table and then closes with a result.
 * initTitleViewFinish reads the ids from the intent and binds the views. When a
 * ScanOffLineActorBean extra is present, setData prefills the inputs and the kept values. Taps on
 * the avatar, sex, city and role rows set cover_image, gender, city_code and cast_table_posts_id,
 * some directly and some through onActivityResult or a server call. onSave sends those fields with
 * the trimmed text inputs, and whether cast_table_actor_id is above zero picks both the request
 * and the result code.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ActorPostionItem;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanOffLineActorBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.dialog.ChooseImgDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.ScreenUploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑阵容演员: an offline cast member of the cast table "cast_table_id". With
 * "cast_table_actor_id" and "ScanOffLineActorBean" the member is edited (v2/project/saveCastActor,
 * RESULT_OK), otherwise added (v2/project/newCastActor, result 1024). The role is one of the cast
 * table's posts (v2/project/castPostsList).
 */
public class EditShareActorActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Cast table the actor belongs to. It is sent with every save and used to fetch the roles to
     * choose from, and it is 0 when the extra is missing.
     */
    public int cast_table_id;
    /**
     * Above zero only when editing. It picks the title, the save endpoint, the result code and
     * whether the id is sent at all.
     */
    public int cast_table_actor_id;
    /**
     * Chosen role; 0 means none is chosen, and onSave refuses to send.
     */
    public int cast_table_posts_id;
    /**
     * 0 means unset, 1 is 男 and 2 is 女, matching the sex dialog's which + 1.
     */
    public int gender = 0;
    /**
     * Server object name of the avatar, not a local path. It stays empty until the prefill or an
     * upload sets it, and it is sent as it is.
     */
    public String cover_image = "";
    /**
     * City code from the prefill bean or from ChooseCityActivity; the visible city name lives only
     * in cityTv.
     */
    public String city_code = "";
    public AliYunOSSUtils mAliYunOSSUtils;

    public ImageView hreadicon;
    public EditText nameEt;
    public EditText phoneEt;
    public EditText ageEt;
    public EditText introductEt;
    public TextView sexTv;
    public TextView cityTv;
    public TextView postTv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_edit_share_actor;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        cast_table_id = getIntent().getIntExtra("cast_table_id", 0);
        cast_table_actor_id = getIntent().getIntExtra("cast_table_actor_id", 0);
        title.setText(cast_table_actor_id > 0 ? "编辑艺人" : "添加艺人");
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        hreadicon = findViewById(R.id.hreadicon);
        nameEt = findViewById(R.id.name);
        phoneEt = findViewById(R.id.phone);
        ageEt = findViewById(R.id.age);
        introductEt = findViewById(R.id.introduct);
        sexTv = findViewById(R.id.sextv);
        cityTv = findViewById(R.id.citytv);
        postTv = findViewById(R.id.posttv);
        hreadicon.setOnClickListener(this);
        sexTv.setOnClickListener(this);
        cityTv.setOnClickListener(this);
        postTv.setOnClickListener(this);
        findViewById(R.id.btn_tv).setOnClickListener(this);
        // Without this extra every input starts empty, even when an actor id was passed.
        ScanOffLineActorBean bean = (ScanOffLineActorBean) getIntent().getSerializableExtra("ScanOffLineActorBean");
        if (bean != null) {
            setData(bean);
        }
    }

    private void setData(ScanOffLineActorBean bean) {
        cover_image = bean.cover_image;
        // Shows the stored cover_image value directly, while a fresh upload later shows the local
        // file instead.
        ImageShowUtils.getInstance().showCircleImage(this, bean.cover_image, hreadicon);
        nameEt.setText(bean.nick_name);
        phoneEt.setText(bean.phone_number);
        // An age of 0 or less leaves the box empty rather than showing 0.
        ageEt.setText(bean.age > 0 ? "" + bean.age : "");
        introductEt.setText(bean.introduct);
        gender = bean.gender;
        // Any gender other than 1 or 2 shows nothing, and that value is still sent back unchanged
        // on save.
        sexTv.setText(gender == 1 ? "男" : (gender == 2 ? "女" : ""));
        city_code = bean.city_code;
        // city is a nested object and may be missing. city_code is copied either way, so the code
        // can be set while the city text stays blank.
        if (bean.city != null) {
            cityTv.setText(bean.city.city);
        }
        cast_table_posts_id = bean.cast_table_posts_id;
        postTv.setText(bean.posts_name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hreadicon:
                // Picked images are handled under PictureConfig.CHOOSE_REQUEST in
                // onActivityResult, which uploads them.
                new ChooseImgDialog("请上传艺人头像").show(getSupportFragmentManager(), "castActorChoose");
                break;
            case R.id.sextv:
                new AlertDialog.Builder(this).setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item index 0 gives gender 1 and index 1 gives gender 2.
                        gender = which + 1;
                        sexTv.setText(which == 0 ? "男" : "女");
                    }
                }).show();
                break;
            case R.id.citytv:
                // Request code 104 is matched in onActivityResult to read the city_code and city
                // extras.
                startActivityForResult(new Intent(this, ChooseCityActivity.class), 104);
                break;
            case R.id.posttv:
                choosePost();
                break;
            case R.id.btn_tv:
                onSave();
                break;
        }
    }

    private void choosePost() {
        // Roles are fetched again on every tap rather than cached.
        HttpRequest.getInstance().getService().castPostsList(cast_table_id).enqueue(new MyCustomCallback<List<ActorPostionItem>>(this, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, final List<ActorPostionItem> list) {
                // With no roles a toast appears and no dialog opens, so any earlier choice is
                // kept.
                if (list == null || list.size() == 0) {
                    ToastUtil.showShortToast("暂无可选角色");
                    return;
                }
                // The names are built in list order, so the dialog's which indexes straight back
                // into the same list.
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    names[i] = list.get(i).posts_name;
                }
                new AlertDialog.Builder(EditShareActorActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cast_table_posts_id = list.get(which).cast_table_posts_id;
                        postTv.setText(list.get(which).posts_name);
                    }
                }).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or picker returns without touching any field.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 104) {
            city_code = data.getStringExtra("city_code");
            cityTv.setText(data.getStringExtra("city"));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // path is final so the upload callback can show the same local file once the upload is
            // done.
            final String path = ImageChooseUtils.getSingleImgPath(PictureSelector.obtainMultipleResult(data));
            showLoading();
            mAliYunOSSUtils.uploadFile("actor_cover", path, new ScreenUploadCallback(this) {
                @Override
                public void onUploaded(String objName) {
                    // The server gets the object name, while the view shows the local file so
                    // nothing has to be downloaded.
                    cover_image = objName;
                    ImageShowUtils.getInstance().showCircleImage(EditShareActorActivity.this, path, hreadicon);
                }
            });
        }
    }

    /**
     * Checks the name and the role, builds the form and sends it to one of two endpoints. For
     * example, editing actor 7 in table 3 with role 5 sends cast_table_id 3, cast_table_posts_id 5
     * and cast_table_actor_id 7 to saveCastActor and closes with RESULT_OK. Adding sends no actor
     * id, calls newCastActor and closes with 1024.
     */
    private void onSave() {
        String name = nameEt.getText().toString().trim();
        // The name is required, and the check runs on the trimmed text.
        if (!MyTextUtis.isTextNotNull(name)) {
            ToastUtil.showShortToast("请输入艺人名字");
            return;
        }
        if (cast_table_posts_id == 0) {
            ToastUtil.showShortToast("请选择角色");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cast_table_id", cast_table_id);
        map.put("cast_table_posts_id", cast_table_posts_id);
        map.put("nick_name", name);
        map.put("phone_number", phoneEt.getText().toString().trim());
        map.put("cover_image", cover_image);
        map.put("gender", gender);
        // Age is sent as the trimmed text, possibly empty, and is never parsed into a number.
        map.put("age", ageEt.getText().toString().trim());
        map.put("city_code", city_code);
        map.put("introduct", introductEt.getText().toString().trim());
        // final so the response callback can pick the result code.
        final boolean isEdit = cast_table_actor_id > 0;
        if (isEdit) {
            map.put("cast_table_actor_id", cast_table_actor_id);
        }
        (isEdit ? HttpRequest.getInstance().getService().saveCastActor(HttpRequest.getBody(map))
                : HttpRequest.getInstance().getService().newCastActor(HttpRequest.getBody(map)))
                .enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String object) {
                        ToastUtil.showShortToast("保存成功");
                        // Callers tell an edit from an add by this code: RESULT_OK for an edit,
                        // 1024 for an add.
                        setResult(isEdit ? RESULT_OK : 1024);
                        finish();
                    }
                });
    }
}
