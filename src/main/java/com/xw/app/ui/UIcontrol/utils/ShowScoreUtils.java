/*
 * Handles the rating and the finished or unfinished status of one show, identified by delivery_id,
 * inside a host activity. A score dialog collects a ScoreBean, and showComment posts it. On
 * success, addScoreView draws it into potingviewView and keeps it in mScoreBean, so the card's
 * edit button reopens the dialog with those values. show_comment_id comes back from the server and
 * is held between submits. setStatusFinish, and showUnFinishMsg through setUnFinshed, post
 * finished "1" or "2". On success they call getData on the given detail activity, or finish the
 * host activity when none is given.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.ScoreBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionScoreFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.ShowFinishFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.ShowReasonFragmentDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowScoreUtils {

    /**
     * Host activity; its fragment manager shows every dialog and it is finished when no detail
     * activity is passed.
     */
    public BaseActivity mActivity;
    /**
     * Container that addScoreView clears and refills with a single score card.
     */
    public LinearLayout potingviewView;
    /**
     * Last score drawn; null until the first successful submit, and handed to the score dialog so
     * it opens pre-filled.
     */
    public ScoreBean mScoreBean = null;
    public NestedScrollView mNestedScrollView;
    /**
     * Written only by the finish chooser in showAutoChoose; stays -1 until a choice is made there.
     */
    public int finished_Type = -1;
    public int delivery_id = 0;
    /**
     * -1 means no comment id is known yet, so showComment leaves the key out; after each
     * successful submit it holds the id from the response.
     */
    public int show_comment_id = -1;

    /**
     * delivery_id is sent with every request made here, so it must be set before any dialog is
     * shown.
     */
    public ShowScoreUtils(BaseActivity mActivity, int delivery_id, LinearLayout potingviewView, NestedScrollView mNestedScrollView) {
        this.mActivity = mActivity;
        this.delivery_id = delivery_id;
        this.potingviewView = potingviewView;
        this.mNestedScrollView = mNestedScrollView;
    }

    /**
     * The card is redrawn only inside onSuccessful, after the request returns, so the container
     * keeps its old content until then.
     */
    private void showComment(final ScoreBean bean) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("delivery_id", delivery_id);
        params.put("score", bean.score);
        params.put("content", bean.content);
        // The first submit has no id. Later submits carry the id from the previous response, for
        // example 7 after a reply holding show_comment_id 7.
        if (show_comment_id != -1)
            params.put("show_comment_id", show_comment_id);
        HttpRequest.getInstance().getService().showComment(params).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String response) {
                // Drawing happens before parsing, so the card still updates if the response isn't
                // valid JSON.
                addScoreView(bean);
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt yields -1 when the key is absent, so no show_comment_id is sent on
                    // the next submit.
                    show_comment_id = object.optInt("show_comment_id", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports the show as not finished ("2") together with the reason text entered in
     * ShowReasonFragmentDialog.
     */
    private void setUnFinshed(ShowDetailsActivity showDetailsActivity, String msg) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("delivery_id", delivery_id);
        params.put("finished", "2");
        params.put("messages", msg);
        HttpRequest.getInstance().getService().finshedShow(params).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String response) {
                ToastUtil.showShortToast("提交成功");
                // With a detail activity, it stays open and its getData is called; with null, the
                // host activity closes instead.
                if (showDetailsActivity != null) {
                    showDetailsActivity.getData();
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Opens the score dialog with mScoreBean, which is null on first use; the chosen bean goes
     * through showComment.
     */
    public void showScoreDialog() {
        new AuditionScoreFragmentDialog().onShow(mActivity.getSupportFragmentManager(), false, mScoreBean, new AuditionScoreFragmentDialog.OnScoreCallBack() {
            @Override
            public void onFinish(ScoreBean bean) {
                showComment(bean);
            }
        });
    }

    /**
     * Waits 500 ms on a Handler bound to the calling thread's looper, then shows the finish
     * chooser and stores the picked type in finished_Type.
     */
    @Deprecated
    private void showAutoChoose() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new ShowFinishFragmentDialog().onShow(mActivity.getSupportFragmentManager(), new ShowFinishFragmentDialog.OnChooseFinishCallBack() {
                    @Override
                    public void onFinish(int type) {
                        finished_Type = type;
                        switch (finished_Type) {
                            case 1:
                                break;
                            case 2:

                                break;
                        }
                    }
                });
            }
        }, 500);
    }

    /**
     * removeAllViews before the add keeps exactly one card in the container, so repeated submits
     * replace the card rather than stack new ones.
     */
    public void addScoreView(ScoreBean scoreData) {
        potingviewView.setVisibility(View.VISIBLE);
        potingviewView.removeAllViews();
        // Stored so the edit button and showScoreDialog reopen the dialog with these values.
        mScoreBean = scoreData;
        View view = View.inflate(mActivity, R.layout.auditong_score_layout, null);
        ((TextView) view.findViewById(R.id.title)).setText("本次演出评价");
        ((TextView) view.findViewById(R.id.scocename)).setText("演出评分");
        TextView scocenum = ((TextView) view.findViewById(R.id.scocenum));
        ((TextView) view.findViewById(R.id.remarket)).setText(scoreData.content);
        // The score is shown with a suffix; for example, score 4 reads "4 分".
        scocenum.setText(scoreData.score + " 分");
        view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as showScoreDialog: the edited bean is posted, and on success this
                // card is rebuilt.
                new AuditionScoreFragmentDialog().onShow(mActivity.getSupportFragmentManager(), false, mScoreBean, new AuditionScoreFragmentDialog.OnScoreCallBack() {
                    @Override
                    public void onFinish(ScoreBean bean) {
                        showComment(bean);
                    }
                });
            }
        });
        potingviewView.addView(view);
    }

    /**
     * Asks for a reason first; the request is sent only from the dialog's callback, with the text
     * entered there.
     */
    public void showUnFinishMsg(final ShowDetailsActivity showDetailsActivity) {
        new ShowReasonFragmentDialog().onShow(mActivity.getSupportFragmentManager(), new ShowReasonFragmentDialog.OnChooseUnFinishCallBack() {
            @Override
            public void onFinish(final String msg) {
                setUnFinshed(showDetailsActivity, msg);
            }
        });
    }

    /**
     * Marks the show finished ("1"), with no message; the success path mirrors setUnFinshed.
     */
    public void setStatusFinish(final ShowDetailsActivity showDetailsActivity) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("delivery_id", delivery_id);
        params.put("finished", "1");
        HttpRequest.getInstance().getService().finshedShow(params).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String response) {
                ToastUtil.showShortToast("提交成功");
                if (showDetailsActivity != null) {
                    showDetailsActivity.getData();
                } else {
                    mActivity.finish();
                }
            }
        });
    }


    /**
     * Same request as the overload above; only the activity type whose getData is called differs.
     * A call with a bare null literal must be cast, because both overloads accept null.
     */
    public void setStatusFinish(final OfferShowInvitionDetailsActivity showDetailsActivity) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("delivery_id", delivery_id);
        params.put("finished", "1");
        HttpRequest.getInstance().getService().finshedShow(params).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String response) {
                ToastUtil.showShortToast("提交成功");
                if (showDetailsActivity != null) {
                    showDetailsActivity.getData();
                } else {
                    mActivity.finish();
                }
            }
        });
    }
}
