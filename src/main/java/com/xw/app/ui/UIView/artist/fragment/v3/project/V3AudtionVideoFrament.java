/*
 * Shows one audition: its judging time window, story and lines text, and a video thumbnail whose
 * controls depend on video_status; taps can open the lines, play the video or start a re-upload.
 * One of the setData overloads must be called before setViewData, because setViewData and every
 * click handler except palyVideo read mAuditionInfoBean without a null check. The second overload
 * builds that bean from a ShowAuditionInfoBean and marks it accepted, which hides the re-upload
 * action.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.AuditionProjectInfo;
import com.xw.app.bean.UIbean.v2bossbean.ShowAuditionInfoBean;
import com.xw.app.ui.UIView.artist.activity.v3.SaveLinesActivity;
import com.xw.app.ui.UIView.artist.dialog.TakeVideoFragmentDialog;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.VideoPlayActivity;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

public class V3AudtionVideoFrament extends BaseFragment {
    @BindView(R.id.delectview)
    public TextView delectview;
    @BindView(R.id.down_video_lines)
    public TextView down_video_lines;
    @BindView(R.id.lines_beijing)
    public TextView lines_beijing;
    @BindView(R.id.lines_text)
    public TextView lines_text;
    @BindView(R.id.linesview)
    public LinearLayout linesview;
    /**
     * Holds all the data the screen shows; set only through setData.
     */
    public AuditionInfoBean mAuditionInfoBean;
    @BindView(R.id.palueie)
    public ImageView palueie;
    @BindView(R.id.reload_video_tv)
    public TextView reload_video_tv;
    @BindView(R.id.time_dis_show)
    public TextView time_dis_show;
    @BindView(R.id.videoimg)
    public RoundedImageView videoimg;
    @BindView(R.id.videoview)
    public LinearLayout videoview;

    @Override
    public int setLayoutId() {
        return R.layout.frament_v3_audtion_video;
    }

    public void setData(AuditionInfoBean auditionInfoBean) {
        this.mAuditionInfoBean = auditionInfoBean;
    }

    /**
     * Copies only the video, judging window, lines and story fields, plus the given delivery id
     * and a new project object holding the post name; other fields keep their AuditionInfoBean
     * defaults. audition_status is fixed to "ACTOR_YES_BOSS_YES", so the status-1 branch of
     * setViewData never shows reload_video_tv for data set here.
     */
    public void setData(ShowAuditionInfoBean bean, String posts_name, int delivery_id) {
        this.mAuditionInfoBean = new AuditionInfoBean();
        this.mAuditionInfoBean.delivery_id = delivery_id;
        this.mAuditionInfoBean.video_id = bean.video_id;
        this.mAuditionInfoBean.video_image = bean.video_image;
        this.mAuditionInfoBean.video_status = bean.video_status;
        this.mAuditionInfoBean.audition_type = bean.audition_type;
        this.mAuditionInfoBean.judge_end_at = bean.judge_end_at;
        this.mAuditionInfoBean.judge_begin_at = bean.judge_begin_at;
        this.mAuditionInfoBean.actor_lines = bean.actor_lines;
        this.mAuditionInfoBean.story = bean.story;
        this.mAuditionInfoBean.project = new AuditionProjectInfo();
        this.mAuditionInfoBean.project.posts_name = posts_name;
        this.mAuditionInfoBean.audition_status = "ACTOR_YES_BOSS_YES";
    }

    @Override
    public void setViewData(View view) {
        // Both judging timestamps are formatted with the same helper and joined as "begin ~ end".
        String begin_at = TimeDateUtils.getDateTimeString(this.mAuditionInfoBean.judge_begin_at);
        this.time_dis_show.setText(begin_at + " ~ " + TimeDateUtils.getDateTimeString(this.mAuditionInfoBean.judge_end_at));
        // Story and lines fall back to the placeholder "暂无" whenever MyTextUtis.isTextNotNull
        // rejects the value.
        if (MyTextUtis.isTextNotNull(this.mAuditionInfoBean.story)) {
            this.lines_beijing.setText(this.mAuditionInfoBean.story);
        } else {
            this.lines_beijing.setText("暂无");
        }
        if (MyTextUtis.isTextNotNull(this.mAuditionInfoBean.actor_lines)) {
            this.lines_text.setText(this.mAuditionInfoBean.actor_lines);
        } else {
            this.lines_text.setText("暂无");
        }
        // Status 0 hides the whole video area; 1 shows it with the play icon; 2 shows it with the
        // delete marker in place of the play icon and never offers re-upload. Any other value
        // changes no visibility and leaves the layout's defaults.
        switch (this.mAuditionInfoBean.video_status) {
            case 0:
                this.videoview.setVisibility(View.GONE);
                break;
            case 1:
                this.videoview.setVisibility(View.VISIBLE);
                // Re-upload is offered only before judging starts and while the audition is not yet accepted
                if (StatusTimeUtils.getCurrentTime() <= StatusTimeUtils.getDataText(this.mAuditionInfoBean.judge_begin_at) && !this.mAuditionInfoBean.audition_status.equals("ACTOR_YES_BOSS_YES")) {
                    this.reload_video_tv.setVisibility(View.VISIBLE);
                } else {
                    this.reload_video_tv.setVisibility(View.GONE);
                }
                this.palueie.setVisibility(View.VISIBLE);
                this.delectview.setVisibility(View.GONE);
                break;
            case 2:
                this.reload_video_tv.setVisibility(View.GONE);
                this.videoview.setVisibility(View.VISIBLE);
                this.palueie.setVisibility(View.GONE);
                this.delectview.setVisibility(View.VISIBLE);
                break;
        }
        // The thumbnail loads for any positive status, including 2, so an expired or deleted video
        // still shows its image.
        if (this.mAuditionInfoBean.video_status > 0) {
            ImageShowUtils.getInstance().showRoundImageview(getContext(), this.mAuditionInfoBean.video_image, this.videoimg);
        }
    }

    @OnClick({R.id.down_video_lines})
    public void onDownLines() {
        downLines();
    }

    private void downLines() {
        Intent ble_intent = new Intent(getContext(), SaveLinesActivity.class);
        // Only the lines and story travel to SaveLinesActivity, as string extras.
        ble_intent.putExtra("actor_lines", this.mAuditionInfoBean.actor_lines);
        ble_intent.putExtra("story", this.mAuditionInfoBean.story);
        startActivity(ble_intent);
    }

    @OnClick({R.id.playvideoview})
    public void palyVideo() {
        // The only handler that checks for missing data; with no bean the tap does nothing.
        if (this.mAuditionInfoBean != null) {
            // Status 2 blocks playback with a long toast instead of opening the player.
            if (this.mAuditionInfoBean.video_status == 2) {
                ToastUtil.showLongToast("视频已过期或已删除");
                return;
            }
            Intent play_intent = new Intent(getContext(), VideoPlayActivity.class);
            play_intent.putExtra("TYPE_KEY", this.mAuditionInfoBean.video_id);
            // The title is read from project.posts_name, which the second setData overload always
            // fills.
            play_intent.putExtra("TYPE_Title", this.mAuditionInfoBean.project.posts_name);
            play_intent.putExtra("TYPE_KEY_NEED_CHAGNGE", true);
            startActivity(play_intent);
        }
    }

    @OnClick({R.id.reload_video_tv})
    public void reLoadVideo() {
        uploadVideo();
    }

    public void uploadVideo() {
        TakeVideoFragmentDialog take_video_dialog = new TakeVideoFragmentDialog();
        // Shown through the child fragment manager so the dialog is tied to this fragment; it
        // receives the delivery id and the lines for the new recording.
        take_video_dialog.onShow(getChildFragmentManager(), this.mAuditionInfoBean.delivery_id, this.mAuditionInfoBean.actor_lines);
    }
}
