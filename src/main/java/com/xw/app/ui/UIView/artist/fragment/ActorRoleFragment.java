/*
 * Shows an actor's own page: a header with avatar, name, a gender/age/city line and an
 * identification badge, three server-fetched counters, and a menu list that opens other screens.
 * Header data comes from the constructor's UserBean, and later from the UserInfoModel update
 * callback or from a UserBean posted on EventBus. Each source replaces userBean and calls iniUI.
 * An ActorCollectionNotifiyBean event only refreshes the counters. The EventBus registration and
 * the model callback are set in setViewData and both released in onDestroy.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.AristMyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.businessModel.youmeng.YouMengDataUpdaterCallback;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.ActorPersonalInfoActivity;
import com.xw.app.ui.UIView.artist.activity.ActorPropertyActivity;
import com.xw.app.ui.UIView.artist.activity.ActorSchedulingActivity;
import com.xw.app.ui.UIView.artist.activity.MyCollectionActivity;
import com.xw.app.ui.UIView.artist.activity.MyFollowActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.artist.adapter.MyInfoAdapter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.setting.FaceBackActivity;
import com.xw.app.ui.UIView.common.activity.setting.SettingActivity;
import com.xw.app.ui.UIView.common.activity.vip.MyCardRollActivity;
import com.xw.app.ui.UIcontrol.actorControl.actorViolations.ActorViolationsUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class ActorRoleFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Stays null after the no-argument constructor until an update arrives; iniUI skips the header
     * while it is null.
     */
    public UserBean userBean;
    @BindView(R.id.listview)
    public ListView mListView;
    public MyInfoAdapter mMyInfoAdapter;
    @BindView(R.id.heardicon)
    public ImageView heardicon;
    @BindView(R.id.username)
    public TextView userName;
    @BindView(R.id.rank)
    public TextView rank;
    @BindView(R.id.company)
    public TextView company;
    @BindView(R.id.isverfy)
    public LinearLayout isverfyView;
    @BindView(R.id.isverfytv)
    public TextView isverfyTv;
    @BindView(R.id.tab1count)
    public TextView tab1count;
    @BindView(R.id.tab2count)
    public TextView tab2count;
    @BindView(R.id.tab3count)
    public TextView tab3count;
    /**
     * Not bound from the layout; it is supplied and hidden by the second constructor.
     */
    public ImageView QRcodeImg;

    /**
     * Leaves userBean null, so only the counters load until a user update arrives.
     */
    public ActorRoleFragment() {}

    @Override
    public int setLayoutId() {
        return R.layout.actor_role_framgent;
    }

    /**
     * QRcodeImg must be non-null, since it is hidden right away.
     */
    public ActorRoleFragment(UserBean userBean, ImageView QRcodeImg) {
        this.userBean = userBean;
        this.QRcodeImg = QRcodeImg;
        QRcodeImg.setVisibility(View.GONE);
    }

    @Override
    public void setViewData(View view) {
        EventBus.getDefault().register(this);
        // Menu rows come from getActorMenu, and clicks are routed by each row's label.
        mListView.setAdapter(mMyInfoAdapter = new MyInfoAdapter(getActorMenu()));
        mListView.setOnItemClickListener(this);
        iniUI();
        // Redraws from the model's current user; the callback is cleared in onDestroy.
        UserInfoModel.getInstance().setYouMengDataUpdaterCallback(new YouMengDataUpdaterCallback() {
            @Override
            public void onUpdater() {
                userBean = UserInfoModel.getInstance().userBean;
                iniUI();
            }
        });
    }


    /**
     * Labels double as keys in clickAristMenu's switch, so a label changed here without the
     * matching case makes that row do nothing.
     */
    private List<AristMyBean> getActorMenu() {
        List<AristMyBean> datas = new ArrayList<>();
        datas.add(new AristMyBean("作品简历", R.mipmap.icon_my_menu_8));
        datas.add(new AristMyBean("我的资产", R.mipmap.icon_my_menu_4));
        datas.add(new AristMyBean("我的卡券", R.mipmap.icon_my_menu_5));
        datas.add(new AristMyBean("设置", R.mipmap.icon_my_menu_6));
        datas.add(new AristMyBean("帮助与反馈", R.mipmap.icon_my_menu_7));
        return datas;
    }

    /**
     * Does nothing before the views are bound or after they are unbound. The counters refresh even
     * when userBean is null.
     */
    private void iniUI() {
        if (null == isverfyView)
            return;
        setCalculateNumber();
        if (userBean == null)return;
        if (isverfyView == null)return;
        // An identified user never sees the badge. Otherwise, with is_verify "0", status 2 shows a
        // clickable failure label and any other status hides it; any other is_verify shows the
        // pending label. is_verify must be non-null because equals is called on it.
        if (userBean.is_identification == 1) {
            isverfyView.setVisibility(View.GONE);
        } else {
            isverfyView.setVisibility(View.VISIBLE);
            if (userBean.is_verify.equals("0")) {
                if (userBean.identification_status == 2) {
                    isverfyTv.setText("审核失败");
                    isverfyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_red_right, null), null);
                    isverfyTv.setCompoundDrawablePadding(5);
                    isverfyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) getActivity(), false);
                        }
                    });
                } else {
                    isverfyView.setVisibility(View.GONE);
                }

            } else {
                isverfyTv.setText("审核中");
                // The same TextView is reused across redraws, so a listener left by an earlier
                // failure state is removed here.
                isverfyTv.setOnClickListener(null);
            }
        }
        // Checked after the block above, so status 3 overrides whatever badge it chose, even for
        // an identified user.
        if (userBean.identification_status == 3) {
            isverfyView.setVisibility(View.VISIBLE);
            isverfyTv.setText("违规修改");
            isverfyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_red_right, null), null);
            isverfyTv.setCompoundDrawablePadding(5);
            isverfyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ActorViolationsUtils(getActivity());
                }
            });

        }
        String ageStr = "- | ";
        // An empty age or "0" shows "-"; for example, age "25" gives "25 岁 | ".
        if (MyTextUtis.isTextNotNull(userBean.age) && !userBean.age.equals("0")) {
            ageStr = userBean.age + " 岁 | ";
        }
        String gender = "- | ";
        // Gender must be non-null. "1" is male and "0" gives "-", and every other value is shown
        // as female, so "2" gives "女 | ".
        if (userBean.gender.equals("1")) {
            gender = "男 | ";
        } else if (!userBean.gender.equals("0")) {
            gender = "女 | ";
        }

        // For example, gender "1", age "0" and an empty city give "男 | - | -".
        String showtipstr = gender + ageStr + (MyTextUtis.isTextNotNull(userBean.city_name) ? MyTextUtis.getChongQingCity(userBean.city_name) : "-");
        showLog("showtipstr:" + showtipstr);
        if (MyTextUtis.isTextNotNull(showtipstr)) {
            company.setVisibility(View.VISIBLE);
            company.setText(showtipstr);
        } else {
            company.setVisibility(View.GONE);

        }
        userName.setText(userBean.name);
        rank.setVisibility(View.GONE);
        // Falls back to the default avatar resource when there is no profile image.
        if (MyTextUtis.isTextNotNull(userBean.profile)) {
            ImageShowUtils.getInstance().showNormalImage(getContext(), userBean.profile, heardicon);
        } else {
            ImageShowUtils.getInstance().showNormalImage(getContext(), R.mipmap.icon_hread_defut, heardicon);
        }
    }

    /**
     * A label with no case is ignored. The resume screen opens only when the model holds a user
     * and checkVervify passes.
     */
    private void clickAristMenu(String itemname) {
        switch (itemname) {
            case "作品简历":
                if (UserInfoModel.getInstance().userBean == null) {
                    ToastUtil.showShortToast("数据请求失败");
                    return;
                }
                if (CheckInfoUtils.getInstance().checkVervify(getActivity(), false)) {
                    startActivity(new Intent(getContext(), V3MyResumeActivity.class));
                }
                break;
            case "我的资产":
                startActivity(new Intent(getContext(), ActorPropertyActivity.class));
                break;

            case "我的卡券":
                startActivity(new Intent(getContext(), MyCardRollActivity.class));
                break;

            case "设置":
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case "帮助与反馈":
                startActivity(new Intent(getContext(), FaceBackActivity.class));
                break;
        }
    }


    /**
     * Response body of the counter request; the three values map to tab1, tab2 and tab3 in that
     * order.
     */
    public class BossSalculateBean {
        public int attention_num;
        public int collection_num;
        public int schedule_num;
    }


    private void setCalculateNumber() {
        if (tab1count == null || tab2count == null || tab3count == null)
            return;
        // Each int is turned into its text with + "".
        HttpRequest.getInstance().getService().getActorCalculate().enqueue(new MyCustomCallback<BossSalculateBean>() {
            @Override
            public void onSuccessful(HttpRusult savebackinfo, BossSalculateBean body) {
                tab1count.setText(body.attention_num + "");
                tab2count.setText(body.collection_num + "");
                tab3count.setText(body.schedule_num + "");
            }
        });
    }

    @OnClick({R.id.table1, R.id.table2, R.id.table3})
    public void onClickTable(View view) {
        switch (view.getId()) {
            case R.id.table1:
                startActivity(new Intent(getContext(), MyFollowActivity.class));
                break;
            case R.id.table2:
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                break;
            case R.id.table3:
                // The scheduling screen opens only if the violation check passes; otherwise the
                // click just returns.
                if (!ActorViolationsUtils.isCheckActorViolations(getContext()))
                    return;
                startActivity(new Intent(getActivity(), ActorSchedulingActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshNumber(ActorCollectionNotifiyBean mActorCollectionNotifiyBean) {
        setCalculateNumber();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshUserInfo(UserBean mActorCollectionNotifiyBean) {
        userBean = mActorCollectionNotifiyBean;
        iniUI();
    }

    @OnClick(R.id.heardicon)
    public void onPersionalPage(View view) {
        if (CheckInfoUtils.getInstance().checkVervify(getActivity(), false)) {
            // Opened for a result with request code 1024, and only when checkVervify passes.
            startActivityForResult(new Intent(getContext(), ActorPersonalInfoActivity.class), 1024);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AristMyBean item = mMyInfoAdapter.getItem(position);
        clickAristMenu(item.itemname);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UserInfoModel.getInstance().setYouMengDataUpdaterCallback(null);
    }
}
