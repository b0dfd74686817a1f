/*
 * Drives a release form shown as a list: row 0 is the project section and each later row i edits
 * position i-1 held in ReleaseProjectModel. Only one row is expanded at a time, and its content
 * view is created lazily and cached on the item. Before another row expands, the open row is
 * validated through the model. If that check fails on a position row, the user is offered to
 * discard it. Deleting a position removes the model entry and the row together, first on the
 * server when the position has a draft id.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ReleaseProjectItemBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.releasePorject.ReleasePostionView;
import com.xw.app.ui.UIView.base.releasePorject.ReleaseProjectView;
import com.xw.app.ui.UIView.boss.activity.project.ReleaseProjectActivity;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.ReleaseProjectModel;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.List;

@Deprecated
public class ReleaseProjectAdpter extends BaseQuickAdapter<ReleaseProjectItemBean, BaseViewHolder> {
    /**
     * -1 means no row is expanded.
     */
    public int nowExpan = 0;//页面当前展开的index ，0是项目，大于0是职位
    public ReleaseProjectActivity mReleaseProjectActivity;

    public ReleaseProjectAdpter(ReleaseProjectActivity releaseProjectActivity, @Nullable List<ReleaseProjectItemBean> data) {
        super(R.layout.releaseproject_item_layout, data);
        this.mReleaseProjectActivity = releaseProjectActivity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReleaseProjectItemBean item) {
        helper.setText(R.id.title, item.titleStr);
        TextView deletePostion = helper.getView(R.id.delelepostion);
        LinearLayout addcontent = helper.getView(R.id.addcontent);
        TextView contral = helper.getView(R.id.contral);

        // The index is read at tap time, since a removed row above shifts this one without a rebind.
        setOnclickListener(contral, helper);

        // Only position rows offer delete; the project row at 0 cannot be removed.
        if (helper.getAdapterPosition() > 0) {
            deletePostion.setVisibility(View.VISIBLE);
            deletePostion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.getInstance().showDialog(mReleaseProjectActivity, "确定删除职位-" + item.titleStr + "吗？",
                            "", "手滑误点", "确定删除", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The position is read when the delete is confirmed, so it
                                    // reflects any rows removed since the bind.
                                    deletePosition(helper.getAdapterPosition());
                                }
                            });
                }
            });
        } else {
            deletePostion.setVisibility(View.GONE);
        }
        boolean isProject = false;//是否是项目信息
        if (helper.getAdapterPosition() <= 0) isProject = true;


        // Expanded rows show a fold-up icon and attach their content view; collapsed rows get a
        // fold-down icon and have the content cleared.
        if (nowExpan == helper.getAdapterPosition()) {
            contral.setText("收起");
            Drawable drawable = mReleaseProjectActivity.getResources().getDrawable(R.mipmap.icon_fold_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            contral.setCompoundDrawables(null, null, drawable, null);

            addContentView(isProject, addcontent, item, helper.getAdapterPosition());

        } else {
            contral.setText("展开");
            Drawable drawable = mReleaseProjectActivity.getResources().getDrawable(R.mipmap.icon_fold_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            contral.setCompoundDrawables(null, null, drawable, null);
            hideContentView(addcontent);
        }

    }

    private void setOnclickListener(TextView contral, final BaseViewHolder helper) {
        contral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap first validates whichever row is open now. Only if that passes does it
                // change which row is expanded: tapping the open row collapses it to -1, and
                // tapping another row expands that one.
                int index = helper.getAdapterPosition();


                //保存当前页面的展开index页数据
                if (isSaveCurruct(nowExpan)) {
                    if (nowExpan == index) {
                        nowExpan = -1;
                    } else {
                        nowExpan = index;
                    }
                    // The tapped row is marked saved, which makes a later delete of it refresh the
                    // whole list.
                    getData().get(index).isSave = true;
                    notifyDataSetChanged();
                } else {
                    // On a failed check of a position row, the user may discard it. Nothing is
                    // offered for the project row.
                    showDeleteDialog(nowExpan);
                }
            }
        });
    }

    //保存当前的
    private boolean isSaveCurruct(int nowExpan) {

        // Only positive indexes are position rows; 0 and -1 both fall through to the project
        // check.
        if (nowExpan > 0) {
            return savePostion(nowExpan);
        } else {
            return saveProject();
        }
    }

    //删除职位
    private void deletePosition(int i) {
        // Row i corresponds to model position i-1. For example, row 2 looks up model entry 1.
        SavePostionBean savePostionBean = ReleaseProjectModel.getInstance().getPostionBean(i - 1);
        // A positive draft id means the server holds a draft, so it is deleted remotely first.
        // Otherwise the position is removed locally at once.
        if (savePostionBean != null && savePostionBean.posts_draft_id > 0) {
            deleteDraftPostion(savePostionBean.posts_draft_id, i);

        } else {
            //这是一个没有发布过得职位信息，只有草稿
            deletePostiong(i);
        }

    }

    //删除草稿职位
    private void deleteDraftPostion(int posts_draft_id, final int i) {
        HttpRequest.getInstance().getService().
                deleteDraftPosts(posts_draft_id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                // Local removal happens only after the server reports code 200; any other code
                // just shows its message and the row stays.
                if(rusult.code == 200){
                    ToastUtil.showShortToast("删除成功");
                    deletePostiong(i);
                }else{
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });

    }

    /**
     * Both branches collapse every row and remove the model entry and the row together, so row i
     * still maps to model i-1 for the rows that shift up. Saved rows trigger a full refresh, while
     * unsaved ones use an item-removed notification.
     */
    private void deletePostiong(int i) {
        Log.d("deletePostiong:","index:"+i);
        ReleaseProjectItemBean releaseProjectItemBean = getData().get(i);
        if (releaseProjectItemBean.isSave) {
            nowExpan = -1;
            ReleaseProjectModel.getInstance().removePostionBean(i - 1);
            getData().remove(i);
            this.notifyDataSetChanged();
        } else {
            nowExpan = -1;
            ReleaseProjectModel.getInstance().removePostionBean(i - 1);
            getData().remove(i);
            this.notifyItemRemoved(i);
        }
    }


    public void addContentView(boolean isPropject, LinearLayout addcontent, ReleaseProjectItemBean item, int index) {
        // The content view is built once per item and reused on later expands, so typed input
        // survives collapsing.
        if (item.mContentView == null) {
            if (isPropject) {
                item.mContentView = new ReleaseProjectView(mReleaseProjectActivity);
            } else {
                int postionBean = index - 1;
                // An existing model entry at index-1 is reused. Past the end of the list, a blank
                // position is appended and the index the model returns is used.
                if (ReleaseProjectModel.getInstance().getPostitonList() != null && postionBean < ReleaseProjectModel.getInstance().getPostitonList().size()) {
                    item.mContentView = new ReleasePostionView(mReleaseProjectActivity, postionBean);
                } else {
                    int i = ReleaseProjectModel.getInstance().addNewPostion(new SavePostionBean());
                    item.mContentView = new ReleasePostionView(mReleaseProjectActivity, i);
                }


            }

        }
        // A View can have only one parent, so the cached view is detached from any earlier
        // container before it is added here.
        if (item.mContentView.getParent() != null) {
            ((ViewGroup) item.mContentView.getParent()).removeView(item.mContentView);
        }
        addcontent.removeAllViews();
        addcontent.removeAllViewsInLayout();
        addcontent.addView(item.mContentView);

    }

    public void hideContentView(LinearLayout addcontent) {
        addcontent.removeAllViews();
        addcontent.removeAllViewsInLayout();
    }

    public int getExpanPage() {
        return nowExpan;
    }

    //项目时间地址未在编辑时，保存当前展开页并收起
    public boolean isExpanPageSave() {
        // Expects row 0 to have been expanded at least once, since its content view is cast and
        // read here.
        ReleaseProjectItemBean releaseProjectItemBean = getItem(0);
        ReleaseProjectView mContentView = (ReleaseProjectView) releaseProjectItemBean.mContentView;
        // While project times or addresses are being edited, the check refuses without touching
        // the expanded row.
        if (mContentView.isHasTimeEdit) {
            ToastUtil.showShortToast("有项目演出时间和地址正在编辑中，请保存后操作");
            return false;
        } else {

            // The open row is collapsed before it is validated. The rows are not rebound in this
            // method.
            int save = nowExpan;
            nowExpan = -1;
            return isSaveCurruct(save);
        }

    }


    public void setExpanPage(int expanPage) {
        this.nowExpan = expanPage;
        notifyDataSetChanged();
    }

    private boolean saveProject() {
        return ReleaseProjectModel.getInstance().isSaveProjectInfo();

    }

    //数据是false 页面跳转不会被触发
    private boolean savePostion(int index) {
        // Turns the row index into a model index; the row itself is still read at index+1.
        index--;
        ReleaseProjectItemBean item = getItem(index+1);
        // A position whose view was never built or that has no model entry counts as incomplete
        // and fails.
        if(item.mContentView == null || ReleaseProjectModel.getInstance().getPostionBean(index) == null){
            ToastUtil.showShortToast("请填写完整数据。");
        }else{
            if (ReleaseProjectModel.getInstance().isSavePostionItem(index)) {
                // Once the position validates, its post name becomes the row title. setData
                // rebinds that row so the new title shows.
                getData().get(index + 1).titleStr = ReleaseProjectModel.getInstance().getPostionBean(index).posts_name;
                setData(index + 1, getData().get(index + 1));
                return true;
            } else {
                return false;
            }

        }
        return false;

    }

    private void showDeleteDialog(int index) {
        // Only position rows get the discard dialog. Confirming it deletes that position through
        // the same path as the delete button.
        if (index > 0) {
            DialogUtils.getInstance().showDialog(mReleaseProjectActivity, "您没有填写完整，关闭将会丢失内容",
                    "", "继续填写", "任性关闭", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deletePosition(index);
                        }
                    });

        }
    }

}
