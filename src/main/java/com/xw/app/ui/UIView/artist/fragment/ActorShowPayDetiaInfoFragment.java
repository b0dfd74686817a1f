/*
 * Actor-side view of a pay-detail record built on BaseShowDetialPayInfoFragment, which supplies
 * result and the views used here. initFinishView shows the actor's salary and decides whether the
 * memo section appears. Tapping either edit control hands the record's delivery id and current
 * memo to MemoModelUtils, and setMemoText stores the new memo and toggles between the text and the
 * empty hint.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;

import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.common.fragment.BaseShowDetialPayInfoFragment;
import com.xw.app.ui.UIcontrol.actorControl.MemoModelUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

public class ActorShowPayDetiaInfoFragment extends BaseShowDetialPayInfoFragment {

    @Override
    public void initFinishView() {
        if (result.pay_plan != null)
            if (MyTextUtis.isTextNotNull(result.pay_plan.salary_actor))
                moneytv.setText(moneyUnit + result.pay_plan.salary_actor);
        // && binds tighter than ||, so the memo is hidden when show_status is "WAIT_ACCEPT" or
        // when status is "SHOW_CANCEL". result.status must be non-null whenever the first test is
        // false.
        if (MyTextUtis.isTextNotNull(result.show_status) && result.show_status.equals("WAIT_ACCEPT") || result.status.equals("SHOW_CANCEL")) {
            memoview.setVisibility(View.GONE);
        } else {
            setMemoText(result.memo);
        }
    }


    @OnClick({R.id.editremark, R.id.tipmaomemoe})
    public void editMemo() {
        MemoModelUtils.updaterShowMemo(this, result.delivery_id, result.memo);
    }

    public void setMemoText(String text) {
        // Storing the text on result means the next editMemo passes the latest memo.
        result.memo = text;
        memoview.setVisibility(View.VISIBLE);
        if (MyTextUtis.isTextNotNull(text)) {
            memotv.setText(text);
            emty_memotip.setVisibility(View.GONE);
            memotv.setVisibility(View.VISIBLE);
        } else {
            emty_memotip.setVisibility(View.VISIBLE);
            memotv.setVisibility(View.GONE);
        }
    }
}
