/*
 * Lets the user link or unlink a WeChat account. The launching intent supplies the current state
 * and nickname, and the single button then takes one of two paths. When unbound it runs WeChat
 * login through YouMenShareUtile and sends the returned identity to bindWechat; when bound it
 * calls unbindWechat. Only a response code of 200 flips isBind, updates the label and button, and
 * posts a WeCahtInfo event on the default EventBus so subscribers see the change.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.WeCahtInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.LoginWXBean;
import com.xw.app.model.businessModel.youmeng.OnLoginCallBack;
import com.xw.app.model.businessModel.youmeng.YouMenShareUtile;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindWecatActivity extends BaseTitleActivity{
    @BindView(R.id.btn)
    public Button btn;
    @BindView(R.id.nowecaht)
    public TextView nowecaht;
    /**
     * Decides which request clickWecat sends; it is set once from the intent and afterwards
     * changes only inside a code-200 response handler.
     */
    public boolean isBind=false;
    @Override
    public int setLayoutId() {
        return R.layout.activity_bind_wecat;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView middleText, LinearLayout rightLayout) {
        middleText.setText("绑定微信号");
        // Defaults to false when the extra is absent, so the screen then offers binding.
        isBind=getIntent().getBooleanExtra("isBind",false);
        nowecaht.setText(getIntent().getStringExtra("nickName"));
        if (isBind){
            btn.setText("解除绑定");
        }else {
            btn.setText("绑定微信");
        }

    }
    //绑定微信
    private void bind(){
        showLoading();
        YouMenShareUtile youMenShareUtile=new YouMenShareUtile(this);
        youMenShareUtile.login(this, new OnLoginCallBack() {
            @Override
            public void onSuccess(final LoginWXBean bean) {
                // The loading indicator shown in bind() stays up across the login and is dismissed
                // only in bindSer's response handler.
                bindSer(bean);

            }

            @Override
            public void onFial(String msg) {
                // A failed or cancelled login just hides the loading indicator; no message is
                // shown and isBind is unchanged.
                dismissLoading();
            }
        });
    }
//请求绑带接口
    private void bindSer(final LoginWXBean bean){
        // Maps the login result onto the server's field names: uid becomes open_id, unionid
        // union_id, name nick_name and iconurl head_imgurl.
        Map<String,String> map=new HashMap<>();
        map.put("open_id",bean.uid);
        map.put("union_id",bean.unionid);
        map.put("nick_name",bean.name);
        map.put("head_imgurl",bean.iconurl);

        HttpRequest.getInstance().getService().bindWechat(map).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, Object data) {
                dismissLoading();
                // Any other code shows the server's message and leaves the label, button and
                // isBind as they were.
                if (httpRusult.code==200){
                    ToastUtil.showShortToast("绑定成功");
                    isBind=true;
                    nowecaht.setText(bean.name);
                    btn.setText("解除绑定");
                    // Carries the same uid, name and avatar URL that were sent to the server.
                    EventBus.getDefault().post(new WeCahtInfo(bean.uid,bean.name,bean.iconurl));
                }else {
                    ToastUtil.showShortToast(httpRusult.message);
                }

            }
        });
    }
//解绑
    private void unbindSer(){

        HttpRequest.getInstance().getService().unbindWechat().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, Object data) {
                dismissLoading();
                if (httpRusult.code==200){
                    ToastUtil.showShortToast("解除绑定成功");
                    isBind=false;
                    nowecaht.setText("未绑定");
                    btn.setText("绑定微信");
                    // The boolean-only constructor announces the unbound state.
                    EventBus.getDefault().post(new WeCahtInfo(false));
                }else {
                    ToastUtil.showShortToast(httpRusult.message);
                }

            }
        });
    }
    @OnClick(R.id.btn)
    public void clickWecat(View view){
        // Toggles on the current state, so each successful request switches the next tap to the
        // opposite action.
        if (isBind){
            unbindSer();
        }else {
            bind();
        }
    }
}
