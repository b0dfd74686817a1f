/*
 * Binds the header, body, skill, city and remark views, then builds the title icons and three
 * media tabs. It then creates ActorDetailsControl with this page and the uid; the control calls
 * setData once the actor loads and receives every click. Before that, intent extras fill the
 * avatar, name and summary. The isShow flag decides in several places whether the bottom actions,
 * the collect and report icons and the remark line appear. A post chosen through request 1023
 * starts a chat with this actor, and onDestroy clears the control's reference back to this page.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.bean.UIbean.v2actorbean.WorkCityBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.fragment.actorfragment.ImagsFragment;
import com.xw.app.ui.UIView.boss.fragment.actorfragment.MokaFragment;
import com.xw.app.ui.UIView.boss.fragment.actorfragment.VideoFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIcontrol.bossControl.v3.ActorDetailsControl;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人详情（老板端）: the actor given by the "uid" extra. Loading and the actions (collect, share,
 * report, audition, offer, chat) live in ActorDetailsControl. "name", "iconurl" and "actorinfo"
 * (or "nickName" and "url") fill the header before the data arrives; "isShow" false hides the
 * actions (e.g. the actor previewing their own resume).
 */
public class V3ActorDetailsActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Created last in initTitleViewFinish, after every view it may touch exists.
     */
    public ActorDetailsControl mActorDetailsControl;
    /**
     * Shared by the control, the three tab fragments and the chat started from request 1023.
     */
    public String uid;
    /**
     * Comes from the isShow extra and defaults to true.
     */
    public boolean isShowBtn = true;

    public ImageView hreadicon;
    public TextView nameTv;
    public TextView actorinfoTv;
    public TextView bodyinfoTv;
    public FlowLayout skillview;
    public TextView introductTv;
    public TextView workcityTv;
    public TextView remarkTv;
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    public MyViewPage viewpage;
    public LinearLayout btndownview;
    public ImageView collectiv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_actor_details;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("艺人详情");
        uid = getIntent().getStringExtra("uid");
        isShowBtn = getIntent().getBooleanExtra("isShow", true);
        hreadicon = findViewById(R.id.hreadicon);
        nameTv = findViewById(R.id.name);
        actorinfoTv = findViewById(R.id.actorinfo);
        bodyinfoTv = findViewById(R.id.bodyinfo);
        skillview = findViewById(R.id.skillview);
        introductTv = findViewById(R.id.introduct);
        workcityTv = findViewById(R.id.workcity);
        remarkTv = findViewById(R.id.remark);
        mSlidingScaleTabLayout = findViewById(R.id.tab);
        viewpage = findViewById(R.id.viewpage);
        btndownview = findViewById(R.id.btndownview);
        // All three bottom actions reach the control through onClick.
        findViewById(R.id.tochat).setOnClickListener(this);
        findViewById(R.id.tosendjop).setOnClickListener(this);
        findViewById(R.id.tosendoffer).setOnClickListener(this);
        // Must run before the control is built, because collectiv is assigned here and later used
        // by setData and by the collect click.
        addTitleIconBtn(rightlayout);
        btndownview.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        // Header placeholders are filled before loading; setData replaces them with the loaded
        // values.
        addOldData();
        addFragments();
        // Built after the views and tabs exist, since its loaded data ends up in setData, which
        // writes into them.
        mActorDetailsControl = new ActorDetailsControl(this, uid);
    }

    private void addTitleIconBtn(LinearLayout rightLl) {
        // Clears whatever the title bar holds on the right before this page's icons are added.
        rightLl.removeAllViews();
        View mView = LayoutInflater.from(this).inflate(R.layout.title_right_imgicon_layout, null);
        collectiv = mView.findViewById(R.id.ib_actor_home_collect);
        collectiv.setImageResource(R.mipmap.icon_collect_black);
        ImageView reportView = mView.findViewById(R.id.ib_actor_home_report);
        reportView.setImageResource(R.mipmap.icon_info_black);
        ImageView shareView = mView.findViewById(R.id.ib_actor_home_shared);
        shareView.setImageResource(R.mipmap.icon_shared_black);
        // Share stays visible even when the other actions are hidden.
        if (!isShowBtn) {
            collectiv.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
        }
        collectiv.setOnClickListener(this);
        reportView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        rightLl.addView(mView);
    }

    private void addOldData() {
        // Each value falls back to a second extra when the first is empty: iconurl then url, and
        // name then nickName; actorinfo has no fallback.
        String url = getIntent().getStringExtra("iconurl");
        if (!MyTextUtis.isTextNotNull(url)) {
            url = getIntent().getStringExtra("url");
        }
        String name = getIntent().getStringExtra("name");
        if (!MyTextUtis.isTextNotNull(name)) {
            name = getIntent().getStringExtra("nickName");
        }
        String info = getIntent().getStringExtra("actorinfo");
        // Empty values leave the layout's defaults in place.
        if (MyTextUtis.isTextNotNull(url))
            ImageShowUtils.getInstance().showCircleImage(this, url, hreadicon);
        if (MyTextUtis.isTextNotNull(name))
            nameTv.setText(name);
        if (MyTextUtis.isTextNotNull(info))
            actorinfoTv.setText(info);
    }

    private void addFragments() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("模卡");
        titles.add("图片");
        titles.add("视频");
        // Each tab gets the pager and the uid; the titles list must stay in the same order as the
        // fragments.
        fragments.add(new MokaFragment(viewpage, uid));
        fragments.add(new ImagsFragment(viewpage, uid));
        fragments.add(new VideoFragment(viewpage, uid));
        viewpage.setAdapter(new CommonViewTilePageAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 2 with three tabs keeps all of them alive once created.
        viewpage.setOffscreenPageLimit(2);
        viewpage.setCurrentItem(0);
        mSlidingScaleTabLayout.setViewPager(viewpage);
    }

    /**
     * Called by ActorDetailsControl once the details have loaded.
     */
    public void setData(ActorBean model) {
        if (model == null) {
            return;
        }
        // The avatar is replaced only when the profile URL is non-empty; otherwise the image from
        // the intent stays.
        if (MyTextUtis.isTextNotNull(model.getProfile())) {
            ImageShowUtils.getInstance().showCircleImage(this, model.getProfile(), hreadicon);
        }
        // is_collection 1 shows the red icon; any other value shows the black one.
        collectiv.setImageResource(model.getIs_collection() == 1 ? R.mipmap.icon_collect_red : R.mipmap.icon_collect_black);
        nameTv.setText(model.getNick_name());
        // Gender 0 shows 不限, 1 shows 男 and any other value shows 女. For example, gender 1 and age
        // 25 give 男 | 25岁 | followed by the city text from getChongQingCity.
        actorinfoTv.setText(String.format("%s | %d岁 | %s", model.getGender() == 0 ? "不限" : (1 == model.getGender() ? "男" : "女"), model.getAge(), MyTextUtis.getChongQingCity(model.getCity())));
        // Zero or negative measures show a dash; for example, height 170 and weight 0 give 身高: 170
        // cm   体重: -.
        String height = model.getHeight() <= 0 ? "身高: -" : "身高: " + model.getHeight() + " cm";
        String weight = model.getWeight() <= 0 ? "体重: -" : "体重: " + model.getWeight() + " kg";
        // Commas in bwh become spaces, so 86,60,88 shows as 86 60 88.
        String bwh = TextUtils.isEmpty(model.getBwh()) ? "-" : model.getBwh().replace(",", " ");
        String sm = model.getShoe_size() <= 0 ? "鞋码: -" : "鞋码: " + model.getShoe_size() + " 码";
        bodyinfoTv.setText(height + "   " + weight + "\n三围: " + bwh + "   " + sm);
        // Cleared first so that a repeated setData does not duplicate the tags.
        skillview.removeAllViews();
        List<SkillItemBean> skills = model.getSkill_tag();
        if (skills != null) {
            for (SkillItemBean skill : skills) {
                skillview.addView(MyTextUtis.getSkillView(skill, this));
            }
        }
        introductTv.setText(MyTextUtis.isTextNotNull(model.getIntroduct()) ? model.getIntroduct() : "暂无");
        // Each city name is followed by two spaces; a missing list gives an empty line.
        String works = "";
        if (model.getWork_city_list() != null) {
            for (int i = 0; i < model.getWork_city_list().size(); i++) {
                works = works + model.getWork_city_list().get(i).city_name + "  ";
            }
        }
        workcityTv.setText(works);
        // The remark line appears only together with the actions; an empty remark shows 暂无备注.
        if (isShowBtn) {
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText(MyTextUtis.isTextNotNull(model.getRemark()) ? "备注： " + model.getRemark() : "备注： 暂无备注");
        } else {
            remarkTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every case hands the click to the control; the collect case also passes along the icon
        // view.
        switch (v.getId()) {
            case R.id.ib_actor_home_collect:
                mActorDetailsControl.onClickCollotion(collectiv);
                break;
            case R.id.ib_actor_home_shared:
                mActorDetailsControl.onClickShare();
                break;
            case R.id.ib_actor_home_report:
                mActorDetailsControl.toReport();
                break;
            case R.id.tochat:
                mActorDetailsControl.toChatActor();
                break;
            case R.id.tosendjop:
                mActorDetailsControl.toAudition();
                break;
            case R.id.tosendoffer:
                mActorDetailsControl.sendOffer();
                break;
        }
    }

    /**
     * 1023: the post picked for the chat (V3ChoosePostionActivity returns "postId").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be present; a missing postId becomes 0 and is still passed to startChat.
        if (requestCode == 1023 && resultCode == RESULT_OK && data != null) {
            StartChatUtils.startChat(this, uid, data.getIntExtra("postId", 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActorDetailsControl != null) {
            // Clears the control's reference so that it no longer holds this destroyed page.
            mActorDetailsControl.mV3ActorDetailsActivity = null;
        }
    }
}
