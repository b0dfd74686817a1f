/*
 * Manages one audition delivery's score card and its completion status. A score comes from the
 * score dialog, opened by showScoreDialog or by the card's edit button, and auditionComment posts
 * it. On success, addScoreView redraws the card and audition_comment_id is kept so later submits
 * include it. Finishing posts finished=1 directly. Not finishing first collects a reason in
 * AuditionReasonFragmentDialog, stores it in unfinishedMsg, and posts finished=2. After a
 * completion post succeeds, the passed detail activity reloads, or, if none was given, the host
 * activity sets result 1024 and finishes. The actor and boss variants differ only in which reload
 * method they call.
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
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionReasonFragmentDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionScoreFragmentDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AuditionScoreUtils {
    public BaseActivity mActivity;
    /**
     * Last reason chosen in the reason dialog. It is sent only when finished is 2.
     */
    public String unfinishedMsg = "";
    public LinearLayout potingviewView;
    /**
     * Score shown on the card, used to prefill the dialogs. It is null until addScoreView runs.
     */
    public ScoreBean mScoreBean = null;
    public NestedScrollView mNestedScrollView;
    /**
     * Used only for score submits. The completion methods take their own delivery_id parameter
     * instead.
     */
    public int delivery_id = 0;//交付id
    /**
     * -1 means no comment id is known yet.
     */
    public int audition_comment_id = -1;

    public AuditionScoreUtils(BaseActivity mActivity, int delivery_id, LinearLayout potingviewView, NestedScrollView mNestedScrollView) {
        this.mActivity = mActivity;
        this.delivery_id = delivery_id;
        this.potingviewView = potingviewView;
        this.mNestedScrollView = mNestedScrollView;
    }

    //提交试镜评分
    private void auditionComment(ScoreBean mScoreBean) {
        HashMap<String, Object> hashMap_ = new HashMap<>();
        hashMap_.put("delivery_id", delivery_id);
        hashMap_.put("score", mScoreBean.score);
        hashMap_.put("content", mScoreBean.content);
        // The first submit omits the id. Once the server has returned one, later submits carry it.
        if (audition_comment_id != -1) {
            hashMap_.put("audition_comment_id", audition_comment_id);
        }
        HttpRequest.getInstance().getService().auditionComment(hashMap_).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String object) {
                // The card is redrawn before the id is parsed. optInt gives -1 when the key is
                // missing, so no id is sent on later submits.
                addScoreView(mScoreBean);
                try {
                    JSONObject response = new JSONObject(object);
                    audition_comment_id = response.optInt("audition_comment_id", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setActorFinshed(ActorDuditionDetailsActivity mActorDuditionDetailsActivity, int delivery_id, int finished) {
        HashMap<String, Object> hashMap_ = new HashMap<>();
        hashMap_.put("delivery_id", delivery_id);
        hashMap_.put("finished", finished);
        // The reason text is attached only for the not-finished status 2.
        if (finished == 2) {
            hashMap_.put("messages", unfinishedMsg);
        }
        HttpRequest.getInstance().getService().onDuditionfinshed(hashMap_).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String object) {
                ToastUtil.showShortToast("提交成功");
                // If a detail activity was passed, it refreshes in place. Otherwise the host
                // activity returns result 1024 and closes.
                if (mActorDuditionDetailsActivity != null) {
                    mActorDuditionDetailsActivity.getData();
                } else if (mActivity != null) {
                    mActivity.setResult(1024);
                    mActivity.finish();
                }
            }
        });
    }

    private void setBossFinshed(AuditionDetialsActivity mAuditionDetialsActivity, int delivery_id, int finished) {
        HashMap<String, Object> hashMap_ = new HashMap<>();
        hashMap_.put("delivery_id", delivery_id);
        hashMap_.put("finished", finished);
        if (finished == 2) {
            hashMap_.put("messages", unfinishedMsg);
        }
        HttpRequest.getInstance().getService().onDuditionfinshed(hashMap_).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String object) {
                ToastUtil.showShortToast("提交成功");
                // Reloads with this method's delivery_id parameter, not the field.
                if (mAuditionDetialsActivity != null) {
                    mAuditionDetialsActivity.getDetailsInfo(delivery_id);
                } else if (mActivity != null) {
                    mActivity.setResult(1024);
                    mActivity.finish();
                }

            }
        });
    }

    public void addScoreView(ScoreBean mScoreBean) {
        // Clears the container first, so it only ever holds one score card.
        potingviewView.removeAllViews();
        this.mScoreBean = mScoreBean;
        View scoreView = View.inflate(mActivity, R.layout.auditong_score_layout, null);
        ((TextView) scoreView.findViewById(R.id.title)).setText("本次试镜评价");
        ((TextView) scoreView.findViewById(R.id.scocename)).setText("试镜评分");
        TextView scocenumview = ((TextView) scoreView.findViewById(R.id.scocenum));
        ((TextView) scoreView.findViewById(R.id.remarket)).setText(mScoreBean.content);
        // A score of 8, for example, is shown as "8 分".
        scocenumview.setText(mScoreBean.score + " 分");
        scoreView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuditionScoreFragmentDialog mAuditionScoreFragmentDialog = new AuditionScoreFragmentDialog();
                // Reads the field at click time, so the dialog opens with the most recently drawn
                // score. The callback's parameter shadows that field.
                mAuditionScoreFragmentDialog.onShow(mActivity.getSupportFragmentManager(), false, AuditionScoreUtils.this.mScoreBean, new AuditionScoreFragmentDialog.OnScoreCallBack() {
                    @Override
                    public void onFinish(ScoreBean mScoreBean) {
                        auditionComment(mScoreBean);
                    }
                });
            }
        });
        potingviewView.addView(scoreView);
        // Scrolls to the bottom after a 400 ms delay, giving the new card time to lay out. The
        // no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mNestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 400);
    }

    //演员试镜完成
    public void showActorFinishMsg(ActorDuditionDetailsActivity mActorDuditionDetailsActivity, int delivery_id) {
        setActorFinshed(mActorDuditionDetailsActivity, delivery_id, 1);
    }

    //演员试镜未完成
    public void showActorUnFinishMsg(ActorDuditionDetailsActivity mActorDuditionDetailsActivity, int delivery_id) {
        // The status is posted only after a reason is chosen in the dialog. If no reason is
        // chosen, nothing is sent.
        AuditionReasonFragmentDialog mAuditionReasonFragmentDialog = new AuditionReasonFragmentDialog();
        mAuditionReasonFragmentDialog.onShow(mActivity.getSupportFragmentManager(), new AuditionReasonFragmentDialog.OnChooseUnFinishCallBack() {
            @Override
            public void onFinish(String mmsg) {
                unfinishedMsg = mmsg;
                setActorFinshed(mActorDuditionDetailsActivity, delivery_id, 2);
            }
        });
    }

    public void showBossFinishMsg(AuditionDetialsActivity mAuditionDetialsActivity, int delivery_id) {
        setBossFinshed(mAuditionDetialsActivity, delivery_id, 1);
    }

    public void showBossUnFinishMsg(AuditionDetialsActivity mAuditionDetialsActivity, int delivery_id) {
        AuditionReasonFragmentDialog mAuditionReasonFragmentDialog = new AuditionReasonFragmentDialog();
        mAuditionReasonFragmentDialog.onShow(mActivity.getSupportFragmentManager(), new AuditionReasonFragmentDialog.OnChooseUnFinishCallBack() {
            @Override
            public void onFinish(String mmsg) {
                unfinishedMsg = mmsg;
                setBossFinshed(mAuditionDetialsActivity, delivery_id, 2);
            }
        });
    }

    public void showScoreDialog() {
        AuditionScoreFragmentDialog mAuditionScoreFragmentDialog = new AuditionScoreFragmentDialog();
        // Passes true here, where the card's edit button passes false. Both paths submit through
        // auditionComment.
        mAuditionScoreFragmentDialog.onShow(mActivity.getSupportFragmentManager(), true, mScoreBean, new AuditionScoreFragmentDialog.OnScoreCallBack() {
            @Override
            public void onFinish(ScoreBean mScoreBean) {
                auditionComment(mScoreBean);
            }
        });
    }

}
