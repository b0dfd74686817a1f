/*
 * Static helpers for a boss's collection groups and collected actors. Each opens an input or
 * confirm dialog, sends the matching HTTP call, and on code 200 updates the view it was given or
 * returns a result through a callback. A new group comes back as a CollectionNameItemBean through
 * OnCreadGroupCallBack. Renaming writes to a TextView, deleting groups calls back into
 * ActorGroupingActivity, cancelling actors reloads a SmartRefreshLayout, and a remark edit updates
 * a CActorAdapter row. Other codes show the server message as a toast.
 */
package com.xw.app.ui.UIcontrol.bossControl;

import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.bean.UIbean.v1bean.CollectionActorListBean;
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;
import com.xw.app.bean.UIbean.v2bossbean.GrounpingItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.ActorGroupingActivity;
import com.xw.app.ui.UIView.boss.adapter.CActorAdapter;
import com.xw.app.ui.UIView.boss.adapter.GrounpingAdapter;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

import org.json.JSONException;

public class CollectionUtils {

    public BaseActivity baseActivity;

    public interface OnCreadGroupCallBack{
        void onFinish(CollectionNameItemBean mCollectionNameItemBean);
    }


    /**
     * Uses a fixed title; otherwise it matches the titled overload below.
     */
    public static void creadGroup(BaseActivity baseActivity, OnCreadGroupCallBack onCreadGroupCallBack) {
        DialogSinleText dialogSinleText = new DialogSinleText();
        dialogSinleText.onShow(baseActivity.getSupportFragmentManager(), "新建分组", 10, "", new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String name) {
                saveGroupName(name,onCreadGroupCallBack);
            }
        });
    }

    /**
     * The caller picks the dialog title; the entered name goes straight to saveGroupName.
     */
    public static void creadGroup(BaseActivity baseActivity, String title, OnCreadGroupCallBack onCreadGroupCallBack) {
        DialogSinleText dialogSinleText = new DialogSinleText();
        dialogSinleText.onShow(baseActivity.getSupportFragmentManager(), title, 10, "", new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String name) {
                saveGroupName(name,onCreadGroupCallBack);
            }
        });
    }

    /**
     * Creates the group on the server, then builds a CollectionNameItemBean from the returned
     * collection_group_id and the submitted name.
     */
    public static void saveGroupName(String name,OnCreadGroupCallBack onCreadGroupCallBack) {
        HttpRequest.getInstance().getService().saveCollectionGroup(name).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                // Stays -1 only if data is not valid JSON; optInt yields 0 when the key is absent.
                // Either way the callback still fires with that id.
                int groupId = -1;
                if (rusult.code == 200) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(rusult.data);
                        groupId = jsonObject.optInt("collection_group_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    CollectionNameItemBean mCollectionNameItemBean=new CollectionNameItemBean();
                    mCollectionNameItemBean.collection_group_id=groupId;
                    mCollectionNameItemBean.name=name;

                    if (onCreadGroupCallBack != null) {
                        onCreadGroupCallBack.onFinish(mCollectionNameItemBean);
                    }

                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    /**
     * The label's current text seeds the input, so tv must be non-null. On success the new name is
     * written into the same TextView, so the screen matches the server without a reload.
     */
    public static void fixGroupName(BaseActivity baseActivity, int collection_group_id, TextView tv) {
        DialogSinleText dialogSinleText = new DialogSinleText();
        dialogSinleText.onShow(baseActivity.getSupportFragmentManager(), "修改组名", 10, tv.getText().toString(), new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String name) {
                HttpRequest.getInstance().getService().editCollectionGroup(collection_group_id, name).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("修改成功");
                            if (tv != null) {
                                tv.setText(name);
                            }
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
            }
        });

    }

    public static void deleteGroup(ActorGroupingActivity baseActivity, GrounpingAdapter mGrounpingAdapter) {
        List<GrounpingItemBean> selectList = mGrounpingAdapter.getSelectList();
        // No selection means no dialog and no request.
        if (selectList == null || selectList.size() == 0) return;
        String name = "";
        String deleteId = "";
        // Joins names for the prompt and ids for the request with commas. Groups 5 and 9 named A
        // and B give "A,B" and "5,9". The substrings drop the trailing comma, which relies on the
        // non-empty check above.
        for (GrounpingItemBean mGrounpingItemBean : selectList) {
            name = name + mGrounpingItemBean.name + ",";
            deleteId = deleteId + mGrounpingItemBean.collection_group_id + ",";
        }
        name = name.substring(0, name.length() - 1);
        String finalDeleteId = deleteId.substring(0, deleteId.length() - 1);
        DialogUtils.getInstance().showDialog(baseActivity, "您确定删除:" + name + "?", "", "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.getInstance().getService().deleteCollectionGroup(finalDeleteId).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("删除成功");
                            // Hands control back to the grouping screen once the server confirms
                            // the delete.
                            baseActivity.setDeleteAfter();
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
            }
        });
    }


    /**
     * Uncollects every actor in list with one request, with uids joined like "12,34" and
     * collectionGroupId as the second argument. On success autoRefresh reloads the list.
     */
    public static void cancelCollectionList(int collectionGroupId, List<CollectionActorListBean> list, SmartRefreshLayout mSmartRefreshLayout) {
        // An empty list sends nothing.
        if (list == null || list.size() == 0) return;
        String actor_uid = "";
        for (CollectionActorListBean collectionActorListBean : list) {
            actor_uid = actor_uid + collectionActorListBean.actor_uid + ",";
        }
        String finalActor_uid = actor_uid.substring(0, actor_uid.length() - 1);
        // Unlike the MyHttpCallback calls, this body checks no code; other codes go to
        // MyCustomCallback's onSuccessfulOtherCode, as its override in BossProjectUtils shows.
        HttpRequest.getInstance().getService().cancelBossCollection(finalActor_uid, collectionGroupId).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                ToastUtil.showShortToast("删除成功");
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.autoRefresh();
                }
            }
        });

    }

    public static void fixRemarket(BaseActivity baseActivity, int position, CActorAdapter mCActorAdapter) {
        String title = "";
        String remarket = "";
        // An existing remark makes this an edit and seeds the input with it; otherwise the dialog
        // opens blank as an add. The dialog gets 20 here where group names get 10.
        if (MyTextUtis.isTextNotNull(mCActorAdapter.getItem(position).remark)) {
            title = "修改备注";
            remarket = mCActorAdapter.getItem(position).remark;
        } else {
            title = "新增备注";
        }


        DialogSinleText dialogSinleText = new DialogSinleText();
        dialogSinleText.onShow(baseActivity.getSupportFragmentManager(), title, 20, remarket, new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String name) {
                // position is read again when input finishes, so it must still point at the same
                // row. The remark is sent against that row's actor_uid.
                HttpRequest.getInstance().getService().editCollectionRemark(mCActorAdapter.getItem(position).actor_uid + "",
                        name).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("备注成功");
                            // Writes the new remark into the row and passes it to setData so the
                            // row redraws with it.
                            mCActorAdapter.getData().get(position).remark = name;
                            mCActorAdapter.setData(position, mCActorAdapter.getData().get(position));
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
            }
        });
    }


}
