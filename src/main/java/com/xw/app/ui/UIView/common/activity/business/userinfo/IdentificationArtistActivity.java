/*
 * Runs the artist job-seeking certification form: the user fills in stage name, avatar, gender,
 * birthday, home city and skill tags, can add work cities and a model card, then saves. A picked
 * image is uploaded by AliYunOSSUtils, and the returned file name is stored while the local path
 * is shown. The shared flag isHreadimg decides whether a picked image becomes the avatar or the
 * model card. Saving checks the required fields and posts them in one request. On success it
 * uploads the model card if one is set, then reopens MainActivity on a fresh task.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.MoKaModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.TwoCityChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3ChooseSexDialog;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3ChooseTwoCityDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.birthdaydilog.BirthdayChooseUtils;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.AppUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 开始求职认证
 */
public class IdentificationArtistActivity extends BaseTitleActivity {
    @BindView(R.id.heardicon)
    public CircleImageView singrtHeardicon;
    @BindView(R.id.input_name)  //艺名
    public TextView artistName;
    @BindView(R.id.sex) //性别
    public TextView sexTv;
    @BindView(R.id.input_notity)    //生日
    public TextView birthdayTv;
    @BindView(R.id.input_city)  //常驻城市
    public TextView cityTv;

    @BindView(R.id.myteno)  //我的特殊技能
    public TextView myteno;

    @BindView(R.id.phone)
    public TextView phone;

    @BindView(R.id.taglayout)
    public FlowLayout mFlowLayout;

    @BindView(R.id.addmokaview)
    public RelativeLayout addmokaview;
    @BindView(R.id.mokaview)
    public RelativeLayout mokaview;
    @BindView(R.id.mokatiptext)
    public TextView mokatiptext;
    @BindView(R.id.mokaimg)
    public ImageView mokaimg;
    @BindView(R.id.taglayoutcity)   //可接工作城市
    public FlowLayout taglayoutCity;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    /**
     * Set before each picker launch and read again after the upload finishes, so it must not
     * change in between. True routes the result to the avatar with upload type actor_cover, false
     * to the model card with model_card.
     */
    public boolean isHreadimg = true;//图片选择 是否为头像

    /**
     * Server file name of the uploaded avatar, not the local path; saving is refused while it is
     * empty.
     */
    public String singleIconImgpath;
    /**
     * Sex code from the sex dialog, kept as text; saving needs it.
     */
    public String gender;
    /**
     * Date text from the birthday dialog, sent to the server as is.
     */
    public String birthday;
    /**
     * File name of the uploaded model card; null means there is none, and then no second request
     * follows a save.
     */
    public String mokaImgs = null;
    /**
     * Created in initTitleViewFinish; uploadSer calls it, so uploads rely on that setup having
     * run.
     */
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Home city code as a string, set by chooseCity; saving needs it.
     */
    public String city_code;
    /**
     * Skill ids returned by the skill screen; saving needs them, and they are passed back to that
     * screen when it is opened again.
     */
    public String tagIds = null;
    /**
     * -1 marks no shoe size, and then the field is left out of the request.
     */
    public int shoe_size = -1;

    /**
     * Created on the first add. It holds at most five cities without duplicates, in the order they
     * were added, which is also the order sent as work_city.
     */
    public List<CityChooseThreeBean> mAddWorkCityList;  //可接工作城市

    @Override
    public int setLayoutId() {
        return R.layout.activity_identification_artist;
    }

    @OnClick(R.id.addmokaview)
    public void AddmokaImg(View view){
        // Clearing the flag before the picker opens makes the upload land on the model card.
        isHreadimg = false;
        ImageChooseUtils.ImgeSigleChoose(this,false);
    }
    @OnClick(R.id.delecteimg)
    public void delecteMokaimg(View view){
        // Clearing the file name is what keeps the model card out of the save; the views go back
        // to the add state.
        mokaImgs = null;
        mokatiptext.setVisibility(View.GONE);
        mokaview.setVisibility(View.GONE);
        addmokaview.setVisibility(View.VISIBLE);
    }
    /**
     * Called once a picked image has been resolved to a file path; the upload type follows
     * isHreadimg at this moment.
     */
    public void imgeFix(String path){
        showLog("imgeFix:"+path);
        uploadSer(path,isHreadimg?"actor_cover" : "model_card");
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout right_layout) {
        final TextView right_tv = getRightTextView("跳过", right_layout);

        btn_tv.setText("保存");
        //左返回按钮
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

        //右跳过按钮
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setTextColor(getResources().getColor(R.color.tip_gray));
        // Skip and back both go through closePage, so skipping sends nothing to the server.
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });
        titleView.setText("求职认证");
        // Prefixing with an empty string turns the stored value into text before fix4Phone formats
        // it.
        phone.setText(MyTextUtis.fix4Phone("" + SPUtils.get("USER_PHONE", "")));
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        // Permission results under AppUtils.PERMISSION_REQUEST_CODE are handled in
        // onRequestPermissionsResult, which opens the image picker again.
        AppUtils.judgePermission(this);
    }

    @OnClick({R.id.heardicon,R.id.addnamelayout,R.id.sexlayout,R.id.shengtilayput,R.id.citylaytou,R.id.myteno,R.id.addcitylayout,R.id.btn_tv})
    public void onclick(View view){
        Intent intent = null;
        switch (view.getId()){
            case R.id.addnamelayout:
                intent = new Intent(this, FixPersonInfoActivity.class);
                intent.putExtra("data",artistName.getText().toString());
                // The current name and type 1 go to the edit screen; the edited name comes back
                // under the key data.
                intent.putExtra("type",1);
                startActivityForResult(intent,101);
                break;
            case R.id.heardicon:
                // Set before the picker opens so the upload lands on the avatar.
                isHreadimg = true;
                ImageChooseUtils.ImgeSigleChoose(this,true);
                break;
            case R.id.sexlayout://性别
                setSex();
                break;
            case R.id.shengtilayput://生日
                BirthdayChooseUtils.showDilog(this, new BirthdayChooseUtils.OnBirthdayChooseCallBack() {
                    @Override
                    public void onChooseOk(String time) {
                        birthday = time;
                        birthdayTv.setText(birthday);
                    }
                });
                break;
            case R.id.citylaytou://常驻城市
                chooseCity();
                break; 
            case R.id.myteno:  //我的特殊技能
                intent=new Intent(this, MySkillActivity.class);
                // Existing ids are passed only when set, so the skill screen can start from the
                // current choice.
                if(MyTextUtis.isTextNotNull(tagIds)){
                    intent.putExtra("tagIds",tagIds);
                }
                startActivityForResult(intent,1041);
                break;
            case R.id.addcitylayout://添加可接工作城市
                addWorkCity();
                break;
            case R.id.btn_tv://保存
                presonCertificationActor();
                break;
        }
    }

    /**
     * 添加可接工作的城市
     */
    private void addWorkCity() {
        // The first use creates the list and turns on flow mode for the city tag layout.
        if(mAddWorkCityList == null){
            mAddWorkCityList = new ArrayList<>();
            taglayoutCity.setFlow(true);
        }
        new V3ChooseTwoCityDialog().onShow(getSupportFragmentManager(), new TwoCityChooseCallBack() {
            @Override
            public void onFinish(CityChooseThreeBean city) {
                // The limit is checked before the duplicate test, so with five cities a repeat
                // still gets the limit message.
                if(mAddWorkCityList.size()<5){
                    addWorkCityTagView(city);
                }else {
                    ToastUtil.showShortToast("最多可以添加五个城市");
                }
            }
        });
    }

    private void addWorkCityTagView(final CityChooseThreeBean city) {
        // A city whose city_code matches one already added shows a message and adds nothing.
        for (CityChooseThreeBean item: mAddWorkCityList) {
            if(item.city_code == city.city_code){
                ToastUtil.showShortToast("城市不可重复添加");
                return;
            }
        }
        mAddWorkCityList.add(city);
        final View view = View.inflate(IdentificationArtistActivity.this, R.layout.add_workcity_tag_layout, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(city.city_fullname);
        final ImageView deleteTag = view.findViewById(R.id.delete);
        // Deletion below removes the captured view and city object rather than using this stored
        // index, so removing one tag does not disturb the handlers of the others.
        deleteTag.setTag(mAddWorkCityList.size()-1);
        deleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                int index = (int) clicked.getTag();
                showLog("deleteindex:"+index);
                taglayoutCity.removeView(view);
                mAddWorkCityList.remove(city);
            }
        });
        taglayoutCity.addView(view);

    }

    private void chooseCity() {
        new V3ChooseTwoCityDialog().onShow(getSupportFragmentManager(), new TwoCityChooseCallBack() {
            @Override
            public void onFinish(CityChooseThreeBean city) {
                // The code is kept as text so the save check and the request treat it like the
                // other string fields.
                city_code = "" + city.city_code;
                cityTv.setText(city.city_fullname);
            }
        });
    }

    /**
     * Rebuilds the skill tag row from the display text returned by the skill screen. Old tags are
     * removed first so repeated picks do not stack.
     */
    private void setTags(String datast) {
        showLog(datast);
        mFlowLayout.removeAllViews();
        mFlowLayout.setFlow(true);
        List<String> list = MyTextUtis.stringChangeList(datast);
        for (int i = 0; i < list.size(); i++) {
            mFlowLayout.addView(MyTextUtis.getSkillView(this,list.get(i)));
        }
    }

    /**
     * 设置性别
     */
    private void setSex() {
        V3ChooseSexDialog dialogV3ChooseSex = new V3ChooseSexDialog();
        dialogV3ChooseSex.onShow(getSupportFragmentManager(), new V3ChooseSexDialog.OnChooseSexListenner() {
            @Override
            public void onFinish(int sex, String sexText) {
                // Gender is sent as the dialog's gender code, not as the label shown.
                gender = "" + sex;
                sexTv.setText(sexText);
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first missing value with its own message: name,
     * avatar, city, gender, birthday, skills. A request is sent only after all of them pass.
     */
    public void presonCertificationActor(){
        String artname = artistName.getText().toString().trim();
        if (!MyTextUtis.isTextNotNull(artname)) {
            ToastUtil.showLongToast("请输入艺名");
            return;
        }
        if (!MyTextUtis.isTextNotNull(singleIconImgpath)) {
            ToastUtil.showLongToast("请先上传头像");
            return;
        }
        if (!MyTextUtis.isTextNotNull(city_code)) {
            ToastUtil.showLongToast("请选择城市");
            return;
        }
        if (!MyTextUtis.isTextNotNull(gender)) {
            ToastUtil.showLongToast("请选择性别");
            return;
        }
        if (!MyTextUtis.isTextNotNull(birthday)) {
            ToastUtil.showLongToast("请选择出生日期");
            return;
        }
        if (!MyTextUtis.isTextNotNull(tagIds)) {
            ToastUtil.showLongToast("请点击我的技能选择相应标签");
            return;
        }
        HashMap<String, String> parms = new HashMap<>();
        parms.put("cover_image", singleIconImgpath);
        parms.put("nick_name", artname);
        parms.put("skill_tag", tagIds);
        parms.put("birthday", birthday);
        parms.put("city_code", city_code);
        parms.put("gender", gender);
        // work_city is sent only when at least one city was added. Codes are joined with trailing
        // commas and the last comma is cut, so codes 11 and 31 give "11,31," and then "11,31".
        if(mAddWorkCityList!=null&&mAddWorkCityList.size()>0){
            String codes = "";
            for(CityChooseThreeBean item: mAddWorkCityList){
                codes += item.city_code+",";
            }
            parms.put("work_city",codes.substring(0,codes.length()-1));
        }
        if(shoe_size != -1){
            parms.put("shoe_size",""+shoe_size);
        }
        // When a model card follows, the loading view stays up until that second request returns.
        showLoading();
        HttpRequest.getInstance().getService().certificationActorDetail(parms).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object dat) {
                // A code other than 200 shows the server message and leaves the form filled in for
                // another try.
                if(rusult.code == 200){
                    if(MyTextUtis.isTextNotNull(mokaImgs)){
                        uploadMokaImg();
                    }else {
                        dismissLoading();
                        nextPage();
                    }
                }else {
                    dismissLoading();
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }

    /**
     * Records the user as verified in SPUtils, closes each activity tracked by AppManageUtils and
     * starts MainActivity on a new, cleared task, so back cannot return to this form.
     */
    private void nextPage() {
        SPUtils.put("isVerification", 1);
        AppManageUtils.getAppManager().finishAllActivity();
        Intent intent= new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void uploadMokaImg(){
        // Runs only after the certification request succeeded, so if this call fails the details
        // are already saved and only the message is shown.
        MoKaModel.getInstance().addMyModelCard(mokaImgs, new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                dismissLoading();
                if (rusult.code == 200) {
                    nextPage();
                } else {
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled, and only from API 23 up. One granted permission is
        // enough to open the picker again for the image kind held in isHreadimg.
        if(requestCode == AppUtils.PERMISSION_REQUEST_CODE){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //grantResults[]是授权结果的数组
                if(grantResults.length > 0) {
                    boolean anyGranted = false;
                    for (int i = 0; i < grantResults.length; ++i) {
                        switch (grantResults[i]) {
                            case PackageManager.PERMISSION_GRANTED:
                                anyGranted = true;
                                break;
                            case PackageManager.PERMISSION_DENIED:
                                //用户拒绝权限请求
                                showLog(permissions[i]+"权限获取失败");
                                break;
                        }
                    }
                    if (anyGranted) {
                        ImageChooseUtils.ImgeSigleChoose(this, isHreadimg);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode111:"+requestCode+",resultCode"+resultCode);
        if(resultCode ==RESULT_OK){
            switch (requestCode){
                case 101:
                    String name = data.getStringExtra("data");
                    artistName.setText(name);
                    break;
                case 1041:
                    String datast = data.getStringExtra("tags");
                    // tagIds is replaced even when the returned display text is empty; in that
                    // case the tag row is not rebuilt.
                    tagIds = data.getStringExtra("ids");
                    showLog("datast:"+datast+",tagIds:"+tagIds);
                    if(datast!=null&&datast.length()>0){
                        setTags(datast);
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST: // 图片选择返回
                    // Only the first selected item is used. The compressed file is preferred, then
                    // the cropped one, then the original path.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media =  selectList.get(0);
                    if (media.isCompressed()){
                        imgeFix(media.getCompressPath());
                    }else if(media.isCut()){
                        imgeFix(media.getCutPath());
                    }else{
                        imgeFix(media.getPath());
                    }
                    break;
            }
        }
    }

    /**
     * Uploads one image under the given type. runOnUiThread makes both outcomes update views on
     * the main thread, whichever thread calls back.
     */
    public void uploadSer(final String imgpath, final String stype){
        showLoading();
        mAliYunOSSUtils.uploadFile(stype,imgpath, new UploadCallback() {
            @Override
            public void onFinish(final String url, final String fileName) {
                showLog(url);
                showLog(fileName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // The server file name is stored for the request; the local path is used
                        // only to show the image.
                        imgeSetPath(fileName,imgpath);
                    }
                });
            }

            @Override
            public void onError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // A failed upload leaves any earlier image value in place, so the user can
                        // simply pick again.
                        ToastUtil.showLongToast("上传失败："+message);
                    }
                });
                showLog(message);
            }
        });
    }
    /**
     * isHreadimg is read again here, so it must still hold the value it had when the picker
     * opened.
     */
    private void imgeSetPath(String fileName,String imgePath){
        showLog(imgePath);
        if(isHreadimg){
            singleIconImgpath = fileName;
            ImageShowUtils.getInstance().showNormalImage(this, imgePath, singrtHeardicon);
        }else {
            mokaImgs = fileName;
            mokatiptext.setVisibility(View.VISIBLE);
            mokaview.setVisibility(View.VISIBLE);
            addmokaview.setVisibility(View.GONE);
            ImageShowUtils.getInstance().showNormalImage(this, imgePath, mokaimg);

        }

    }

    private void closePage(){
        // The extra defaults to true when absent, and then MainActivity is started on a cleared
        // task before this screen finishes. With false the screen only finishes, returning to
        // whatever opened it.
        if(getIntent().getBooleanExtra("isClosePage",true)){
            Intent intent= new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

}
