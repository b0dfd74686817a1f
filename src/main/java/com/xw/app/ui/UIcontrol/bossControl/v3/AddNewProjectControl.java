/*
 * Builds one SaveProjectBean through setters and sends it as a draft, a publish or an edit
 * request. The setters fill in name, category, positions, cities, media and introduction. Each
 * send first validates category and name with checkProjectPrams, then builds a map with
 * getMapProjectPrams that leaves out empty optional parts. It also sets isSend so that no second
 * send starts until a failure or non-success code clears it. On success it posts
 * ProjectManagerUpdaterEvent, sets result 1024 and finishes the activity. getDraftProjectInfo
 * replaces the whole bean through setSaveProjectBean, which also rebuilds each position's skill
 * strings.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import android.os.Handler;

import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.UIbean.v3boss.ProjectManagerUpdaterEvent;
import com.xw.app.bean.UIbean.v3common.LaunchCityBean;
import com.xw.app.bean.UIbean.v3common.PointMsgBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3IntegralDialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 老板-新建项目业务逻辑
public class AddNewProjectControl {
    /**
     * Created in the constructor and replaced by setSaveProjectBean; every setter writes into this
     * instance.
     */
    public SaveProjectBean mSaveProjectBean;
    public BaseActivity mBaseActivity;

    public AddNewProjectControl(BaseActivity mBaseActivity) {
        mSaveProjectBean = new SaveProjectBean();
        this.mBaseActivity = mBaseActivity;
    }

    //项目对象是否创建
    private boolean checkProjectBean() {
        // The constructor always sets the bean, so it can be null only if setSaveProjectBean was
        // given null.
        if (mSaveProjectBean == null) {
            return false;
        }
        return true;
    }

    //修复skill标签
    private void fixSkillTag() {
        // For each position with a non-empty skill_group, joins the skill ids and names with
        // commas into skill_tag and skill_tag_name. The trailing comma is then cut off, so ids 3
        // and 7 become "3,7," and then "3,7". Positions with a null or empty group keep their
        // existing tag strings.
        if (mSaveProjectBean.posts_list != null && mSaveProjectBean.posts_list.size() > 0) {
            for (int i = 0; i < mSaveProjectBean.posts_list.size(); i++) {
                if (mSaveProjectBean.posts_list.get(i).skill_group != null && mSaveProjectBean.posts_list.get(i).skill_group.size() > 0) {
                    String skilltag = "";
                    String skill_namepag = "";

                    for (SkillItemBean skillItemBean : mSaveProjectBean.posts_list.get(i).skill_group) {
                        skilltag += skillItemBean.skill_id + ",";
                        skill_namepag += skillItemBean.skill_name + ",";
                    }
                    skilltag = skilltag.substring(0, skilltag.length() - 1);
                    skill_namepag = skill_namepag.substring(0, skill_namepag.length() - 1);
                    mSaveProjectBean.posts_list.get(i).skill_tag = skilltag;
                    mSaveProjectBean.posts_list.get(i).skill_tag_name = skill_namepag;
                }
            }
        }
    }


    //构架项目实体数据
    private Map<String, Object> getMapProjectPrams() {
        Map<String, Object> prams = new HashMap<>();
        // The draft id is sent only when positive. Project id, name and category are always sent,
        // while positions, cities, images and introduction are sent only when non-empty.
        if (mSaveProjectBean.project_draft_id > 0) {
            prams.put("project_draft_id", mSaveProjectBean.project_draft_id);
        }
        prams.put("project_id", mSaveProjectBean.project_id);
        prams.put("project_name", mSaveProjectBean.project_name);
        prams.put("pro_cate_id", mSaveProjectBean.pro_cate_id);
        if (mSaveProjectBean.posts_list != null && mSaveProjectBean.posts_list.size() > 0) {
            prams.put("posts_list", mSaveProjectBean.posts_list);
        }
        if (mSaveProjectBean.city_list != null && mSaveProjectBean.city_list.size() > 0) {
            prams.put("city_list", mSaveProjectBean.city_list);
        }
        if (MyTextUtis.isTextNotNull(mSaveProjectBean.introduct_image)) {
            prams.put("introduct_image", mSaveProjectBean.introduct_image);
        }
        if (mSaveProjectBean.introduct != null && mSaveProjectBean.introduct.length() > 0) {
            prams.put("introduct", mSaveProjectBean.introduct);
        }
        return prams;
    }

    //检测
    public boolean checkProjectPrams() {
        if (checkProjectBean()) {
            // A category of -1 or a missing name fails validation. The send methods then return
            // without any message or request.
            if (mSaveProjectBean.pro_cate_id == -1) {
                return false;
            }
            if (!MyTextUtis.isTextNotNull(mSaveProjectBean.project_name)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    //设置项目id
    public void setProjectId(int id) {
        if (checkProjectBean()) {
            mSaveProjectBean.project_id = id;
        }
    }

    //设置项目名字
    public void setProjectName(String name) {
        if (checkProjectBean()) {
            mSaveProjectBean.project_name = name;
        }
    }

    //设置项目类型
    public void setProjectType(int pro_cate_id, String pro_cate_name) {
        if (checkProjectBean()) {
            mSaveProjectBean.pro_cate_id = pro_cate_id;
            mSaveProjectBean.pro_cate_name = pro_cate_name;

        }
    }

    //设置项目职位
    public void setPostionList(List<SavePostionBean> list) {
        if (checkProjectBean()) {
            // A null or empty list is ignored, so earlier positions remain. Otherwise the given
            // list itself is stored.
            if (list == null || list.size() == 0) {
                return;
            }
            mSaveProjectBean.posts_list = list;
        }
    }

    //设置项目城市
    public void setProjectCity(List<CityChooseThreeBean> data) {
        if (checkProjectBean()) {
            if (data == null || data.size() == 0) {
                return;
            }
            List<LaunchCityBean> list = new ArrayList<LaunchCityBean>();
            for (CityChooseThreeBean bean : data) {
                LaunchCityBean cityBean = new LaunchCityBean();
                // Each code is turned into a string, and entries whose code is "0" are dropped.
                // Codes 0 and 5 therefore keep only 5. If every code is 0, an empty list is
                // stored, and getMapProjectPrams then omits city_list.
                cityBean.city_code = "" + bean.city_code;
                cityBean.city_name = bean.city_name;
                if (!cityBean.city_code.equals("0")) {
                    list.add(cityBean);
                }
            }
            mSaveProjectBean.city_list = list;
        }
    }


    //设置项目图片、视频
    public void setProjectImages(List<String> list) {
        if (checkProjectBean()) {
            if (list == null || list.size() == 0) {
                return;
            }
            // Joins the urls with commas and cuts off the last one, so "a" and "b" become "a,b".
            String data = "";
            for (String url : list) {
                data += url + ",";
            }
            data = data.substring(0, data.length() - 1);
            mSaveProjectBean.introduct_image = data;
        }
    }


    //设置项目介绍
    public void setProjectInfo(String info) {
        if (checkProjectBean()) {
            mSaveProjectBean.introduct = info;
        }
    }


    //保存草稿
    public void saveDraftProject() {
        // isSend blocks a second tap while a request runs. Draft, publish and edit share it, so
        // only one of them can be in flight. It is set only when a request is sent, and resets on
        // failure or a non-success code.
        if (isSend) {
            return;
        }
        if (checkProjectPrams()) {
            isSend = true;
            // The map is converted to a request body by HttpRequest.getBody. The context passed to
            // the callback is the activity.
            HttpRequest.getInstance().getService().saveProjectDraft(HttpRequest.getBody(getMapProjectPrams())).enqueue(new MyCustomCallback<String>(mBaseActivity) {

                @Override
                public void onFail(String mString) {
                    super.onFail(mString);
                    isSend = false;
                }

                @Override
                public void onSuccessfulOtherCode(int code, HttpRusult result) {
                    super.onSuccessfulOtherCode(code, result);
                    isSend = false;
                }

                @Override
                public void onSuccessful(HttpRusult rusult, String s) {
                    // After success isSend stays true, so the finishing screen cannot send again.
                    EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                    if (mBaseActivity != null) {
                        mBaseActivity.setResult(1024);
                        mBaseActivity.finish();
                    }
                    ToastUtil.showLongToast("项目草稿保存成功");
                }
            });
        }
    }


    //发布项目
    public void publishProject() {
        if (isSend) {
            return;
        }
        if (checkProjectPrams()) {
            isSend = true;
            HttpRequest.getInstance().getService().saveProjectpublish(HttpRequest.getBody(getMapProjectPrams())).enqueue(new MyCustomCallback<PointMsgBean>(mBaseActivity) {

                @Override
                public void onFail(String mString) {
                    super.onFail(mString);
                    isSend = false;
                }

                @Override
                public void onSuccessfulOtherCode(int code, HttpRusult result) {
                    super.onSuccessfulOtherCode(code, result);
                    isSend = false;
                }

                @Override
                public void onSuccessful(HttpRusult rusult, PointMsgBean pointMsgBean) {
                    EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                    if (mBaseActivity != null) {
                        // If the server returns a point message, a dialog shows it and the finish
                        // is delayed. Otherwise the activity finishes at once. The success toast
                        // shows in both cases.
                        if (pointMsgBean != null && MyTextUtis.isTextNotNull(pointMsgBean.point_msg)) {
                            V3IntegralDialogUtils.getInstance().showDialog(mBaseActivity, "领取积分", pointMsgBean.point_msg);
                            // The 2000 ms delay leaves the dialog visible before setResult and
                            // finish run. The delayed task does not check mBaseActivity again.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBaseActivity.setResult(1024);
                                    mBaseActivity.finish();
                                }
                            }, 2000);
                        } else {
                            mBaseActivity.setResult(1024);
                            mBaseActivity.finish();
                        }
                    }
                    ToastUtil.showLongToast("项目发布成功");
                }
            });
        }
    }


    //根据ID获取项目
    public void getDraftProjectInfo(int id, final V3AddNewProjectActivity v3AddNewProjectActivity) {
        // Unlike the send methods, this has no isSend guard. On success it replaces the bean,
        // which discards anything set earlier through the setters.
        HttpRequest.getInstance().getService().getProjectDraftInfo(id).enqueue(new MyCustomCallback<SaveProjectBean>(v3AddNewProjectActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, SaveProjectBean saveProjectBean) {
                if (v3AddNewProjectActivity == null) {
                    return;
                }
                if (saveProjectBean == null) {
                    return;
                }
                setSaveProjectBean(saveProjectBean);
                v3AddNewProjectActivity.setDraftProjectData(saveProjectBean);
            }
        });
    }

    /**
     * Shared by all three send methods. It is public, so other classes can read or change it.
     */
    public boolean isSend = false;


    //编辑项目
    public void editSaveProject() {
        if (isSend) {
            return;
        }
        if (checkProjectPrams()) {
            isSend = true;
            HttpRequest.getInstance().getService().saveProjectEdit(HttpRequest.getBody(getMapProjectPrams())).enqueue(new MyCustomCallback<String>(mBaseActivity) {

                @Override
                public void onFail(String mString) {
                    super.onFail(mString);
                    isSend = false;
                }

                @Override
                public void onSuccessfulOtherCode(int code, HttpRusult result) {
                    super.onSuccessfulOtherCode(code, result);
                    isSend = false;
                }

                @Override
                public void onSuccessful(HttpRusult rusult, String s) {
                    EventBus.getDefault().post(new ProjectManagerUpdaterEvent());
                    if (mBaseActivity != null) {
                        mBaseActivity.setResult(1024);
                        mBaseActivity.finish();
                    }
                    ToastUtil.showLongToast("项目编辑成功");
                }
            });
        }
    }


    /**
     * Tags are rebuilt right after replacement so that the skill strings sent later match each
     * position's skill list.
     */
    public void setSaveProjectBean(SaveProjectBean saveProjectBean) {
        mSaveProjectBean = saveProjectBean;
        fixSkillTag();//修复标签,保证标签数据与字符串统一
    }

    public SaveProjectBean getSaveProjectBean() {
        // Returns the live bean rather than a copy, so changes made by callers go into the next
        // request.
        return mSaveProjectBean;
    }
}
