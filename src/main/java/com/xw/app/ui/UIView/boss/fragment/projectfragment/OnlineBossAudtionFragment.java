package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.view.View;

import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowAuditionInfoBean;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3AudtionVideoFrament;

/**
 * 老板端线上试镜: the same panel as the actor's (judging window, story, lines, the actor's
 * video), read only: the boss never re-uploads.
 */
public class OnlineBossAudtionFragment extends V3AudtionVideoFrament {

    public OnlineBossAudtionFragment(AuditionInfoBean auditionInfoBean) {
        setData(auditionInfoBean);
    }

    public OnlineBossAudtionFragment(ShowAuditionInfoBean bean, int delivery_id, String posts_name, String project_name, String pro_cate_name) {
        setData(bean, posts_name, delivery_id);
        mAuditionInfoBean.project.project_name = project_name;
        mAuditionInfoBean.project.pro_cate_name = pro_cate_name;
    }

    @Override
    public void setViewData(View view) {
        super.setViewData(view);
        reload_video_tv.setVisibility(View.GONE);
    }
}
