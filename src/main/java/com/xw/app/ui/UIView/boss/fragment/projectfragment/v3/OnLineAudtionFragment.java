/*
 * Collects the review period, role background and actor lines for an online audition, then submits
 * them as a new invitation or as an edit of an existing one. The time range comes from a calendar
 * dialog and is kept in startDateTime and endDateTime. The two text boxes are read only at submit
 * time. A host can call setOldData before the view is set up to prefill an edit, then calls
 * puvlishCommitOnline or saveCommitOnline with a map it has already filled. On a reply with code
 * 200 the host activity gets result code 1024 and closes.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.v3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.fragment.CalendarMoreDialogFragment;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.Map;

public class OnLineAudtionFragment extends BaseFragment {
    @BindView(R.id.choose_ping_time)
    public TextView choose_ping_timeTv;
    @BindView(R.id.role_bg_input)
    public AppCompatEditText role_bg_input;
    @BindView(R.id.bg_inout_count)
    public TextView bg_inout_countTv;
    @BindView(R.id.line_input)
    public AppCompatEditText line_inputTv;
    @BindView(R.id.line_count)
    public TextView line_countTv;
    /**
     * These hold the chosen review range as the strings the dialog returned, and both must be set
     * before either submit method sends anything. They stay null until the user picks a range or a
     * prefill sets them.
     */
    public String startDateTime;
    public String endDateTime;
    public AuditionInfoBean mAuditionInfoBean;
    @OnClick(R.id.choose_ping_time)
    public void choosePtime(){

        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        // Its callback overwrites both ends and shows them as "start ~ end".
        new CalendarMoreDialogFragment().onShow(getChildFragmentManager(), new CalendarMoreDialogFragment.OnChooseCallBack() {
            @Override
            public void finish(String startTime, String endTime) {
                startDateTime=startTime;
                endDateTime=endTime;
                choose_ping_timeTv.setText(startTime+" ~ "+endTime);

            }
        });
    }

    /**
     * Sends a new invitation. Success is judged by the code field of the reply, not by the request
     * merely arriving. Any other code shows the server's message and keeps the screen open.
     */
    private void invite(Map<String,Object> data) {

        HttpRequest.getInstance().getService().V2invite(data).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult successful, Object o) {
                if (successful.code==200){
                    ToastUtil.showShortToast("试镜邀请已经发送，请等待对方回复");
                    getActivity().setResult(1024);
                    getActivity().finish();
                }else {
                    ToastUtil.showShortToast(successful.message);
                }
            }
        });
    }

    /**
     * Same flow as invite, but it calls the edit endpoint and shows its own success toast.
     */
    private void saveInvite(Map<String,Object> data) {

        HttpRequest.getInstance().getService().V2saveInvite(data).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult successful, Object o) {
                if (successful.code==200){
                    ToastUtil.showShortToast("试镜修改成功");
                    getActivity().setResult(1024);
                    getActivity().finish();
                }else {
                    ToastUtil.showShortToast(successful.message);
                }
            }
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_offlineaudtion_layout;
    }

    @Override
    public void setViewData(View root) {
        // Each input is wired to its counter view with a limit argument of 500.
        EditTextControl.addTextChangedCountSize(role_bg_input,500,bg_inout_countTv);
        EditTextControl.addTextChangedCountSize(line_inputTv,500,line_countTv);
        // Prefill happens only if setOldData ran before this point. A bean set later is stored but
        // not shown.
        if (mAuditionInfoBean!=null){
            startDateTime=mAuditionInfoBean.judge_begin_at;
            endDateTime=mAuditionInfoBean.judge_end_at;

            choose_ping_timeTv.setText(startDateTime+" ~ "+endDateTime);
            role_bg_input.setText(mAuditionInfoBean.story);
            line_inputTv.setText(mAuditionInfoBean.actor_lines);
        }

    }
    /**
     * Mutates the caller's map. It stops with a long toast and sends nothing when either end of
     * the range is unset. Story and lines are trimmed and added only when non-empty, so blank text
     * leaves any value the caller already put under those keys. The two times are always written.
     */
    public void puvlishCommitOnline(Map<String,Object> data) {
        if (!MyTextUtis.isTextNotNull(startDateTime)){
            ToastUtil.showLongToast("请选择评审开始时间");
            return;
        }
        if (!MyTextUtis.isTextNotNull(endDateTime)){
            ToastUtil.showLongToast("请选择评审结束时间");
            return;
        }
        String role_bg=role_bg_input.getText().toString().trim();
        if (MyTextUtis.isTextNotNull(role_bg)){
            data.put("story",role_bg);
        }
        String lineCcontent=line_inputTv.getText().toString().trim();
        if (MyTextUtis.isTextNotNull(lineCcontent)){
            data.put("actor_lines",lineCcontent);
        }
        data.put("judge_begin_at",startDateTime);
        data.put("judge_end_at",endDateTime);
        invite(data);
    }

    /**
     * The checks and map filling match puvlishCommitOnline exactly; only the request differs,
     * which goes through saveInvite.
     */
    public void saveCommitOnline(Map<String,Object> data) {
        if (!MyTextUtis.isTextNotNull(startDateTime)){
            ToastUtil.showLongToast("请选择评审开始时间");
            return;
        }
        if (!MyTextUtis.isTextNotNull(endDateTime)){
            ToastUtil.showLongToast("请选择评审结束时间");
            return;
        }
        String role_bg=role_bg_input.getText().toString().trim();
        if (MyTextUtis.isTextNotNull(role_bg)){
            data.put("story",role_bg);
        }
        String lineCcontent=line_inputTv.getText().toString().trim();
        if (MyTextUtis.isTextNotNull(lineCcontent)){
            data.put("actor_lines",lineCcontent);
        }
        data.put("judge_begin_at",startDateTime);
        data.put("judge_end_at",endDateTime);
        saveInvite(data);
    }

    public void setOldData(AuditionInfoBean audition_info) {
        this.mAuditionInfoBean=audition_info;
    }
}
