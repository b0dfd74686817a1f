/*
 * Maps a task key string to the action that completes that task for the hosting fragment. Some
 * keys open a screen after a verification check, one shows a sign-in dialog, and one starts
 * identity checking. Several others close the hosting ActorEarnPointActvity with a result code
 * that the activity which launched it can read. Every action reaches the activity through the
 * fragment, so the fragment must be attached when toNextPage runs.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.app.Activity;
import android.content.Intent;

import com.xw.app.ui.UIView.artist.activity.ActorPersonalInfoActivity;
import com.xw.app.ui.UIView.artist.activity.point.ActorEarnPointActvity;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.artist.fragment.v3.ActorTaskFragment;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.SignInDialog;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;

public class ActorTaskControl {
    public ActorTaskFragment mActorTaskFragment;

    public ActorTaskControl(ActorTaskFragment fragment) {
        mActorTaskFragment = fragment;
    }


    /**
     * Keys not listed fall through the switch and do nothing; a null key throws
     * NullPointerException, because switching on a String calls its hashCode.
     */
    public void toNextPage(String nextPage) {
        switch (nextPage) {

            case "actor_identification":
                toAuthentication();

                break;
            case "sign":
                toSignin();
                break;
            case "actor_modal_card":
                toMoka();
                break;

            case "actor_send_resume":
                toDelivery();
                break;
            case "actor_finished_audition":
                toFinishAudition();
                break;

            case "actor_finished_show":
                toFinishShow();
                break;

            case "share_posts":
                toSharePostion();
                break;
            case "actor_info":
                toEditPersionInfo();
                break;


        }
    }

    private void toEditPersionInfo() {

        if(CheckInfoUtils.getInstance().checkVervify(mActorTaskFragment.getActivity(),false)){
            // Started from the fragment rather than the activity, so the result for request code
            // 1024 comes back to the fragment's onActivityResult.
            mActorTaskFragment.startActivityForResult(new Intent(mActorTaskFragment.getContext(), ActorPersonalInfoActivity.class),1024);
        }
    }

    private void toFinishShow() {

        // The cast requires the fragment to be hosted by ActorEarnPointActvity; any other host
        // throws ClassCastException here, and the same holds for the other finishing tasks.
        ActorEarnPointActvity actorEarnPointActvity = (ActorEarnPointActvity)mActorTaskFragment.getActivity();

        actorEarnPointActvity.setResult(103);
        actorEarnPointActvity.finish();
    }

    private void toFinishAudition() {
        ActorEarnPointActvity actorEarnPointActvity = (ActorEarnPointActvity)mActorTaskFragment.getActivity();

        actorEarnPointActvity.setResult(102);
        actorEarnPointActvity.finish();
    }

    private void toDelivery() {
        ActorEarnPointActvity actorEarnPointActvity = (ActorEarnPointActvity)mActorTaskFragment.getActivity();
        // Result 101 is also set by toSharePostion, so the launching activity cannot tell these
        // two tasks apart by the code alone.
        actorEarnPointActvity.setResult(101);
        actorEarnPointActvity.finish();

    }

    private void toMoka() {
        if(CheckInfoUtils.getInstance().checkVervify( mActorTaskFragment.getActivity(),false)){
            mActorTaskFragment.getActivity().startActivity(new Intent(mActorTaskFragment.getActivity(),V3MyResumeActivity.class));
        }
    }

    private void toAuthentication() {
        // The cast requires the host activity to be a BaseActivity.
        IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) mActorTaskFragment.getActivity(),false);
    }

    private void toSharePostion() {
        ActorEarnPointActvity actorEarnPointActvity = (ActorEarnPointActvity)mActorTaskFragment.getActivity();
        actorEarnPointActvity.setResult(101);
        actorEarnPointActvity.finish();
    }

    private void toSignin() {
        // Shown with the fragment's child manager, so the dialog is tied to this fragment, and
        // tagged "signin".
        new SignInDialog().show(mActorTaskFragment.getChildFragmentManager(),"signin");
    }
}
