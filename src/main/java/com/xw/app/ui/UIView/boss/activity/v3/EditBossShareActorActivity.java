/*
 * Lets the user pick which of an actor's works to share: a model card image, other photos and
 * videos, plus a remark. Intent extras set the uid, the remark text and the group id. The grid is
 * built with a header holding the model card and a footer holding the video list and remark input,
 * and only then are the works fetched; fixData splits the response between the two adapters. Every
 * checkbox change, whether from either adapter, the header or select-all, goes through
 * setSelectText to keep a running count. The confirm button packs the selection into a
 * LingChooseSaveBean and either posts it to the given group or opens a group-choosing dialog.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.bean.UIbean.v3boss.LingChooseSaveBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.CheckBoxCheckCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.actorfrom.BossChooseActorVideoAdpter;
import com.xw.app.ui.UIView.boss.adapter.actorfrom.MyActorImgGridViewAdpter;
import com.xw.app.ui.UIView.boss.dialog.v3.LingChooseDialgGroupFramgmentDialog;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.viewUtils.MyUIUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：    　 编辑分享演员信息
 */
public class EditBossShareActorActivity extends BaseTitleActivity {

    @BindView(R.id.choosenumber)
    public TextView         choosenumber;
    @BindView(R.id.allchoowbx)
    public CheckBox         allchoowbx;
    @BindView(R.id.btn_tv)
    public TextView         btn_tv;
    @BindView(R.id.imggrid)
    public RecyclerView     imggrid;
    //底下列表的
    public TextView         videotip;
    /**
     * These header and footer views are looked up by hand in addhread and addFootView rather than
     * bound, so they stay null until initGridview has run.
     */
    public RelativeLayout   mokeprantview;
    public RoundedImageView moka_img;
    public TextView         mokatip;
    public TextView         imgtip;
    public CheckBox         check_moka;
    /**
     * 多张演员照片的适配器
     */
    public             MyActorImgGridViewAdpter   mMyActorImgGridViewAdpter;
    /**
     * boss视频
     */
    public             BossChooseActorVideoAdpter mbossVideoAdpter;
    //备注
    public             EditText                   remarkInput;
    /**
     * Actor uid from the intent; used both to fetch the works and as actor_uid in the saved bean.
     */
    public             String                     uid;
    /**
     * 计算选中的数量
     */
    public             int                        addsumImg = 0;
    /**
     * 通过甄选进来携带过来的创建分组
     */
    public             int                        collection_group_id=0;
    /**
     * Image_path of the model-card work, not the remote path used for display; stays null when no
     * work has is_model_card 1, which keeps the header block hidden.
     */
    public             String                     mokaimgStr;//私照
    /**
     * Equals mokaimgStr while the model card is selected and is the empty string once it is
     * deselected; sent as mord_card.
     */
    public             String                     selectMokaImg;// 获取选中形象照
    public             String                     actorInfo;//具体信息


    @Override
    public int setLayoutId() {
        return R.layout.activity_edit_boss_share_actor_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back_img, TextView title_tv, LinearLayout titlebar_bg) {
        title_tv.setText("请选择您要展示的信息");
        addData();
    }

    private void addData() {
        // Extras must be read before initGridview, because addFootView fills the remark input from
        // actorInfo and the button text depends on collection_group_id.
        actorInfo = getIntent().getStringExtra("actorInfo");
        uid = getIntent().getStringExtra("uid");
        collection_group_id=getIntent().getIntExtra("collection_group_id",0);
        if (collection_group_id>0){
            btn_tv.setText("保存");
        }else {
            btn_tv.setText("立即推荐");
        }
        initGridview();
        // The fetch comes last, because fixData writes into the adapters and into the header and
        // footer views created by initGridview.
        getIMGdata();
    }

    /**
     * 设置列表数据
     */
    private void fixData(List<WorkBean> list) {
        // With no works, the model-card block and every section tip are hidden, the adapters keep
        // their empty lists, and no check callbacks are attached.
        if (list == null || list.size() == 0) {//表示没有数据
            mokeprantview.setVisibility(View.GONE);
            mokatip.setVisibility(View.GONE);

            videotip.setVisibility(View.GONE);
            imgtip.setVisibility(View.GONE);
            return;
        }
        List<WorkBean> images = new ArrayList<>();//多图
        List<WorkBean> video = new ArrayList<>();//视频
        // works_type 1 is a photo, and any other type is treated as video; a photo with
        // is_model_card 1 goes to the header, and if several are marked the last one wins.
        for (WorkBean bean : list) {
            if (bean.getWorks_type() == 1) {//图片
                if (bean.getIs_model_card() == 1) {//这是私照
                    mokaimgStr = bean.getImage_path();
                    ImageShowUtils.getInstance().showRoundImageview(this, bean.getRemote_image_path(), moka_img);
                } else {
                    images.add(bean);
                }
            } else {
                video.add(bean);
            }
        }

        if (MyTextUtis.isTextNotNull(mokaimgStr)) {
            mokatip.setVisibility(View.VISIBLE);
            mokeprantview.setVisibility(View.VISIBLE);
        } else {
            mokeprantview.setVisibility(View.GONE);
            mokatip.setVisibility(View.GONE);
        }

        if (video.size() > 0) {
            videotip.setVisibility(View.VISIBLE);
        } else {
            videotip.setVisibility(View.GONE);
        }

        if (images.size() > 0) {
            imgtip.setVisibility(View.VISIBLE);
        } else {
            imgtip.setVisibility(View.GONE);
        }
        mMyActorImgGridViewAdpter.setNewData(images);
        mbossVideoAdpter.setNewData(video);

        // Both adapters report each single-item toggle through the same counter, so the shown
        // count mixes photos and videos.
        mMyActorImgGridViewAdpter.setCheckBoxCheckCallBack(new CheckBoxCheckCallBack() {
            @Override
            public void onFinish(int position, boolean isCheck) {
                setSelectText(isCheck);
            }
        });
        mbossVideoAdpter.setCheckBoxCheckCallBack(new CheckBoxCheckCallBack() {
            @Override
            public void onFinish(int position, boolean isCheck) {
                setSelectText(isCheck);
            }
        });
    }

    /**
     * 获取主页数据
     */
    private void getIMGdata() {
        // fixData runs only from onSuccessful, so on any other outcome the lists stay empty.
        HttpRequest.getInstance().getV3Serves().getChooseActorWorks(uid).enqueue(new MyCustomCallback<List<WorkBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<WorkBean> workBeans) {
                fixData(workBeans);
            }
        });
    }

    /**
     * 初始化多图
     */
    private void initGridview() {
        imggrid.setHasFixedSize(true);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        imggrid.setLayoutManager(manager);
        MyUIUtils.setRecyclerViewStaggeredDivider(this, imggrid, 15);
        // The adapter must exist before addhread and addFootView run, since they attach the header
        // and footer to it.
        mMyActorImgGridViewAdpter = new MyActorImgGridViewAdpter(new ArrayList<WorkBean>());
        imggrid.setAdapter(mMyActorImgGridViewAdpter);
        addhread();
        addFootView();
    }

    /**
     * 添加头部信息
     */
    private void addhread() {
        View headView = View.inflate(this, R.layout.editbossshare_hared_layout, null);
        moka_img = headView.findViewById(R.id.moka_img);
        mokeprantview = headView.findViewById(R.id.mokeprantview);
        mokatip = headView.findViewById(R.id.mokatip);
        imgtip = headView.findViewById(R.id.imgtip);
        check_moka = headView.findViewById(R.id.check_moka);
        // The checkbox is disabled so that taps reach the whole header, whose listener flips it
        // and keeps selectMokaImg in step.
        check_moka.setEnabled(false);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_moka.setChecked(!check_moka.isChecked());
                if (check_moka.isChecked()) {
                    selectMokaImg = mokaimgStr;
                } else {
                    selectMokaImg = "";
                }
                setSelectText(check_moka.isChecked());
            }
        });
        mMyActorImgGridViewAdpter.setHeaderView(headView);
    }

    /**
     * 添加底部视频列表和备注
     */
    private void addFootView() {
        View footView = View.inflate(this, R.layout.editbossshare_foot_layout, null);
        MyRecyclerView zpLiv = footView.findViewById(R.id.videolist);
        videotip = footView.findViewById(R.id.videotip);
        mbossVideoAdpter = new BossChooseActorVideoAdpter(new ArrayList<WorkBean>());
        zpLiv.setLayoutManager(new LinearLayoutManager(this));
        zpLiv.setAdapter(mbossVideoAdpter);

        remarkInput = footView.findViewById(R.id.input);
        remarkInput.setText(actorInfo + "");
        TextView maxlengthtextview = footView.findViewById(R.id.showsize);
        EditTextControl.addTextChangedCountSize(remarkInput, 50, maxlengthtextview);

        mMyActorImgGridViewAdpter.setFooterView(footView);
    }

    /**
     * 是否要选择全部
     *
     * @param view
     */
    @OnClick({R.id.allchoowbx})
    public void isSeleceAll(View view) {
        // Forces the model card and every item in both adapters to the select-all state, then
        // rebuilds the count in one pass instead of per item.
        if (allchoowbx.isChecked()) {
            check_moka.setChecked(true);
            mMyActorImgGridViewAdpter.setAllCheck(true);
            mbossVideoAdpter.setAllCheck(true);

            setIsAllSelect(true);
        } else {
            check_moka.setChecked(false);
            mMyActorImgGridViewAdpter.setAllCheck(false);
            mbossVideoAdpter.setAllCheck(false);
            setIsAllSelect(false);
        }
    }

    /**
     * 此处实现了全部选择
     *
     * @param isSelect
     */
    private void setIsAllSelect(boolean isSelect) {
        // Starts at -1 because setSelectText adds one more at the end. Example: a model card plus
        // 3 photos and 2 videos gives -1+1+3+2 = 5, then 6 is shown. Deselecting gives -1, then
        // -2, which is clamped to 0.
        addsumImg = -1;
        if (isSelect) {
            // The model card is counted only when a path was found for it.
            if (MyTextUtis.isTextNotNull(mokaimgStr)) {
                addsumImg += 1;
                selectMokaImg = mokaimgStr;
            }
            if (mMyActorImgGridViewAdpter.getData().size() > 0) {
                addsumImg += mMyActorImgGridViewAdpter.getData().size();
            }
            if (mbossVideoAdpter.getData().size() > 0) {
                addsumImg += mbossVideoAdpter.getData().size();
            }
            setSelectText(true);
        } else {
            selectMokaImg = "";
            setSelectText(false);
        }
    }


    private void setSelectText(boolean IsSelect) {
        if (IsSelect) {
            addsumImg++;
        } else {
            addsumImg--;
            // Keeps the shown count from ever going below zero.
            if (addsumImg < 0) {
                addsumImg = 0;
            }
        }

        // Html.fromHtml renders the number in red inside the surrounding text.
        String bangtext = "已选择<font color='#D70603'>" + addsumImg + "</font>张";
        choosenumber.setText(Html.fromHtml(bangtext));
    }

    /**
     * 点击下一步
     */
    @OnClick(R.id.btn_tv)
    public void onNextPage() {
        fixChooseData();
    }

    /**
     * 本地选中图片的数据
     */
    private void fixChooseData() {
        LingChooseSaveBean bean = new LingChooseSaveBean();
        bean.actor_uid = uid;
        // The remark is trimmed before saving.
        bean.remark = remarkInput.getText().toString().trim();
        bean.mord_card = selectMokaImg;
        bean.images = mMyActorImgGridViewAdpter.getSelectData();
        // Photos go in as the adapter returns them, while the selected videos are turned into a
        // JSON string with the gson instance this class has access to.
        bean.video = gson.toJson(mbossVideoAdpter.getSelectData());
        // A group id from the intent means the target group is already known, so the bean is saved
        // directly; otherwise the dialog receives the bean so a group can be chosen.
        if (collection_group_id>0){
            bean.collection_group_id=collection_group_id;
            addSaveGroup(bean);
        }else {
            LingChooseDialgGroupFramgmentDialog onDialog = new LingChooseDialgGroupFramgmentDialog();
            onDialog.onShow(getSupportFragmentManager(), bean);
        }
    }


    /**
     * 要改变加入分组的
     * @param bean
     */
    private void addSaveGroup(LingChooseSaveBean bean) {
        Gson gson=new Gson();
        // The whole bean is posted as a JSON body; on success the caller gets RESULT_OK and this
        // screen closes.
        HttpRequest.getInstance().getV3Serves().createChooseActor(HttpRequest.getBody(gson.toJson(bean))).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String De_chooseGroupbean) {
                ToastUtil.showLongToast("保存成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }


}
