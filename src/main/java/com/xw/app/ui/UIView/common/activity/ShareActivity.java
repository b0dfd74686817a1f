/*
 * Shows a share sheet pinned to the bottom of the screen for one shared item. It offers a row of
 * share targets, a copy-link button and a share-card button, and the item's kind comes from a type
 * int in the intent. initView reads that int into SHARE_TYPE, and initShareData then builds the
 * QR/link text qrcodeStr, plus shareId and shareAction for it. shareType decides how a tapped
 * target shares: as a web link (1), as an image of a rendered card (2), or from a prepared
 * ShareInfoBean (3). The card button draws the matching card into contentlayout, switches
 * shareType to 2 and puts a save entry first in the target list. Targets are dispatched by label
 * text through onShareAction, and each success callback ends in poiint, which reports the share
 * with shareId.
 */
package com.xw.app.ui.UIView.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.ShareItemBean;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.UIbean.v3artist.V3PostionItem;
import com.xw.app.bean.UIbean.v3artist.V3ProjectInfoBean;
import com.xw.app.bean.otherV1bean.ShareInfoBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.businessModel.youmeng.OnGetShareInfoCallBack;
import com.xw.app.model.businessModel.youmeng.OnShareFinishCallBack;
import com.xw.app.model.businessModel.youmeng.YouMenShareUtile;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.adapter.ShareListViewAdpter;
import com.xw.app.ui.UIcontrol.QR.QRModelUtils;
import com.xw.app.ui.UIcontrol.share.PictrueCreatCallBack;
import com.xw.app.ui.UIcontrol.share.SharePointUtils;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.ccode.QRCodeUtils;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageSaveUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.ClipboardUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.PictrueCreatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带分享的二维码分享
 */
public class ShareActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    public String TAG = "ShareActivity";

    /**
     * Host container for the card: each card builder clears it before adding its inflated view, so
     * only the latest card is ever shown.
     */
    @BindView(R.id.contentlayout)
    public LinearLayout contentlayout;
    //截屏内容主体，用于截图
    public LinearLayout mContentView;
    //截屏内容主体，用于截图(适用NestedScrollView)
    public View mNestedScrollView;

    /**
     * Scrollable card root, set only by creteProjectUI. For the project type, createShareImage and
     * onsaveimgcheck capture it with shotScrollView, while mContentView and mNestedScrollView
     * serve the other card types.
     */
    public NestedScrollView mRealyNestedScrollView;


    //截屏内容主体类型
    public int SHARE_TYPE = 0;


    /**
     * Layout hidden for the plain bean share and the web share, and hidden again by addSave once a
     * card is on screen.
     */
    @BindView(R.id.sharegroup1)
    public LinearLayout sharegroup1;
    //页面标题
    @BindView(R.id.title)
    public TextView shareTitle;

    /**
     * Text encoded into each card's QR image and put on the clipboard by the copy button. One of
     * the create*Code methods sets it in initShareData, so it stays null for the plain and web
     * types.
     */
    public String qrcodeStr;

    /**
     * Horizontal list of share targets, filled by addMenuShow.
     */
    @BindView(R.id.myrecyclerview)
    public RecyclerView shareListRecyclerView;

    /**
     * Adapter whose item labels drive onItemClick; addSave may insert a save item at index 0.
     */
    public ShareListViewAdpter mShareListViewAdpter;

    //分享的类型
    public int shareType = 1;

    /**
     * Payload shared when shareType is 3. It is read from the intent under "ShareInfoBean" or
     * "content", depending on the type.
     */
    public ShareInfoBean mShareInfoBean;

    /**
     * Item id and action keyword passed to the share-info lookup in shareWeb and shareWXXX;
     * shareId is also reported by poiint. Both start empty and stay empty for the plain and invite
     * types.
     */
    public String shareId = "";
    public String shareAction = "";

    /**
     * Share helper created in initView; every share path and the share-info lookup go through it.
     */
    public YouMenShareUtile mYouMenShareUtile;


    /**
     * setWindows runs here, before the layout id is returned and applied, so the window attributes
     * are set before any content is shown.
     */
    @Override
    public int setLayoutId() {
        setWindows();
        return R.layout.activity_share;
    }

    private void setWindows() {
        Window win = getWindow();
        // Lets a touch outside the window finish the activity, which, together with the bottom
        // gravity below, makes the screen act as a dismissible sheet.
        setFinishOnTouchOutside(true);
        if (win != null){
            //  去掉windows框架的padding值；
            win.getDecorView().setPadding( 0, 0, 0, 0 );
            WindowManager.LayoutParams lp = null;
            lp = win.getAttributes();
            if ( lp != null ){
                // Full width, height wrapped to content, pinned to the bottom edge, with a
                // transparent window background so only the layout's own views are drawn.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                win.setAttributes(lp);
                win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void initView() {
        // Without a logged-in user the method returns before building anything. This check must
        // come first because every create*Code call reads userBean.uid and userBean.name.
        if (UserInfoModel.getInstance().userBean == null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }

        // Link sharing is the default; initShareData switches to 3 for the types that carry a
        // ShareInfoBean.
        shareType = 1;
        mYouMenShareUtile = new YouMenShareUtile(this);
        // A missing extra falls back to TYPE_NOMOL, the plain bean share.
        SHARE_TYPE = getIntent().getIntExtra(ShareUIUtils.TYPE_KEY, ShareUIUtils.TYPE_NOMOL);
        initShareData();
        addMenuShow();
    }


    /**
     * 1 职位分享
     * 2演员分享，发布的约机
     * 3 新点变租赁
     */
    private void initShareData() {
        // Each branch sets shareAction and shareId for the link lookup and builds qrcodeStr from
        // the same id. Example: TYPE_ACTOR with uid "42" in the intent sets shareAction "resume",
        // shareId "42", and a QR string built with the "actor" keyword. A value matching no case
        // leaves shareType 1 and both ids empty.
        switch (SHARE_TYPE) {
            case ShareUIUtils.TYPE_NOMOL://普通的分享
                shareType = 3;
                // The plain share needs this bean in the intent; if it is null, shareShareBean
                // returns without sharing.
                mShareInfoBean = (ShareInfoBean) getIntent().getSerializableExtra("ShareInfoBean");
                sharegroup1.setVisibility(View.GONE);
                break;
            case ShareUIUtils.TYPE_POST://职位分享
                shareAction = "posts";
                // The assignment inside the argument stores the id in shareId and passes it on in
                // one step. Here the id comes from the post item held by the ShareUIUtils
                // singleton, not from the intent.
                createPostCode(shareId = "" + ShareUIUtils.getInstance().getPostItemBean().posts_id);
                break;
            case ShareUIUtils.TYPE_ACTOR://约机
                shareAction = "resume";
                createActorCode(shareId = getIntent().getStringExtra("uid"));
                break;
            case ShareUIUtils.TYPE_CD://新点变租赁
                shareAction = "rent_place";
                // For this type the QR keyword is "area", while the link action is "rent_place".
                createCahngdiCode(shareId = getIntent().getStringExtra("rent_id"));
                break;
            case ShareUIUtils.TYPE_RECRUIT://招聘信息
                shareAction = "boss";
                createBassRecruitCode(shareId = getIntent().getStringExtra("uid"));
                break;
            case ShareUIUtils.TYPE_Invite_Friends://邀请朋友
                shareTitle.setText("邀请朋友");
                shareTitle.setVisibility(View.VISIBLE);
                shareType = 3;
                // createInvite_FriendsCode reads the bean's url straight away, so this type needs
                // a non-null "content" extra.
                mShareInfoBean = (ShareInfoBean) getIntent().getSerializableExtra("content");
                createInvite_FriendsCode(mShareInfoBean);
                break;
            case ShareUIUtils.TYPE_Company://公司
                shareAction = "company";
                createCompanyCode(shareId = getIntent().getStringExtra("uid"));
                break;
            case ShareUIUtils.TYPE_Project://项目
                shareAction = "project";
                createProjectCode(shareId = getIntent().getStringExtra("project_id"));
                break;
            case ShareUIUtils.TYPE_NOMOL_Web:
                // The web type takes both action and id straight from the intent and builds no QR
                // text, so qrcodeStr stays null.
                shareAction = getIntent().getStringExtra("action");
                shareId = getIntent().getStringExtra("shareId");
                sharegroup1.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 添加分享类型的数据
     */
    private void addMenuShow() {
        shareTitle.setVisibility(View.GONE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置列表显示方式，水平
        shareListRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Five fixed labels. onItemClick matches these exact strings, so renaming one here needs
        // the same change in its switch.
        List<ShareItemBean> mLis = addIconShare();
        mShareListViewAdpter = new ShareListViewAdpter(mLis);
        shareListRecyclerView.setAdapter(mShareListViewAdpter);
        // Item taps come back to onItemClick on this activity.
        mShareListViewAdpter.setOnItemClickListener(this);
    }

    private List<ShareItemBean> addIconShare() {
        List<ShareItemBean> mLis = new ArrayList<>();
        mLis.add(new ShareItemBean("微信朋友圈", R.mipmap.icon_share_wxpyq));
        mLis.add(new ShareItemBean("微信好友", R.mipmap.icon_share_wx));
        mLis.add(new ShareItemBean("QQ空间", R.mipmap.icon_share_qqkj));
        mLis.add(new ShareItemBean("QQ好友", R.mipmap.icon_share_qq));
        mLis.add(new ShareItemBean("微博", R.mipmap.icon_share_wb));
        return mLis;
    }

    /**
     * 添加职位分享view
     */
    private void cretePostPic() {
        // The post picture arrives through a callback, so mNestedScrollView is set only after
        // onFinish has run addPostScollview.
        ShareUIUtils.getInstance().getPostPicBitMap(this, new PictrueCreatCallBack<PostionEditBean>() {
            @Override
            public void onFinish(Bitmap bitmap, PostionEditBean mbean) {
                addPostScollview(bitmap);
            }
        });
    }

    /**
     * 添加招聘分享view
     */
    private void addRecruitview() {
        shareTitle.setVisibility(View.VISIBLE);
        contentlayout.removeAllViews();
        // Without a BossBean in the intent the screen closes rather than showing a half-filled
        // card.
        BossBean mBean = (BossBean) getIntent().getParcelableExtra("BossBean");
        if (mBean == null) {
            finish();
            return;
        }

        View detialsview = View.inflate(this, R.layout.createviewpoc_resint_layout, null);
        // Capture root for the default image-share and save branches.
        mContentView = detialsview.findViewById(R.id.viewmain);
        CircleImageView heardIcon = detialsview.findViewById(R.id.heardicon);
        //公司logo
        RoundedImageView companyicon = detialsview.findViewById(R.id.companyicon);
        // The recruit and company cards share this layout: the recruit card shows the round head
        // icon and hides the company logo, and the company card does the reverse.
        companyicon.setVisibility(View.GONE);
        TextView title = detialsview.findViewById(R.id.title);
        ImageShowUtils.getInstance().showNormalImage(this, mBean.getCover_image(), heardIcon);
        title.setText(mBean.getNick_name());
        ImageView qrcodeimg = detialsview.findViewById(R.id.qrcodeimg);
        QRCodeUtils.createQRcodeLogo(this, qrcodeimg, qrcodeStr);
        contentlayout.addView(detialsview);
    }

    /**
     * 添加邀请好友分享view
     */
    private void addIviteFriendView() {
        shareTitle.setVisibility(View.VISIBLE);
        shareTitle.setText("邀请好友");
        contentlayout.removeAllViews();
        View detialsview = View.inflate(this, R.layout.createviewpoc_ivitefriend_layout, null);

        mContentView = detialsview.findViewById(R.id.viewmain);
        CircleImageView heardIcon = detialsview.findViewById(R.id.heardicon);

        TextView title = detialsview.findViewById(R.id.name);
        // Uses the logged-in user's profile image and name, which the check in initView made sure
        // exist.
        ImageShowUtils.getInstance().showNormalImage(this, UserInfoModel.getInstance().userBean.profile, heardIcon);
        title.setText(UserInfoModel.getInstance().userBean.name);
        ImageView qrcodeimg = detialsview.findViewById(R.id.qrcodeimg);
        QRCodeUtils.createQRcodeLogo(this, qrcodeimg, qrcodeStr);
        contentlayout.addView(detialsview);
    }




    /**
     * 添加公司分享view
     */
    private void addCompanyview() {
        shareTitle.setVisibility(View.VISIBLE);
        contentlayout.removeAllViews();
        // Same rule as the recruit card: a missing CompanyDetailsBean closes the screen.
        CompanyDetailsBean mBean = (CompanyDetailsBean) getIntent().getParcelableExtra("CompanyDetailsBean");
        if (mBean == null) {
            finish();
            return;
        }

        View detialsview = View.inflate(this, R.layout.createviewpoc_resint_layout, null);

        mContentView = detialsview.findViewById(R.id.viewmain);
        //公司logo
        RoundedImageView companyicon = detialsview.findViewById(R.id.companyicon);
        companyicon.setVisibility(View.VISIBLE);
        CircleImageView heardicon = detialsview.findViewById(R.id.heardicon);
        heardicon.setVisibility(View.GONE);
        TextView title = detialsview.findViewById(R.id.title);
        ImageShowUtils.getInstance().showRoundImageview(this, mBean.getLogo(), companyicon);
        title.setText(mBean.getEnt_name());
        ImageView qrcodeimg = detialsview.findViewById(R.id.qrcodeimg);
        QRCodeUtils.createQRcodeLogo(this, qrcodeimg, qrcodeStr);
        contentlayout.addView(detialsview);
    }

    /**
     * 添加演员分享view
     */
    private void creteActorUI() {
        shareTitle.setVisibility(View.VISIBLE);
        contentlayout.removeAllViews();
        // Name, image and text all come from the intent; cardUI also uses this card for the rental
        // type TYPE_CD.
        String name = getIntent().getStringExtra("name");
        String imgs = getIntent().getStringExtra("imgs");
        String showtext = getIntent().getStringExtra("showtext");
        View detialsview = View.inflate(this, R.layout.createviewpoc_actor_layout, null);
        mContentView = detialsview.findViewById(R.id.viewmain);

        final ImageView hredrImg = detialsview.findViewById(R.id.imgs);
        TextView nametv = detialsview.findViewById(R.id.name);
        TextView showtexttv = detialsview.findViewById(R.id.showtext);
        nametv.setText(name);
        showtexttv.setText(showtext);
        ImageShowUtils.getInstance().showNormalImage(this, imgs, hredrImg);

        ImageView qrcodeimg = detialsview.findViewById(R.id.qrcodeimg);
        QRCodeUtils.createQRcodeLogo(this, qrcodeimg, qrcodeStr);
        // Posting waits for layout so the measured width is real; the height is then set equal to
        // it, making the image square (720 px wide becomes 720 px tall). The cast requires the
        // image's parent in this layout to be a RelativeLayout.
        hredrImg.post(new Runnable() {
            @Override
            public void run() {
                int mLineWidth = hredrImg.getMeasuredWidth();// 获取ImageView的宽
                Log.d("setImageHeight", "Width:" + mLineWidth);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) hredrImg.getLayoutParams();  // 取控件当前的布局参数
                linearParams.height = mLineWidth;// 控件的高设成与宽相同
                hredrImg.setLayoutParams(linearParams);  // 使设置好的布局参数应用到控件
            }
        });
        contentlayout.addView(detialsview);
    }

    /**
     * 添加项目分享view
     */
    private void creteProjectUI() {
        shareTitle.setVisibility(View.VISIBLE);
        contentlayout.removeAllViews();
        // There is no null check here: this type expects a V3ProjectInfoBean extra.
        V3ProjectInfoBean mBean = (V3ProjectInfoBean) getIntent().getSerializableExtra("V3ProjectInfoBean");
        View detialsview = View.inflate(this, R.layout.createviewpoc_project_layout, null);
        mRealyNestedScrollView = detialsview.findViewById(R.id.viewmain);
        RoundedImageView img_imgview = detialsview.findViewById(R.id.img_imgview);
        TextView project_name = detialsview.findViewById(R.id.project_name);
        TextView project_typv = detialsview.findViewById(R.id.project_typv);
        TextView project_time = detialsview.findViewById(R.id.project_time);
        TextView content_tv = detialsview.findViewById(R.id.content_tv);

        TextView imgcount = detialsview.findViewById(R.id.imgcount);
        TextView postCount = detialsview.findViewById(R.id.post_count);
        ImageView hotview = detialsview.findViewById(R.id.hotview);

        // is_hot above zero shows the hot marker; zero or below hides it.
        if (mBean.is_hot > 0) {
            hotview.setVisibility(View.VISIBLE);
        } else {
            hotview.setVisibility(View.GONE);
        }

        List<V3PostionItem> posts_list = mBean.posts_list;
        // Example: three posts give "3个在招职位"; a null or empty list gives the zero text.
        if (posts_list != null && posts_list.size() > 0) {
            postCount.setText(mBean.posts_list.size() + "个在招职位");
        } else {
            postCount.setText("0个在招职位");
        }
        project_name.setText("《" + mBean.project_name + "》");
        project_typv.setText(mBean.pro_cate_name);
        ProjectTypeColorUtils.setProjectTypeColor(project_typv, mBean.pro_cate_parent_id);
        project_time.setText(mBean.updated_at);
        content_tv.setText(mBean.introduct);

        // The count shows the list size even when it is zero, but the preview image loads only
        // when a first element exists.
        if (mBean.introduct_image != null) {
            imgcount.setText(mBean.introduct_image.size() + "");
            if (mBean.introduct_image.size() > 0) {
                ImageShowUtils.getInstance().showRoundImageview(this, mBean.introduct_image.get(0).remote_water_image_path, img_imgview);
            }
        } else {
            imgcount.setText("0");
        }
        ImageView qrcodeimg = detialsview.findViewById(R.id.qrcodeimg);
        QRCodeUtils.createQRcodeLogo(this, qrcodeimg, qrcodeStr);
        contentlayout.addView(detialsview);
    }

    /**
     * 添加分享view
     */
    private void addPostScollview( Bitmap bitmap) {
        // Replaces any earlier card. The bitmap is the ready post picture from cretePostPic, shown
        // above the QR code, and the scroll root is kept for long capture.
        contentlayout.removeAllViews();

        View detialsview = View.inflate(this, R.layout.createviewpic_layout, null);
        mNestedScrollView = detialsview.findViewById(R.id.viewmain);
        ImageView contentiamge = detialsview.findViewById(R.id.contentimg);
        contentiamge.setImageBitmap(bitmap);
        ImageView qrcodeimg = detialsview.findViewById(R.id.qrcodeimg);
        QRCodeUtils.createQRcodeLogo(this, qrcodeimg, qrcodeStr);
        contentlayout.addView(detialsview);
    }


    /**
     * Copy puts qrcodeStr on the clipboard only when it has text; tapping mainlayout closes the
     * sheet; share_card builds the card and switches to image mode.
     */
    @OnClick({R.id.copycontent, R.id.mainlayout, R.id.share_card})
    public void onShare(View view) {
        switch (view.getId()) {
            case R.id.copycontent:
                showLog("复制链接:" + qrcodeStr);
                if (MyTextUtis.isTextNotNull(qrcodeStr)) {
                    ClipboardUtils.copyText(this, qrcodeStr);
                    ToastUtil.showShortToast("复制成功");
                }
                break;
            case R.id.mainlayout:
                finish();
                break;
            case R.id.share_card:
                cardUI();
                // The order matters: cardUI fills the capture views first, then addSave sets
                // shareType to 2, so later target taps capture and share that card.
                addSave();
                break;
        }
    }

    /**
     * 添加到保存集合中
     */
    private void addSave() {
        shareType = 2;
        sharegroup1.setVisibility(View.GONE);
        // Guards against repeated card taps: the save item is inserted only when index 0 is not
        // already "保存", so the list never holds two. Index 0 exists because the list starts with
        // five items.
        if (!mShareListViewAdpter.getItem(0).text.equals("保存")) {
            mShareListViewAdpter.addData(0, new ShareItemBean("保存", R.mipmap.icon_share_save));
        }
        mShareListViewAdpter.notifyDataSetChanged();
    }

    /**
     * cardUI
     */
    private void cardUI() {
        // Picks the card builder by SHARE_TYPE, and TYPE_CD reuses the actor card. A type with no
        // case here builds no card, so the capture views stay null and image share and save do
        // nothing.
        switch (SHARE_TYPE) {
            case ShareUIUtils.TYPE_POST:
                cretePostPic();
                break;
            case ShareUIUtils.TYPE_ACTOR://约机
            case ShareUIUtils.TYPE_CD://租赁
                creteActorUI();
                break;
            case ShareUIUtils.TYPE_RECRUIT://招聘
                addRecruitview();
                break;
            case ShareUIUtils.TYPE_Invite_Friends://邀请好友
                addIviteFriendView();
                break;
            case ShareUIUtils.TYPE_Company://公司
                addCompanyview();
                break;
            case ShareUIUtils.TYPE_Project://项目
                creteProjectUI();
                break;
        }
    }

    /**
     * 生成分享演员二维码
     */
    private void createActorCode(String share_id) {
        // Each create*Code method sends the same three values: the shared id, plus the current
        // user's uid and name as text. The methods differ only in the type keyword passed to
        // createMyAppQRcode.
        Map map = new HashMap<>();
        map.put("share_id", share_id);
        map.put("from_uid", "" + UserInfoModel.getInstance().userBean.uid);
        map.put("from_name", "" + UserInfoModel.getInstance().userBean.name);
        qrcodeStr = QRModelUtils.getInstance().createMyAppQRcode("actor", map);
    }

    /**
     * 生成分享职位二维码
     */
    private void createPostCode(String share_id) {
        Map map = new HashMap<>();
        map.put("share_id", share_id);
        map.put("from_uid", "" + UserInfoModel.getInstance().userBean.uid);
        map.put("from_name", "" + UserInfoModel.getInstance().userBean.name);
        qrcodeStr = QRModelUtils.getInstance().createMyAppQRcode("posts", map);
    }

    /**
     * 生成分享场地二维码
     */
    private void createCahngdiCode(String share_id) {
        Map map = new HashMap<>();
        map.put("share_id", share_id);
        map.put("from_uid", "" + UserInfoModel.getInstance().userBean.uid);
        map.put("from_name", "" + UserInfoModel.getInstance().userBean.name);
        qrcodeStr = QRModelUtils.getInstance().createMyAppQRcode("area", map);
    }

    /**
     * 生成分享招聘二维码
     */
    private void createBassRecruitCode(String share_id) {
        Map map = new HashMap<>();
        map.put("share_id", share_id);
        map.put("from_uid", "" + UserInfoModel.getInstance().userBean.uid);
        map.put("from_name", "" + UserInfoModel.getInstance().userBean.name);
        qrcodeStr = QRModelUtils.getInstance().createMyAppQRcode("recruit", map);
    }

    /**
     * 生成分享项目二维码
     */
    private void createProjectCode(String project_id) {
        Map map = new HashMap<>();
        map.put("share_id", project_id);
        map.put("from_uid", "" + UserInfoModel.getInstance().userBean.uid);
        map.put("from_name", "" + UserInfoModel.getInstance().userBean.name);
        qrcodeStr = QRModelUtils.getInstance().createMyAppQRcode("project", map);
    }

    /**
     * 生成分享公司二维码
     */
    private void createCompanyCode(String uid) {
        Map map = new HashMap<>();
        map.put("share_id", uid);
        map.put("from_uid", "" + UserInfoModel.getInstance().userBean.uid);
        map.put("from_name", "" + UserInfoModel.getInstance().userBean.name);
        qrcodeStr = QRModelUtils.getInstance().createMyAppQRcode("company", map);
    }

    /**
     * 邀请好友的二维码内容
     */
    private void createInvite_FriendsCode(ShareInfoBean mBean) {
        // For the invite type the QR text is the bean's url rather than a generated app code.
        qrcodeStr = mBean.url;
    }

    /**
     * 分享逻辑
     *
     * @param media
     */
    private void onShareAction(SHARE_MEDIA media) {
        // shareType is 2 after the card button, 3 for bean shares, and 1 otherwise; any other
        // value shares nothing.
        switch (shareType) {
            case 2:
                createShareImage(media);
                break;
            case 3://分享bean类型
                shareShareBean(media);
                break;
            case 1://分享链接
                shareWeb(media);
                break;
        }
    }

    /**
     * 分享集合
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Matching the label rather than the position keeps dispatch correct after addSave shifts
        // every item one place to the right.
        String text = mShareListViewAdpter.getItem(position).text;
        switch (text) {
            case "保存":
                onsaveimgcheck();
                break;
            case "微信朋友圈":
                //做相关的逻辑，分享朋友圈
                onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "微信好友":
                onShareAction(SHARE_MEDIA.WEIXIN);
                break;
            case "微博":
                onShareAction(SHARE_MEDIA.SINA);
                break;
            case "QQ空间":
                onShareAction(SHARE_MEDIA.QZONE);
                break;
            case "QQ好友":
                onShareAction(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * 生成分享图
     */
    private void createShareImage(SHARE_MEDIA media) {
        // The post card is a long scroll view, captured with getCacheLongBitmapFromView inside
        // post() so it runs after pending layout. The project card uses shotScrollView, and every
        // other type captures mContentView at once. A null capture view means nothing is shared.
        switch (SHARE_TYPE){
            case ShareUIUtils.TYPE_POST:
                if (mNestedScrollView != null) {
                    mNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap contentBitmap = PictrueCreatUtils.getCacheLongBitmapFromView(mNestedScrollView);
                            shareImg(media, contentBitmap);
                        }
                    });
                }
                break;
            case ShareUIUtils.TYPE_Project:
                if (mRealyNestedScrollView != null){
                    mRealyNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = PictrueCreatUtils.shotScrollView(mRealyNestedScrollView);
                            shareImg(media, bitmap);

                        }
                    });
                }
                break;
            default:
                if (mContentView != null) {
                    Bitmap mBitmap = PictrueCreatUtils.getCacheBitmapFromView(mContentView);
                    shareImg(media, mBitmap);
                }
                break;
        }
    }

    /**
     * onsaveimgcheck
     */
    private void onsaveimgcheck() {
        // Nothing happens unless checkPrimiss returns true; onRequestPermissionsResult calls back
        // here for request code 103. Each branch reports success only when a bitmap exists and
        // saveImageToGallery returns non-empty text.
        if (ImageChooseUtils.checkPrimiss(this)) {
            switch (SHARE_TYPE){
                case ShareUIUtils.TYPE_POST:
                    saveScrollImage();
                    break;
                case ShareUIUtils.TYPE_Project:
                    if (mRealyNestedScrollView != null) {
                        Bitmap mBitmap = PictrueCreatUtils.shotScrollView(mRealyNestedScrollView);
                        if (mBitmap != null && MyTextUtis.isTextNotNull(ImageSaveUtils.saveImageToGallery(this, mBitmap))) {
                            ToastUtil.showShortToast("图片保存成功");
                        } else {
                            ToastUtil.showShortToast("图片保存失败");
                        }
                    }
                    break;
                default:
                    saveImage();
                    break;
            }

        }
    }

    /**
     * 分享图片
     *
     * @param media
     * @param mBitmap
     */
    private void shareImg(SHARE_MEDIA media, Bitmap mBitmap) {
        // On API 23 and above the storage permissions are requested with code 123 on every call,
        // and the share below starts without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
        // A successful share ends in poiint; no failure handling is attached here.
        mYouMenShareUtile.onShareImge(media, mBitmap, new OnShareFinishCallBack() {
            @Override
            public void onShareSuccess(SHARE_MEDIA share_media) {
                //分享成功后的接口处理
                poiint();
            }
        });
    }

    /**
     * poiint
     */
    private void poiint() {
        // Only the post type reports through showSharePostsPoint. Every other type goes to
        // showShareActorPoint, including the plain and invite shares, whose shareId is empty.
        switch (SHARE_TYPE) {
            case ShareUIUtils.TYPE_POST:
                onShrePost(shareId);
                break;
            default:
                onShreActor(shareId);
                break;
        }
    }

    private void onShreActor(String shareId) {
        SharePointUtils.showShareActorPoint(shareId);
    }


    private void onShrePost(String shareId) {
        SharePointUtils.showSharePostsPoint(shareId);
    }

    /**
     * saveImage
     */
    private void saveImage() {
        // Default save path for cards captured from mContentView; with no card built, nothing is
        // saved and no toast appears.
        if (mContentView != null) {
            Bitmap mBitmap = PictrueCreatUtils.getCacheBitmapFromView(mContentView);
            if (mBitmap != null && MyTextUtis.isTextNotNull(ImageSaveUtils.saveImageToGallery(this, mBitmap))) {
                ToastUtil.showShortToast("图片保存成功");
            } else {
                ToastUtil.showShortToast("图片保存失败");
            }
        }
    }

    /**
     * saveScrollImage
     */
    private void saveScrollImage() {
        if (mNestedScrollView != null) {
            // Posted in the same way as the post-type share capture, so the long view has been
            // laid out before it is drawn into a bitmap.
            mNestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap mBitmap = PictrueCreatUtils.getCacheLongBitmapFromView(mNestedScrollView);
                    if (mBitmap != null && MyTextUtis.isTextNotNull(ImageSaveUtils.saveImageToGallery(ShareActivity.this, mBitmap))) {
                        ToastUtil.showShortToast("图片保存成功");
                    } else {
                        ToastUtil.showShortToast("图片保存失败");
                    }
                }
            });

        }
    }


    /**
     * 分享连接地址
     *
     * @param media
     */
    private void shareWeb(SHARE_MEDIA media) {
        // Link mode: the helper is given shareId and shareAction for the chosen media, and the
        // share is reported when it succeeds.
        mYouMenShareUtile.getShareInfo(media, shareId, shareAction, new OnShareFinishCallBack() {
            @Override
            public void onShareSuccess(SHARE_MEDIA share_media) {
                poiint();
            }
        });
    }

    /**
     * 微信小程序的数据
     *
     * @param name
     * @param path
     */
    private void shareWXXX(int name, String path) {

        // Works in two steps: it first fetches the ShareInfoBean for shareId and shareAction, then
        // passes that bean, name and path to shareWXXCX. The report runs only after that inner
        // share succeeds.
        mYouMenShareUtile.getShareDataInfo(shareId, shareAction, new OnGetShareInfoCallBack() {
            @Override
            public void onFinish(ShareInfoBean mBean) {
                mYouMenShareUtile.shareWXXCX(name, path, mBean, new OnShareFinishCallBack() {
                            @Override
                            public void onShareSuccess(SHARE_MEDIA share_media) {
                                poiint();
                            }
                        }
                );
            }
        });
    }


    /**
     * 分享shareBean类型
     *
     * @param media
     */
    private void shareShareBean(SHARE_MEDIA media) {
        // A missing bean ends the share without any message.
        if (mShareInfoBean == null) {
            return;
        }

        mYouMenShareUtile.startShare(media, mShareInfoBean, new OnShareFinishCallBack() {
            @Override
            public void onShareSuccess(SHARE_MEDIA share_media) {
                poiint();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and calls cleaView on the ShareUIUtils singleton that
        // supplied the post item and post picture.
        ShareUIUtils.getInstance().cleaView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 103 re-runs the save check; any other code, including 123 from
        // shareImg, gets no further handling here.
        if (requestCode == 103) {
            onsaveimgcheck();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI so the share library can finish the flows it
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
