/*
 * Lets the release-project screen import an earlier project or a saved draft into its form.
 * onHistoryProject fetches the names of past projects, caching them per instance, and shows them
 * in a single-choice dialog. After the user confirms, loadProject fetches the full project;
 * loadDafutProject fetches one directly by its ids. Both loaders hand the fetched SaveProjectBean
 * to ReleaseProjectModel, join its image paths into introduct_image and the static oldProjectImgs,
 * and flatten each post's age, stature, posture and skill groups into comma-separated id strings.
 * They then report a header row plus one row per post through OnLoadProjectCallBack.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl.release;

import android.view.View;

import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v1bean.StatureGroup;
import com.xw.app.bean.UIbean.v2bossbean.AgeGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.PostureGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ProjectNameItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ReleaseProjectItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.project.ReleaseProjectActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.myview.viewUtils.DialogTextCenterUtils;

import java.util.ArrayList;
import java.util.List;

public class LoadProjectUtils {
    /**
     * Static, so it is shared by every instance. It holds the comma-joined image paths of the last
     * loaded project, or "" when that project had none. The constructor, both loaders and
     * fixProjectImg reset it before refilling.
     */
    public static String oldProjectImgs = "";
    public ReleaseProjectActivity mReleaseProjectActivity;
    /**
     * Choices for the history dialog, built on the first successful fetch. Later calls on the same
     * instance reuse it, so the name list is requested only once per instance. It stays null when
     * the server returned nothing, which lets the next call try again.
     */
    public List<SingleChooseTextBean> mlist;
    /**
     * Set by onHistoryProject and read later, asynchronously, by loadProject once the fetch
     * succeeds. loadDafutProject ignores this field and uses the callback passed to it.
     */
    public OnLoadProjectCallBack mOnLoadProjectCallBack;


    /**
     * Clears the static image string so a new screen does not start with paths left over from a
     * previous instance.
     */
    public LoadProjectUtils(ReleaseProjectActivity mReleaseProjectActivity) {
        this.mReleaseProjectActivity = mReleaseProjectActivity;
        oldProjectImgs = "";
    }


    /**
     * Stores the callback first, because the network reply and the dialog choice both arrive later
     * and loadProject reads the field at that time. With a non-empty cache the dialog opens at
     * once; otherwise the names are fetched and the dialog opens from the reply.
     */
    public void onHistoryProject(OnLoadProjectCallBack mOnLoadProjectCallBack) {
        this.mOnLoadProjectCallBack = mOnLoadProjectCallBack;
        if (mlist != null && mlist.size() > 0) {
            addProjectHistory(mlist);
        } else {
            HttpRequest.getInstance().getService().getProjectHistoryNameList().enqueue(new MyCustomCallback<List<ProjectNameItemBean>>("list") {
                @Override
                public void onSuccessful(HttpRusult httpRusult, List<ProjectNameItemBean> projectNameItemBeen) {
                    // On a null or empty reply no dialog is shown and the callback is never
                    // called. mlist stays null, so the next call fetches again.
                    if (projectNameItemBeen != null && projectNameItemBeen.size() > 0) {
                        mlist = new ArrayList<>();
                        for (ProjectNameItemBean item : projectNameItemBeen) {
                            SingleChooseTextBean bean = new SingleChooseTextBean();
                            // id and id2 carry the project id and draft id. loadProject later
                            // passes them in that order to getProjectAllInfo.
                            bean.text = item.project_name;
                            bean.id = item.project_id;
                            bean.id2 = item.project_draft_id;
                            mlist.add(bean);
                        }
                        addProjectHistory(mlist);
                    }
                }
            });
        }
    }


    /**
     * Opens the single-choice dialog titled "选择项目" (choose project) over the activity's fragment
     * manager. Picking an entry only opens a confirmation step; it does not load anything yet.
     */
    private void addProjectHistory(List<SingleChooseTextBean> mlist) {
        ChooseSingleTextDialog mChooseSingleTextDialog = new ChooseSingleTextDialog(mlist, "选择项目");
        mChooseSingleTextDialog.onShow(mReleaseProjectActivity.getSupportFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(final SingleChooseTextBean textBean) {
                // Warns that importing clears what has been entered so far. Only the non-null
                // listener calls loadProject; the other button has a null listener and loads
                // nothing.
                DialogTextCenterUtils.getInstance().showDialog(mReleaseProjectActivity, "提示", "导入项目后，会清空当前录入信息。\n是否继续导入？", "手滑误点", "继续导入", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadProject(textBean);
                    }
                });
            }
        });

    }

    /**
     * Fetches the complete project for the chosen history entry. On success it stores the project
     * in the model, fixes the image field, converts each post's groups to id strings, and sends
     * the display rows to mOnLoadProjectCallBack.
     */
    private void loadProject(SingleChooseTextBean textBean) {
        oldProjectImgs = "";

        HttpRequest.getInstance().getService().getProjectAllInfo(textBean.id, textBean.id2).enqueue(new MyCustomCallback<SaveProjectBean>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, SaveProjectBean saveProjectBean) {
                if (saveProjectBean != null) {
                    // This must run before fixProjectImg, because fixProjectImg reads the image
                    // list back through ReleaseProjectModel.getSaveProjectInfo().
                    ReleaseProjectModel.getInstance().setProjectNewInfo(saveProjectBean);
                    fixProjectImg();
                    List<ReleaseProjectItemBean> listData = new ArrayList<>();
                    // The first row is always a header titled "项目信息" (project info); the post rows
                    // follow it in server order.
                    ReleaseProjectItemBean bean = new ReleaseProjectItemBean();
                    bean.titleStr = "项目信息";
                    listData.add(bean);
                    if (saveProjectBean.posts_list != null && saveProjectBean.posts_list.size() > 0) {
                        for (int i = 0; i < saveProjectBean.posts_list.size(); i++) {
                            ReleaseProjectItemBean bean1 = new ReleaseProjectItemBean();
                            bean1.titleStr = saveProjectBean.posts_list.get(i).posts_name;

                            List<AgeGroupBean> mageGroup = saveProjectBean.posts_list.get(i).age_group;
                            // Example: age groups with age_id 3 and 5 build "3,5,", and trimming
                            // the last character gives "3,5". The size check guarantees at least
                            // one trailing comma, so the substring never runs on an empty string.
                            if (mageGroup != null && saveProjectBean.posts_list.get(i).age_group.size() > 0) {
                                String ageids = "";
                                for (AgeGroupBean ageGroupBean : saveProjectBean.posts_list.get(i).age_group) {
                                    ageids += ageGroupBean.age_id + ",";
                                }
                                ageids = ageids.substring(0, ageids.length() - 1);
                                // age, stature, posture and skill_tag are the flat fields that
                                // PramsUtils.getMapPostionPrams sends. A null or empty group
                                // leaves whatever value the field already had.
                                saveProjectBean.posts_list.get(i).age = ageids;
                            }

                            if (saveProjectBean.posts_list.get(i).stature_group != null && saveProjectBean.posts_list.get(i).stature_group.size() > 0) {
                                String staturestr = "";
                                for (StatureGroup statureGroup : saveProjectBean.posts_list.get(i).stature_group) {
                                    staturestr += statureGroup.stature_id + ",";
                                }
                                staturestr = staturestr.substring(0, staturestr.length() - 1);
                                saveProjectBean.posts_list.get(i).stature = staturestr;
                            }
                            if (saveProjectBean.posts_list.get(i).posture_group != null && saveProjectBean.posts_list.get(i).posture_group.size() > 0) {
                                String posturestr = "";
                                for (PostureGroupBean postureGroup : saveProjectBean.posts_list.get(i).posture_group) {
                                    posturestr += postureGroup.posture_id + ",";
                                }
                                posturestr = posturestr.substring(0, posturestr.length() - 1);
                                saveProjectBean.posts_list.get(i).posture = posturestr;
                            }

                            if (saveProjectBean.posts_list.get(i).skill_group != null && saveProjectBean.posts_list.get(i).skill_group.size() > 0) {
                                String skillstr = "";
                                for (SkillItemBean skillbean : saveProjectBean.posts_list.get(i).skill_group) {
                                    skillstr += skillbean.skill_id + ",";
                                }
                                skillstr = skillstr.substring(0, skillstr.length() - 1);
                                // skill_tag must end up non-empty, because
                                // PramsUtils.isSavePostionItem rejects a post without it.
                                saveProjectBean.posts_list.get(i).skill_tag = skillstr;
                            }

                            // Every post gets a row titled with its name, even when all of its
                            // groups are empty.
                            listData.add(bean1);
                        }
                    }
                    // When the reply bean is null, nothing is stored and no callback fires.
                    if (mOnLoadProjectCallBack != null) {
                        mOnLoadProjectCallBack.onFinsh(listData);
                    }
                }
            }
        });
    }

    /**
     * 检查替换项目里面的图片字段
     */
    private void fixProjectImg() {
        // Cleared first so that a project without images does not keep the previous project's
        // paths.
        oldProjectImgs = "";

        // When the list is null or empty, introduct_image keeps its current value and
        // oldProjectImgs stays "".
        if (ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list != null && ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list.size() > 0) {
            String mstr = "";
            for (ImageItemBen ben : ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list) {
                mstr += ben.image_path + ",";
            }
            // Drops the trailing comma; for example, paths a and b become "a,b".
            mstr = mstr.substring(0, mstr.length() - 1);
            oldProjectImgs = mstr;
            ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image = mstr;
        }
    }

    /**
     * Receives the header row followed by one row per post, after the model already holds the
     * loaded project.
     */
    public interface OnLoadProjectCallBack {
        void onFinsh(List<ReleaseProjectItemBean> listData);
    }

    /**
     * 导入草稿箱里面的草稿数据
     *
     * @param projectId
     * @param projectDraftId
     * @param onLoadProjectCallBack
     */
    public void loadDafutProject(int projectId, int projectDraftId, final OnLoadProjectCallBack onLoadProjectCallBack) {
        // Does the same work as loadProject, but takes the ids directly and reports to the
        // callback passed here instead of the stored field.
        oldProjectImgs = "";
        HttpRequest.getInstance().getService().getProjectAllInfo(projectId, projectDraftId).enqueue(new MyCustomCallback<SaveProjectBean>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, SaveProjectBean saveProjectBean) {
                if (saveProjectBean != null) {
                    ReleaseProjectModel.getInstance().setProjectNewInfo(saveProjectBean);
                    fixProjectImg();
                    List<ReleaseProjectItemBean> listData = new ArrayList<>();
                    ReleaseProjectItemBean bean = new ReleaseProjectItemBean();
                    bean.titleStr = "项目信息";
                    listData.add(bean);
                    if (saveProjectBean.posts_list != null && saveProjectBean.posts_list.size() > 0) {
                        for (int i = 0; i < saveProjectBean.posts_list.size(); i++) {
                            ReleaseProjectItemBean bean1 = new ReleaseProjectItemBean();
                            bean1.titleStr = saveProjectBean.posts_list.get(i).posts_name;

                            List<AgeGroupBean> mageGroup = saveProjectBean.posts_list.get(i).age_group;
                            if (mageGroup != null && saveProjectBean.posts_list.get(i).age_group.size() > 0) {
                                String ageids = "";
                                for (AgeGroupBean ageGroupBean : saveProjectBean.posts_list.get(i).age_group) {
                                    ageids += ageGroupBean.age_id + ",";
                                }
                                ageids = ageids.substring(0, ageids.length() - 1);
                                saveProjectBean.posts_list.get(i).age = ageids;
                            }

                            if (saveProjectBean.posts_list.get(i).stature_group != null && saveProjectBean.posts_list.get(i).stature_group.size() > 0) {
                                String staturestr = "";
                                for (StatureGroup statureGroup : saveProjectBean.posts_list.get(i).stature_group) {
                                    staturestr += statureGroup.stature_id + ",";
                                }
                                staturestr = staturestr.substring(0, staturestr.length() - 1);
                                saveProjectBean.posts_list.get(i).stature = staturestr;
                            }
                            if (saveProjectBean.posts_list.get(i).posture_group != null && saveProjectBean.posts_list.get(i).posture_group.size() > 0) {
                                String posturestr = "";
                                for (PostureGroupBean postureGroup : saveProjectBean.posts_list.get(i).posture_group) {
                                    posturestr += postureGroup.posture_id + ",";
                                }
                                posturestr = posturestr.substring(0, posturestr.length() - 1);
                                saveProjectBean.posts_list.get(i).posture = posturestr;
                            }

                            if (saveProjectBean.posts_list.get(i).skill_group != null && saveProjectBean.posts_list.get(i).skill_group.size() > 0) {
                                String skillstr = "";
                                for (SkillItemBean skillbean : saveProjectBean.posts_list.get(i).skill_group) {
                                    skillstr += skillbean.skill_id + ",";
                                }
                                skillstr = skillstr.substring(0, skillstr.length() - 1);
                                saveProjectBean.posts_list.get(i).skill_tag = skillstr;
                            }

                            listData.add(bean1);
                        }
                    }
                    // The callback runs only when the server returned a project and a callback was
                    // supplied.
                    if (onLoadProjectCallBack != null) {
                        onLoadProjectCallBack.onFinsh(listData);
                    }
                }
            }
        });


    }

}
