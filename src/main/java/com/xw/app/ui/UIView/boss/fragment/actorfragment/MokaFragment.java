/*
 * Shows a uid's model card image inside pager page 0 and opens it full screen on tap. setViewData
 * hands the root view to viewpage and calls getModelCrad. getModelCrad shows the empty panel and
 * requests the card through MoKaModel. When the response carries a non-empty image path, it loads
 * the image into the rounded image view and swaps the panels. The parsed card is kept in
 * modelCradBean for the click handler.
 */
package com.xw.app.ui.UIView.boss.fragment.actorfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ModelCradBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.MoKaModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用:模卡
 */

public class MokaFragment extends BaseFragment {
    @BindView(R.id.imgmoka)
    public RoundedImageView imageView;
    public int position = 0;
    public MyViewPage viewpage;
    public String uid = "";
    @BindView(R.id.nullemty)
    public LinearLayout nullemty;
    /**
     * Set by the request callback; stays null until a response with code 200 arrives.
     */
    public ModelCradBean modelCradBean;

    public MokaFragment(MyViewPage viewpage, String uid) {
        this.viewpage = viewpage;
        this.uid = uid;
    }

    @Override
    public int setLayoutId() {
        return R.layout.mokafragment;
    }


    @Override
    public void setViewData(final View view) {
        viewpage.setObjectForPosition(view, position);
        getModelCrad(view);
    }

    private void getModelCrad(final View view) {
        // The image stays hidden unless the callback finds a usable path, so a non-200 code, a
        // null bean or an empty path all leave the empty panel showing, with no message.
        nullemty.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        MoKaModel.getInstance().getModelCardByUid(uid, new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object object) {
                if (rusult.code == 200) {
                    modelCradBean = new Gson().fromJson(rusult.data, ModelCradBean.class);
                    if (modelCradBean != null&& MyTextUtis.isTextNotNull(modelCradBean.remote_water_image_path)) {
                        imageView.setVisibility(View.VISIBLE);
                        nullemty.setVisibility(View.GONE);
                        ImageShowUtils.getInstance().showRoundImageview(getActivity(), modelCradBean.remote_water_image_path, imageView);
                        // Repeats the pager call from setViewData once the image is visible.
                        viewpage.setObjectForPosition(view, position);
                    }
                }
            }
        });

    }

    @OnClick(R.id.imgmoka)
    public void OnlickBig(View view) {
        // Opens the viewer on a one-item list at index 0, with a fixed title string as the only
        // caption.
        if (MyTextUtis.isTextNotNull(modelCradBean.remote_water_image_path)) {
            List<String> urls = new ArrayList<>();
            urls.add(modelCradBean.remote_water_image_path);
            List<String> title = new ArrayList<>();
            title.add("模卡");
            PhotosScanActivity.statPhotoAnimViewActivity((BaseActivity) getActivity(), 0, urls, title, imageView);
        }
    }
}
