/*
 * Holds the SavePostionBean being edited on the add-position screen and lets the activity fill it
 * through setters. It also validates the salary and submits the bean either as a published
 * position or as a draft. init must run before any setter, the skill picker or a submit, because
 * the bean starts out null. getDraftPostion can replace the bean with a server copy, and isSend
 * keeps publish and draft save from overlapping.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import android.content.Intent;

import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v3boss.PostionRequestTypeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewPostionActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

public class V3PostionControl {
    public V3AddNewPostionActivity mV3AddNewPostionActivity;
    /**
     * Null until init runs; every setter writes into this object.
     */
    public SavePostionBean mSavePostionBean;
    /**
     * Shared by publishPosts and savePostsDraft. It is set before a request and cleared in onFail
     * and onSuccessfulOtherCode; after success the activity finishes and the flag stays true.
     */
    public boolean isSend = false;

    public V3PostionControl(V3AddNewPostionActivity mV3AddNewPostionActivity) {
        this.mV3AddNewPostionActivity = mV3AddNewPostionActivity;
    }

    /**
     *  跳转技能选择页面
     */
    public void choosePostionSkill() {

        // Preselects the existing skill tags and caps the choice at 5; the activity's
        // onActivityResult receives request code 1041.
        Intent intent = new Intent(mV3AddNewPostionActivity, MySkillActivity.class);

        if (MyTextUtis.isTextNotNull(mSavePostionBean.skill_tag)) {
            intent.putExtra("tagIds", mSavePostionBean.skill_tag);
        }
        intent.putExtra("maxcount", 5);
        mV3AddNewPostionActivity.startActivityForResult(intent, 1041);
    }

    /**
     * 检查金额计算方式是否正确
     */
    public boolean isCheckMonetData() {
        boolean isOk;
        // salary_type 1 needs no amount; 2 and 3 require salary text accepted by
        // MyTextUtis.isTextNotNull; any other value fails. For example, type 2 with a null salary
        // returns false.
        switch (mSavePostionBean.salary_type) {
            case 1:
                isOk = true;
                break;
            case 2:
                isOk = MyTextUtis.isTextNotNull(mSavePostionBean.salary);
                break;
            case 3:
                isOk = MyTextUtis.isTextNotNull(mSavePostionBean.salary);
                break;
            default:
                isOk = false;
                break;
        }
        return isOk;
    }

    public void init(SavePostionBean savePostionBean) {
        // A null bean starts a fresh SavePostionBean; otherwise the given bean is kept as the same
        // reference, so later setters change the caller's object too.
        if (savePostionBean == null) {
            mSavePostionBean = new SavePostionBean();
        } else {
            mSavePostionBean = savePostionBean;
        }
    }

    public SavePostionBean getSavePostionBean() {
        return mSavePostionBean;
    }

    public void setRequest(PostionRequestTypeBean mPostionRequestTypeBean) {
        // A null requirement clears gender, both age bounds and both height bounds to 0.
        if (mPostionRequestTypeBean == null) {
            mSavePostionBean.gender = 0;
            mSavePostionBean.age_max = 0;
            mSavePostionBean.age_min = 0;
            mSavePostionBean.height_max = 0;
            mSavePostionBean.height_min = 0;
        } else {
            mSavePostionBean.gender = mPostionRequestTypeBean.sex;
            mSavePostionBean.age_max = mPostionRequestTypeBean.ageEnd;
            mSavePostionBean.age_min = mPostionRequestTypeBean.ageStar;
            mSavePostionBean.height_max = mPostionRequestTypeBean.heightEnd;
            mSavePostionBean.height_min = mPostionRequestTypeBean.heightStar;
        }
    }

    public void setPostionDraftId(int postsDraftId) {
        mSavePostionBean.posts_draft_id = postsDraftId;
    }

    public void setPostionId(int postsId) {
        mSavePostionBean.posts_id = postsId;
    }

    public void setProjectId(int project_id) {
        mSavePostionBean.project_id = project_id;
    }

    public void setSkillTag(String skillids, String skillStrings) {
        mSavePostionBean.skill_tag = skillids;
        mSavePostionBean.skill_tag_name = skillStrings;
    }

    public void setMoneyData(String salary, int type) {
        mSavePostionBean.salary = salary;
        mSavePostionBean.salary_type = type;
    }

    /**
     * Changes only the amount and keeps the current salary_type, unlike setMoneyData.
     */
    public void setMoney(String money) {
        mSavePostionBean.salary = money;
    }

    public void setPostionName(String postionName) {
        mSavePostionBean.posts_name = postionName;
    }

    public void setPostionRequest(String postionRequest) {
        mSavePostionBean.posts_content = postionRequest;
    }

    /**
     * Every field except posts_content is always sent, even when zero or null; posts_content is
     * left out when MyTextUtis.isTextNotNull rejects it.
     */
    private Map<String, Object> getPrams() {
        Map<String, Object> params = new HashMap<>();
        params.put("project_draft_id", mSavePostionBean.project_draft_id);
        params.put("project_id", mSavePostionBean.project_id);
        params.put("posts_id", mSavePostionBean.posts_id);
        params.put("posts_draft_id", mSavePostionBean.posts_draft_id);
        params.put("posts_name", mSavePostionBean.posts_name);
        params.put("salary_type", mSavePostionBean.salary_type);
        params.put("salary", mSavePostionBean.salary);
        params.put("skill_tag", mSavePostionBean.skill_tag);
        if (MyTextUtis.isTextNotNull(mSavePostionBean.posts_content)) {
            params.put("posts_content", mSavePostionBean.posts_content);
        }
        params.put("gender", mSavePostionBean.gender);
        params.put("age_min", mSavePostionBean.age_min);
        params.put("age_max", mSavePostionBean.age_max);
        params.put("height_min", mSavePostionBean.height_min);
        params.put("height_max", mSavePostionBean.height_max);
        return params;
    }

    public void getDraftPostion(int posid) {
        // On success the server bean replaces the current one through init and is pushed to the
        // screen via addinitData. A null bean or a null activity leaves the current state alone.
        HttpRequest.getInstance().getService().draftInfo(posid).enqueue(new MyCustomCallback<SavePostionBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, SavePostionBean bean) {
                if (mV3AddNewPostionActivity != null && bean != null) {
                    init(bean);
                    mV3AddNewPostionActivity.addinitData(bean);
                }
            }
        });
    }

    public void publishPosts() {
        // Drops a second tap while a publish or a draft save is still running.
        if (isSend) {
            return;
        }
        isSend = true;
        // The raw map is passed straight to publishPostion, without the HttpRequest.getBody
        // wrapping used for project drafts.
        HttpRequest.getInstance().getService().publishPostion(getPrams()).enqueue(new MyCustomCallback<String>(mV3AddNewPostionActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String s) {
                if (mV3AddNewPostionActivity != null) {
                    // Result code 1024 is set before finish so the opening screen receives it.
                    mV3AddNewPostionActivity.setResult(1024);
                    mV3AddNewPostionActivity.finish();
                }
                ToastUtil.showLongToast("职位发布成功");
            }

            @Override
            public void onFail(String msg) {
                // The base class handles the failure first, then the guard is released so the user
                // can retry.
                super.onFail(msg);
                isSend = false;
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                super.onSuccessfulOtherCode(code, rusult);
                isSend = false;
            }
        });
    }

    public void savePostsDraft() {
        if (isSend) {
            return;
        }
        isSend = true;
        // Same guard and result handling as publishPosts, but against the draft endpoint and with
        // a different success toast.
        HttpRequest.getInstance().getService().savePostsDraft(getPrams()).enqueue(new MyCustomCallback<String>(mV3AddNewPostionActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String s) {
                if (mV3AddNewPostionActivity != null) {
                    mV3AddNewPostionActivity.setResult(1024);
                    mV3AddNewPostionActivity.finish();
                }
                ToastUtil.showLongToast("职位保存成功");
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                isSend = false;
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                super.onSuccessfulOtherCode(code, rusult);
                isSend = false;
            }
        });
    }
}
