/*
 * Shows and edits the signed-in actor's resume. It fetches the resume, fills a fixed-order list of
 * profile rows, and also fills the skill, introduction and work-city views. Each row tap goes to a
 * picker dialog or to an editing activity. Every edit ends in setAristInfo, which sends the
 * changed field through the shared pramsList map. On a 200 reply, setFixUI patches the matching
 * row or view, and fixdata reloads the user record and posts it on EventBus. Editing activities
 * report back through onActivityResult, keyed by request code, while dialogs call setAristInfo
 * from their own callbacks.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.UIbean.v1bean.MyInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.WorkCityBean;
import com.xw.app.bean.otherV1bean.AristResumeWorkBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ResponseBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpFixReSponse;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.FixPersonInfoActivity;
import com.xw.app.ui.UIView.common.adapter.MyPersonalItemListAdapter;
import com.xw.app.ui.UIView.common.dialog.ChooseImgDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;
import com.xw.app.ui.UIView.common.dialog.v3dialog.TwoCityChooseCallBack;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3ChooseSexDialog;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3ChooseTwoCityDialog;
import com.xw.app.ui.myview.MyListView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.birthdaydilog.BirthdayChooseUtils;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the actor's own resume; it also handles taps on the profile rows through onItemClick.
 */
public class ActorPersonalInfoActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.actorhread)
    public CircleImageView actorhread;
    @BindView(R.id.listview)
    public MyListView mListView;
    @BindView(R.id.tip)
    public TextView mySkillTv;
    @BindView(R.id.tip1)
    public TextView myMS;
    @BindView(R.id.morecityview)
    public RelativeLayout morecityview;


    @BindView(R.id.aristdownview)
    public LinearLayout aristDownView;
    /**
     * Profile rows, in the order addInfo adds them: 0 stage name, 1 gender, 2 birth month, 3
     * region, 4 shoe size, 5 weight, 6 height, 7 measurements. setFixUI writes to these positions
     * by index, so adding or reordering rows means updating its cases too.
     */
    public List<MyInfoBean> mList;
    public MyPersonalItemListAdapter mMyPersonalItemListAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_actorpersonal_layout;
    }

    /**
     * Resume returned by getResumeWork. It is null until that request succeeds, and addInfo,
     * onItemClick, onClick and setFixUI all read it.
     */
    public AristResumeWorkBean mAristResumeWorkBean;
    /**
     * Created in initTitleViewFinish, before any upload can start, and used by uploadSer for
     * avatar uploads.
     */
    public AliYunOSSUtils mAliYunOSSUtils;

    @Override
    public void initTitleViewFinish(ImageView mImgBack, TextView mTvTitle, LinearLayout mTileLayout) {
        // The title is left blank; the layout carries its own headings.
        mTvTitle.setText("");
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        // Starts the resume fetch; the list and views are only filled in once it succeeds.
        getResumeWork();
        // The back arrow acts like onBackPressed: it sets RESULT_OK and closes the screen.
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Builds the screen from mAristResumeWorkBean. It loads the avatar, adds the first five rows,
     * then builds the text for weight, height and measurements, fills skills, adds the last three
     * rows, draws the work-city tags and binds the adapter.
     */
    private void addInfo() {
        ImageShowUtils.getInstance().showNormalImage(this, mAristResumeWorkBean.profile, actorhread);
        mList = new ArrayList<>();

        mList.add(new MyInfoBean("艺名", mAristResumeWorkBean.nick_name));

        // Gender "2" is shown as female; any other value is shown as male.
        String sex = mAristResumeWorkBean.gender.equals("2") ? "女" : "男";
        mList.add(new MyInfoBean("性别", sex));
        mList.add(new MyInfoBean("出生年月", mAristResumeWorkBean.birthday));
        mList.add(new MyInfoBean("地区", MyTextUtis.getChongQingCity(mAristResumeWorkBean.city)));
        mList.add(new MyInfoBean("鞋码", mAristResumeWorkBean.shoe_size));

        aristDownView.setVisibility(View.VISIBLE);

        // Units are added only when a value is present. For example, weight "60" shows as "60kg",
        // and an empty weight shows as blank instead of "kg".
        String weight = MyTextUtis.isTextNotNull(mAristResumeWorkBean.weight) ? mAristResumeWorkBean.weight + "kg" : "";
        String height = MyTextUtis.isTextNotNull(mAristResumeWorkBean.height) ? mAristResumeWorkBean.height + "cm" : "";
        // Measurements are stored comma-separated and shown space-separated, so "90,60,90" is
        // shown as "90 60 90".
        String bwh = MyTextUtis.isTextNotNull(mAristResumeWorkBean.bwh) ? mAristResumeWorkBean.bwh.replace(",", " ") : "";
        // Builds two strings from the skill list: names joined with spaces for display, and ids
        // joined with commas for tagIds. Ids 3 and 7 give "3,7," and the substring call trims the
        // trailing comma to "3,7". The names keep a trailing space. Both are skipped when the list
        // is null or empty.
        if (mAristResumeWorkBean.skill_tag != null && mAristResumeWorkBean.skill_tag.size() > 0) {
            String tags = "";
            for (SkillItemBean bean : mAristResumeWorkBean.skill_tag) {
                tags += bean.skill_name + " ";
                tagIds += bean.skill_id + ",";
            }
            tagIds = tagIds.substring(0, tagIds.length() - 1);
            mySkillTv.setText(tags);
        }
        mList.add(new MyInfoBean("体重", weight));
        mList.add(new MyInfoBean("身高", height));
        mList.add(new MyInfoBean("三围", bwh));

        // The loaded list becomes mAddWorkCityList itself, so later adds and deletes change it.
        // When the resume has no cities the field stays null, and addWorkCity creates it later.
        if (mAristResumeWorkBean.work_city_list != null && mAristResumeWorkBean.work_city_list.size() > 0) {
            this.mAddWorkCityList = mAristResumeWorkBean.work_city_list;
            for (WorkCityBean bean : mAddWorkCityList) {
                addWorkCityTagView(bean);
            }
        }

        myMS.setText(mAristResumeWorkBean.introduct);
        mMyPersonalItemListAdapter = new MyPersonalItemListAdapter(this, mList);
        mListView.setAdapter(mMyPersonalItemListAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    String imgPath = ImageChooseUtils.getSingleImgPath(PictureSelector.obtainMultipleResult(data));
                    imgeFix(imgPath);
                    break;
                case 110:
                    String tag = data.getStringExtra("tags");
                    // tagIds is replaced before the tag check, so it holds the returned ids even
                    // when no skill names came back and nothing is saved.
                    tagIds = data.getStringExtra("ids");

                    showLog("datast:" + tag + ",tagIds:" + tagIds);
                    if (tag != null && tag.length() > 0) {
                        pramsList.clear();
                        pramsList.put("skill_tag", tagIds);
                        setAristInfo(pramsList, fix_type_jineng, tag);

                    }
                    break;
                default:

            }
            setItemData(requestCode, data.getStringExtra("data"));
        }
    }

    /**
     * Update kinds passed through setAristInfo to setFixUI to pick which row or view to patch
     * after a save. They are separate from the request codes used with startActivityForResult.
     */
    public final int fix_type_img = 1;
    public final int fix_type_nickname = 2;
    public final int fix_type_sex = 3;
    public final int fix_type_city = 4;
    public final int fix_type_weight = 5;
    public final int fix_type_height = 6;
    public final int fix_type_sanwei = 7;
    public final int fix_type_jineng = 8;
    public final int fix_type_ms = 9;
    public final int fix_type_birthday = 11;
    public final int fix_type_shoe_size = 12;
    public final int fix_type_workcity = 13;

    /**
     * 设置个人特质
     *
     * @param data
     */
    private void setItemData(int type, String data) {
        switch (type) {
            case 105:
                pramsList.clear();
                pramsList.put("weight", data);
                setAristInfo(pramsList, fix_type_weight, data);
                break;
            case 106:
                pramsList.clear();
                pramsList.put("height", data);
                setAristInfo(pramsList, fix_type_height, data);
                break;
            case 102:
                pramsList.clear();
                pramsList.put("bwh", data);
                setAristInfo(pramsList, fix_type_sanwei, data);
                break;
            case 103:
                pramsList.clear();
                pramsList.put("introduct", data);
                setAristInfo(pramsList, fix_type_ms, data);
                break;
            case 101:
                pramsList.clear();
                pramsList.put("nick_name", data);
                setAristInfo(pramsList, fix_type_nickname, data);
                break;


        }
    }


    /**
     * Shared request map that every save path reuses. It is cleared and refilled just before each
     * setAristInfo call.
     */
    public HashMap<String, String> pramsList = new HashMap<>();


    /**
     * Saves the chosen city by its code, and passes the full city name on so the region row shows
     * the name instead of the code.
     */
    private void chooseCity() {
        new V3ChooseTwoCityDialog().onShow(getSupportFragmentManager(), new TwoCityChooseCallBack() {
            @Override
            public void onFinish(CityChooseThreeBean bean) {

                pramsList.clear();
                pramsList.put("city_code", bean.city_code + "");
                setAristInfo(pramsList, fix_type_city, bean.city_fullname);
            }
        });
    }

    /**
     * Offers shoe sizes 30 to 50, which is 21 items, with size 40 preselected. Size 40 is added
     * when ten items are already in the list, so index becomes 10. The chosen id doubles as the
     * saved value and the shown text.
     */
    private void chooseXieMa() {
        int index = 0;
        List<SingleChooseItemBean> dataList = new ArrayList<>();
        for (int i = 30; i <= 50; i++) {
            SingleChooseItemBean bean = new SingleChooseItemBean();
            bean.textStr = i + "";
            bean.id = i;
            if (i == 40) {
                index = dataList.size();
            }
            dataList.add(bean);
        }


        new SingleChooseDialog(index).onShow(getSupportFragmentManager(), dataList, "请选择鞋码"
                , new SingleChooseCallBack() {
                    @Override
                    public void onFinish(SingleChooseItemBean bean) {
                        pramsList.clear();
                        pramsList.put("shoe_size", bean.id + "");
                        setAristInfo(pramsList, fix_type_shoe_size, bean.id + "");

                    }
                });
    }

    /**
     * The dialog gives a numeric gender, which is saved, and a text label, which is shown in row
     * 1.
     */
    private void setSex() {
        new V3ChooseSexDialog().onShow(getSupportFragmentManager(), new V3ChooseSexDialog.OnChooseSexListenner() {
            @Override
            public void onFinish(int sex, String message) {
                pramsList.clear();
                pramsList.put("gender", sex + "");
                setAristInfo(pramsList, fix_type_sex, message);
            }
        });


    }


    /**
     * Sends params to the resume endpoint. The type and item travel with the callback, so setFixUI
     * only updates the screen after the server replies 200. Any other code shows the server's
     * message and leaves the screen unchanged.
     */
    private void setAristInfo(HashMap<String, String> params, final int type, final String item) {
        showLog("修改艺人11");

        UserInfoModel.getInstance().setMyResume(params, new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if (rusult.code == 200) {
                    ToastUtil.showLongToast("修改成功!");
                    setFixUI(type, item);
                } else {
                    ToastUtil.showLongToast(rusult.message);
                }

            }
        });
    }


    /**
     * Applies a saved value to the screen. For weight, height, stage name, measurements and
     * introduction it also updates mAristResumeWorkBean, so the editors opened later start from
     * the new value. Work-city saves have no case here. Every type then ends in fixdata.
     */
    private void setFixUI(int type, String data) {
        switch (type) {
            case fix_type_birthday:
                mList.get(2).tip = data;
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;
            case fix_type_shoe_size:
                mList.get(4).tip = data;
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;
            case fix_type_img:
                ImageShowUtils.getInstance().showNormalImage(this, data, actorhread);
                break;

            case fix_type_weight:
                mAristResumeWorkBean.weight = data;
                // Uses the same formatting as addInfo, so saving "175" as height gives "175cm" in
                // row 6.
                mList.get(5).tip = MyTextUtis.isTextNotNull(data) ? data + "kg" : "";
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;
            case fix_type_height:
                mAristResumeWorkBean.height = data;
                mList.get(6).tip = MyTextUtis.isTextNotNull(data) ? data + "cm" : "";
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;

            case fix_type_sex:
                mList.get(1).tip = data;
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;
            case fix_type_city:
                mList.get(3).tip = data;
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;


            case fix_type_nickname:
                mAristResumeWorkBean.nick_name = data;
                mList.get(0).tip = data;
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;
            case fix_type_sanwei:
                mAristResumeWorkBean.bwh = data;
                // The measurements row is addressed as the last row rather than index 7; both
                // point to the same row while addInfo adds it last.
                mList.get(mList.size() - 1).tip = MyTextUtis.isTextNotNull(data) ? data.replace(",", " ") : "";
                mMyPersonalItemListAdapter.notifyDataSetChanged();
                break;

            case fix_type_jineng:
                mySkillTv.setText(data);
                break;

            case fix_type_ms:
                mAristResumeWorkBean.introduct = data;
                myMS.setText(data);
                break;


        }
        // Reloads the user record after any successful save so that other screens listening on
        // EventBus see the change.
        fixdata();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyInfoBean bean = mList.get(position);
        Intent intent = new Intent(this, FixPersonInfoActivity.class);
        switch (bean.title) {
            case "职位":

                intent.putExtra("data", mAristResumeWorkBean.rank);
                intent.putExtra("type", 4);
                startActivityForResult(intent, 104);


                break;
            case "昵称":

                intent.putExtra("data", mAristResumeWorkBean.nick_name);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 101);
                break;

            case "艺名":

                intent.putExtra("data", mAristResumeWorkBean.nick_name);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 101);
                break;

            case "性别":
                setSex();
                break;

            case "出生年月":
                // The chosen birth month string is sent as is and shown unchanged in row 2.
                BirthdayChooseUtils.showDilog(this, new BirthdayChooseUtils.OnBirthdayChooseCallBack() {
                    @Override
                    public void onChooseOk(String msg) {
                        pramsList.clear();
                        pramsList.put("birthday", msg);
                        setAristInfo(pramsList, fix_type_birthday, msg);

                    }
                });

                break;
            case "体重":

                intent.putExtra("data", mAristResumeWorkBean.weight);
                intent.putExtra("type", 5);
                startActivityForResult(intent, 105);
                break;

            case "身高":
                intent.putExtra("data", mAristResumeWorkBean.height);
                intent.putExtra("type", 6);
                startActivityForResult(intent, 106);
                break;


            case "三围":
                intent.putExtra("data", mAristResumeWorkBean.bwh);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 102);


                break;

            case "地区":
                chooseCity();
                break;

            case "鞋码":
                chooseXieMa();
                break;
        }
    }

    /**
     * Loads the resume. The callback receives the parsed bean and stores it before addInfo reads
     * it.
     */
    private void getResumeWork() {
        HttpRequest.getInstance().getService().getActorResume("0").enqueue(new MyCustomCallback<AristResumeWorkBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, AristResumeWorkBean data) {
                mAristResumeWorkBean = data;
                addInfo();
            }
        });

    }

    /**
     * Uploads the local file to the given OSS folder behind a loading indicator. Both callbacks
     * move to the main thread with runOnUiThread before they touch the loader, toasts or views. On
     * success, the returned object name is saved as cover_image, and the local path is passed as
     * the display value, so the avatar shows the local file without downloading it again.
     */
    public void uploadSer(final String path, String foloder) {
        showLoading();
        mAliYunOSSUtils.uploadFile(foloder, path, new UploadCallback() {
            @Override
            public void onError(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showLog(msg);
                        ToastUtil.showLongToast("上传失败：" + msg);
                    }
                });
            }

            @Override
            public void onFinish(String url, final String objName) {
                showLog(url);
                showLog(objName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        pramsList.clear();
                        pramsList.put("cover_image", objName);
                        setAristInfo(pramsList, fix_type_img, path);
                    }
                });

            }
        });
    }

    /**
     * Avatar images go to the "actor_cover" folder.
     */
    private void imgeFix(String path) {
        uploadSer(path, "actor_cover");
    }

    /**
     * Fetches the user record as a raw string and unwraps it with HttpFixReSponse. Only a code of
     * 200 replaces the cached UserInfoModel bean and posts it. Failures are ignored, so the screen
     * keeps its own values.
     */
    private void fixdata() {
        UserInfoModel.getInstance().getUserInfo(1, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ResponseBean bean = HttpFixReSponse.getData(response.body());
                if (bean.code == 200) {
                    UserInfoModel.getInstance().userBean = new Gson().fromJson(bean.data.toString(), UserBean.class);
                    EventBus.getDefault().post(UserInfoModel.getInstance().userBean);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.skill, R.id.miaosuview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.miaosuview:
                Intent intent = new Intent(this, FixPersonInfoActivity.class);
                intent.putExtra("data", mAristResumeWorkBean.introduct);
                intent.putExtra("type", 3);
                startActivityForResult(intent, 103);
                break;
            case R.id.skill:
                Intent intent1 = new Intent(this, MySkillActivity.class);
                if (MyTextUtis.isTextNotNull(tagIds)) {
                    intent1.putExtra("tagIds", tagIds);
                }
                startActivityForResult(intent1, 110);
                break;

            default:
        }
    }


    /**
     * Comma-separated ids of the actor's skills. addInfo builds it from the loaded resume, request
     * 110 replaces it, and it is passed to MySkillActivity.
     */
    public String tagIds = "";


    /**
     * 选择图片 头像或者证件照
     */
    @OnClick(R.id.actorhread)
    public void onClickActorHread() {

        // The hint text asks for a clear, real photo; the tag "actorChoose" names the dialog
        // fragment.
        ChooseImgDialog dialog = new ChooseImgDialog("请上传五官清晰的个人真实照片，更容易获得招聘方好感");

        dialog.show(getSupportFragmentManager(), "actorChoose");


    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Work cities shown as tags. It is shared with the resume bean when loaded and created on the
     * first add otherwise.
     */
    public List<WorkCityBean> mAddWorkCityList;

    @OnClick(2131296373)
    public void addWorkCity(View v) {
        addWorkCity();
    }

    @BindView(R.id.taglayoutcity)
    public FlowLayout taglayoutCity;

    /**
     * Adds a work city, up to five and without duplicate city codes. It sends the full list of
     * codes, existing plus new: existing "11","22" and new "33" give "11,22,33". The list and tag
     * are updated right after the request is sent, without waiting for the reply.
     */
    private void addWorkCity() {

        // Creating the list here covers a resume that had no work cities, since addInfo only
        // assigns the list when it is non-empty.
        if (mAddWorkCityList == null) {
            mAddWorkCityList = new ArrayList<>();
            taglayoutCity.setFlow(true);
        }


        new V3ChooseTwoCityDialog().onShow(getSupportFragmentManager(), new TwoCityChooseCallBack() {
            @Override
            public void onFinish(CityChooseThreeBean bean) {
                // The five-city limit is checked against the list before adding, so a sixth pick
                // only shows the limit toast.
                if (mAddWorkCityList.size() < 5) {
                    WorkCityBean cityBean = new WorkCityBean();
                    cityBean.city_code = bean.city_code + "";
                    cityBean.city_name = bean.city_name;

                    boolean isExit = false;
                    // Duplicates are detected by city code, not by name.
                    for (WorkCityBean bean1 : mAddWorkCityList) {
                        if (bean1.city_code.equals(cityBean.city_code)) {
                            isExit = true;
                        }
                    }

                    if (isExit) {
                        ToastUtil.showShortToast("该城市已经添加");
                    } else {
                        String cities = "";
                        for (WorkCityBean b : mAddWorkCityList) {
                            cities += b.city_code + ",";
                        }

                        cities += bean.city_code;
                        pramsList.clear();
                        pramsList.put("work_city", cities);
                        setAristInfo(pramsList, fix_type_workcity, cities);
                        mAddWorkCityList.add(cityBean);
                        addWorkCityTagView(cityBean);

                    }
                } else {
                    ToastUtil.showShortToast("最多可以添加五个城市");
                }
            }
        });

    }

    /**
     * Inflates one city tag and adds it to the flow layout. Its delete button removes that bean
     * from the list with List.remove(Object) and saves the remaining codes. The index stored as
     * the view's tag is only logged; removal does not use it.
     */
    private void addWorkCityTagView(WorkCityBean cityBean) {
        final View tagView = View.inflate(ActorPersonalInfoActivity.this, R.layout.add_workcity_tag_layout, null);
        TextView tagTv = tagView.findViewById(R.id.tv);
        tagTv.setText(cityBean.city_name);
        ImageView delete = tagView.findViewById(R.id.delete);
        delete.setTag(mAddWorkCityList.size() - 1);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int deleteindex = (int) v.getTag();

                showLog("deleteindex:" + deleteindex);

                taglayoutCity.removeView(tagView);
                mAddWorkCityList.remove(cityBean);
                // Rebuilds the code string from the remaining cities, for example "11,22,", before
                // the trailing comma is trimmed below.
                String cities = "";
                for (WorkCityBean b : mAddWorkCityList) {
                    cities += b.city_code + ",";
                }

                // "0" tells the server that no work city is left
                cities = MyTextUtis.isTextNotNull(cities)
                        ? cities.substring(0, cities.length() - 1) : "0";

                pramsList.clear();
                pramsList.put("work_city", cities);
                setAristInfo(pramsList, fix_type_workcity, cities);
            }
        });
        taglayoutCity.addView(tagView);
    }
}
