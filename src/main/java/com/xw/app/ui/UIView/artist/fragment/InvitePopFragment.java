/*
 * Shows an invitation from a YMMsgBean message. Type 1 is an audition invitation, and any other
 * value is an offer invitation. setViewData fills the texts and avatar from the bean. Accepting
 * opens the matching details screen with the bean's delivery_id and then finishes the host
 * activity, and cancelling only finishes it. The two-argument constructor stores type and bean
 * both in fields and in the argument bundle, and onCreate reads them back from that bundle.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.model.businessModel.youmeng.v2bean.YMMsgBean;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvitePopFragment extends BaseFragment {

    @BindView(R.id.iconhread)
    public CircleImageView iconhread;
    @BindView(R.id.iniv_title)
    public TextView iniv_title;
    @BindView(R.id.iniv_project)
    public TextView iniv_project;
    @BindView(R.id.iniv_postion)
    public TextView iniv_postion;
    @BindView(R.id.iniv_name)
    public TextView iniv_name;
    @BindView(R.id.iniv_rank)
    public TextView iniv_rank;
    @BindView(R.id.iniv_copany)
    public TextView iniv_copany;
    @BindView(R.id.showtent)
    public TextView showtent;
    @BindView(R.id.commitbtn)
    public Button commitbtn;

    public int type=0;//1试镜邀请，其它为录用邀请
    /**
     * Must be non-null before setViewData and commitbtn, since both read its fields without
     * checks.
     */
    public YMMsgBean mYMMsgBean;

    public InvitePopFragment(int type, YMMsgBean mYMMsgBean) {
        this.type = type;
        this.mYMMsgBean = mYMMsgBean;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("YMMsgBean", mYMMsgBean);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment, in which case type and bean come only from the
     * arguments read in onCreate.
     */
    public InvitePopFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mYMMsgBean = (YMMsgBean) getArguments().getSerializable("YMMsgBean");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_invitepop_layout;
    }

    @Override
    public void setViewData(View root) {
        if (type==1){
            iniv_title.setText("试镜邀请");
            showtent.setText("向您发起了试镜邀请、等待您的接受");
        }else{
            iniv_title.setText("录用演出");
            showtent.setText("向您发起了录用邀请、等待您的接受");
        }
        // The project name is added in 《》 marks after the category only when
        // MyTextUtis.isTextNotNull accepts it. For example, category X with name Y shows "X 《Y》",
        // while a rejected name shows only "X".
        if (MyTextUtis.isTextNotNull(mYMMsgBean.project_name))
            iniv_project.setText(mYMMsgBean.pro_cate_name+" 《"+mYMMsgBean.project_name+"》");
        else
            iniv_project.setText(mYMMsgBean.pro_cate_name);

        iniv_postion.setText("职位 "+mYMMsgBean.posts_name);
        iniv_name.setText(mYMMsgBean.nick_name);
        iniv_rank.setText(mYMMsgBean.rank);

        ImageShowUtils.getInstance().showNormalImage(getContext(),mYMMsgBean.cover_image,iconhread);
        iniv_copany.setText(mYMMsgBean.ent_name);
    }

    @OnClick(R.id.commitbtn)
    public void commitbtn(){
        // Both branches pass the same delivery_id extra; only the target screen depends on type.
        if (type==1){
            Intent mIntent = new Intent(getContext(), ActorDuditionDetailsActivity.class);
            mIntent.putExtra("delivery_id",mYMMsgBean.delivery_id);
            ContextCompat.startActivity(getActivity(), mIntent, null);
        }else{
            Intent mIntent = new Intent(getContext(), OfferShowInvitionDetailsActivity.class);
            mIntent.putExtra("delivery_id",mYMMsgBean.delivery_id);
            ContextCompat.startActivity(getActivity(), mIntent, null);
        }
        // Finishing the host right after the start means going back from the details screen does
        // not return to this invitation.
        getActivity().finish();
    }

    @OnClick(R.id.cancel)
    public void onCancel(){
        getActivity().finish();
    }
}
