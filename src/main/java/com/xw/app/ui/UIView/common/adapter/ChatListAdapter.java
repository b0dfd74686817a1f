/*
 * Renders a chat conversation as a multi-type RecyclerView list, with each ChatMessage bound
 * according to its item type. Types 1 to 3 share chat_item_layout, and each binder toggles the
 * time, tip and left/right bubble views, because a recycled row may have been used by another
 * type. Type 1 is a text bubble. Type 2 is a time stamp. Type 3 is a role-specific tip. Type 4 is
 * a job post card. Types 5 and 6 are audition and show invitation cards. Data comes from the
 * message's remoteExtension, from the ChatFragment's chat user info, and from the current role
 * reported by StringStatusUtils. Taps open user or invitation detail screens.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.bean.v2chat.bossbean.V2SpecialInfoBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.ActorHomeActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.chat.fragment.ChatFragment;
import com.xw.app.ui.UIView.common.chat.utils.ChatMessageSendUtils;
import com.xw.app.ui.UIcontrol.chat.ChatTimeUtil;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.List;

/**
 * Type codes registered in setItemTypeView must match the item type each ChatMessage reports, or
 * the row gets no layout binding here.
 */
public class ChatListAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {

    //是否是老板身份
    public boolean isBoss=false;
    public V2ChatActivity context;
    /**
     * May be null. addChatItem then takes avatars from the message itself. The invitation binders
     * and the retry click call it without a null check, so those paths need it set.
     */
    public ChatFragment mChatFragment;
    public ChatListAdapter(V2ChatActivity context, ChatFragment mChatFragment, @Nullable List<ChatMessage> data) {
        super(data);
        this.context = context;
        this.mChatFragment = mChatFragment;
        if (!StringStatusUtils.isBoss()) {
            isBoss = false;
        } else {
            isBoss = true;
        }
        // Types must be registered before the first bind, which is why the constructor calls this
        // method last.
        setItemTypeView();

    }

    /**这里适配多类型布局*/
    private void setItemTypeView() {
        // Types 1, 2 and 3 share one layout. Their binders therefore set the visibility of the
        // time, showtext and both content views every time.
        addItemType(1, R.layout.chat_item_layout);
        addItemType(2, R.layout.chat_item_layout);
        addItemType(3, R.layout.chat_item_layout);
        addItemType(4, R.layout.chat_item_post_info_layout);
        addItemType(5, R.layout.chat_item_auditioninfo_layout);
        addItemType(6, R.layout.chat_item_showinfo_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatMessage item) {
        // Logs every message on every bind, including rebinds during scrolling.
        Log.i("ChatListAdapter","chatMsg:"+item.toString());
        // Dispatches on the registered view type. A type not listed here leaves the row exactly as
        // the layout or a previous bind left it.
        switch (helper.getItemViewType()) {
            case 1:
                addChatItem(helper, item);
                break;
            case 2:
                addTimeShow(helper,item);
                break;
            case 3:
                addTipShow(helper,item);
                break;
            case 4:
                addSendPostViewShow(helper,item);
                break;
            case 5:
                addAuditionInfo(helper,item);
                break;
            case 6:
                addShowInfo(helper,item);
                break;

        }
    }



    /**添加文本消息*/
    private void addChatItem(BaseViewHolder baseHolder, ChatMessage item) {

        //隐藏不想显示的视图
        baseHolder.getView(R.id.time).setVisibility(View.GONE);
        baseHolder.getView(R.id.showtext).setVisibility(View.GONE);

        // isLeft marks a message from the other party. It shows the left bubble with that party's
        // avatar. Otherwise the right bubble shows the current user's avatar and the send state.
        if (item.isLeft) {
            baseHolder.getView(R.id.leftcontentview).setVisibility(View.VISIBLE);
            baseHolder.getView(R.id.rightcontentview).setVisibility(View.GONE);

            // When a fragment is present, its chat user info supplies the avatar. Otherwise the
            // message's remoteExtension does. In both cases a boss sees the c_user profile and
            // anyone else sees the b_user profile.
            if (mChatFragment != null) {
                if (StringStatusUtils.isBoss()) {
                    ImageShowUtils.getInstance().showNormalImage(context, mChatFragment.getChatUserInfoBean().c_user.profile,
                            (ImageView) baseHolder.getView(R.id.lefticon));//对方的
                } else {
                    ImageShowUtils.getInstance().showNormalImage(context, mChatFragment.getChatUserInfoBean().b_user.profile,
                            (ImageView) baseHolder.getView(R.id.lefticon));//老板的
                }
            } else {
                if (StringStatusUtils.isBoss()) {
                    ImageShowUtils.getInstance().showNormalImage(context, item.remoteExtension.c_user.profile, (ImageView) baseHolder.getView(R.id.lefticon));
                } else {
                    ImageShowUtils.getInstance().showNormalImage(context, item.remoteExtension.b_user.profile, (ImageView) baseHolder.getView(R.id.lefticon));
                }
            }
            baseHolder.setText(R.id.leftcontent, item.msg_content);
            //点击头像
            baseHolder.getView(R.id.lefticon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // fromUid is parsed only when the avatar is tapped. A non-numeric value throws
                    // NumberFormatException at that moment, not during binding.
                    int uid = Integer.parseInt(item.remoteExtension.fromUid);
                    clickHread(uid);
                }

            });
        } else {

            ImageView loading = baseHolder.getView(R.id.loading);

            LinearLayout fial_error = baseHolder.getView(R.id.fial_error);
            // sendType 1 and -1 hide both the loading image and the retry area. Value 2 shows the
            // retry area, whose tap resends the message through the fragment. Every other value
            // shows the animated loading image. The default label sits before case 2, but Java
            // still matches case 2 exactly.
            switch (item.sendType) {
                case 1:
                case -1:
                    loading.setVisibility(View.GONE);
                    fial_error.setVisibility(View.GONE);
                    break;
                default:
                    fial_error.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    ImageShowUtils.getInstance().showGIFImage(context, R.mipmap.laoding_chat, loading);
                    break;
                case 2:
                    loading.setVisibility(View.GONE);//隐藏加载
                    fial_error.setVisibility(View.VISIBLE);
                    // A fresh listener is attached on each bind, so it always refers to the item
                    // currently bound to this row.
                    fial_error.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //这里是重新发送出去的消息
                            ChatMessageSendUtils.reSendCustomeMsg(item,mChatFragment);
                        }
                    });
                    break;
            }

            baseHolder.getView(R.id.leftcontentview).setVisibility(View.GONE);
            baseHolder.getView(R.id.rightcontentview).setVisibility(View.VISIBLE);
            // The right-hand avatar always comes from the logged-in user's profile, not from the
            // message.
            ImageShowUtils.getInstance().showNormalImage(context, UserInfoModel.getInstance().userBean.profile, (ImageView) baseHolder.getView(R.id.righticon));
            baseHolder.setText(R.id.rightcontent, item.msg_content);
        }
    }

    /**添加时间显示*/
    private void addTimeShow(BaseViewHolder baseHolder,ChatMessage item) {
        baseHolder.getView(R.id.time).setVisibility(View.VISIBLE);
        baseHolder.getView(R.id.showtext).setVisibility(View.GONE);

        baseHolder.getView(R.id.leftcontentview).setVisibility(View.GONE);
        baseHolder.getView(R.id.rightcontentview).setVisibility(View.GONE);
        // timeData is turned into a string before ChatTimeUtil formats it. This works whatever
        // numeric type the field holds.
        baseHolder.setText(R.id.time, ChatTimeUtil.LongFormatTime(""+item.timeData));
    }

    /**添加提示性的消息*/
    private void addTipShow(BaseViewHolder baseHolder,  ChatMessage item) {
        baseHolder.getView(R.id.time).setVisibility(View.GONE);
        baseHolder.getView(R.id.showtext).setVisibility(View.VISIBLE);

        baseHolder.getView(R.id.leftcontentview).setVisibility(View.GONE);
        baseHolder.getView(R.id.rightcontentview).setVisibility(View.GONE);

        //对本地的消息进行分流显示
        String msg = item.msg_content;
        // A null content hides the tip row and stops here, before split would throw.
        if (msg == null) {
            baseHolder.getView(R.id.showtext).setVisibility(View.GONE);
            return;
        }
        // The content holds two texts separated by "_". A boss sees the first part and anyone else
        // sees the second. Example: "A_B" shows "A" to a boss and "B" to others. "A" alone shows
        // nothing to a non-boss, because data has length 1.
        String[] data = msg.split("_");
        String showText = "";
        if (data != null && data.length > 0) {
            if (isBoss) {//老板收到的
                if (data[0] != null && MyTextUtis.isTextNotNull(data[0])) {
                    showText = data[0];
                }
            } else {
                if (data.length > 1 && MyTextUtis.isTextNotNull(data[1])) {
                    showText = data[1];
                }
            }
        }
        //显示处理后的文
        if (MyTextUtis.isTextNotNull(showText.trim())) {
            baseHolder.setText(R.id.showtext, showText);
        } else {
            baseHolder.getView(R.id.showtext).setVisibility(View.GONE);
        }
    }

    /**发送简历后的样本各类型的消息*/
    private void addSendPostViewShow(BaseViewHolder baseHolder,  ChatMessage item) {
        // Without remoteExtension the method returns without touching any view in the row.
        V2ChatUserInfoBean data = item.remoteExtension;
        if (data == null) {
            return;
        }

        //职位名称，默认
        baseHolder.setText(R.id.title, data.posts_name);
        //项目类型
        TextView projecttype = baseHolder.getView(R.id.projecttype);
        // The label text comes from pro_cate_id, while the label color comes from
        // pro_cate_parent_id.
        projecttype.setText(ProjectTypeColorUtils.getProjectTypeText(data.pro_cate_id));
        ProjectTypeColorUtils.setProjectTypeColor(projecttype, data.pro_cate_parent_id);
        //薪酬
        TextView workpay = baseHolder.getView(R.id.money);
        MyTextUtis.showMoneyTv(data.salary_type, data.salary, workpay);
        //时间
        baseHolder.setText(R.id.timgtv, data.posts_time);
        // The project line appears only for a non-empty project name, which is wrapped in 《》.
        LinearLayout projectview = baseHolder.getView(R.id.projectview);
        if (MyTextUtis.isTextNotNull(data.project_name)) {
            projectview.setVisibility(View.VISIBLE);
            baseHolder.setText(R.id.projectname, "《" + data.project_name + "》");
        } else {
            projectview.setVisibility(View.GONE);
        }
        ImageView jpview = baseHolder.getView(R.id.jpview);
        //是否显示急聘标示
        if (data.is_urgent == 1 && data.is_upgrade_urgent == 0) {
            jpview.setVisibility(View.VISIBLE);
        } else {
            jpview.setVisibility(View.GONE);
        }
    }

    /**添加演出邀请的视图再对话框里面*/
    private void addShowInfo(BaseViewHolder baseHolder,  ChatMessage item) {
        //数据清洗，确定是否解析成功
        V2SpecialInfoBean specialInfoBean = item.remoteExtension.specialInfo;
        // A missing specialInfo or an empty post name makes the fragment reload history, and the
        // method returns. In that case no click listener is attached on this bind. A non-null
        // specialInfo must carry a non-null project.
        if (specialInfoBean == null || !MyTextUtis.isTextNotNull(specialInfoBean.project.posts_name)) {
            Log.i("ChatListAdapter","addShowInfo:数据为空,刷新页面");
            mChatFragment.refresfHistory();
            return;
        }

        baseHolder.setText(R.id.postname, "职位：" + specialInfoBean.project.posts_name);//职位

        String projectName = specialInfoBean.project.project_name;
        if (MyTextUtis.isTextNotNull(projectName)) {
            baseHolder.setText(R.id.projectname, "项目：" + projectName);
            baseHolder.getView(R.id.projectname).setVisibility(View.VISIBLE);
        } else {
            baseHolder.getView(R.id.projectname).setVisibility(View.GONE);
        }

        //演出时间
        List<SaveProjectTimeBean> showTimeList = specialInfoBean.employ_show_list;
        if (showTimeList != null && showTimeList.size() > 0) {
            String content = "";
            int index = 1;
            for (SaveProjectTimeBean bean : specialInfoBean.employ_show_list) {
                Log.i("ChatListAdapter","saveProjectTimeBean:"+bean.toString());
                if (index > 1) {
                    content += "\n";
                }
                content += (index + ".演出时间及地址 \n");
                if (MyTextUtis.isTextNotNull(bean.date_start)) {
                    content += "" + bean.date_start + " ~ " + bean.date_end + "\n";
                } else {
                    content += ("暂不确定 \n");
                }

                if (MyTextUtis.isTextNotNull(bean.address)) {
                    content += "" + bean.address + " " + bean.house_number + "\n";
                } else {
                    content += ("暂不确定 \n");
                }
                index++;
            }
            baseHolder.getView(R.id.showinfo).setVisibility(View.VISIBLE);
            baseHolder.setText(R.id.showinfo, content);
        } else {
            baseHolder.getView(R.id.showinfo).setVisibility(View.GONE);
        }

        // The rank is appended as " | rank" only when present. Example: nick "Li" with rank "导演"
        // shows "招募者：Li | 导演".
        String rank = "";
        if (MyTextUtis.isTextNotNull(specialInfoBean.boss_info.rank)) {
            rank = " | " + specialInfoBean.boss_info.rank;
        }
        // A non-boss sees the recruiter's name, rank and company. A boss sees the artist's
        // nickname from c_user, and the company line is hidden.
        if (!StringStatusUtils.isBoss()) {
            baseHolder.setText(R.id.bossname, "招募者：" + specialInfoBean.boss_info.nick_name + rank);//招募者的昵称|职务
            if (MyTextUtis.isTextNotNull(specialInfoBean.boss_info.ent_name)) {
                baseHolder.getView(R.id.compantname).setVisibility(View.VISIBLE);
                baseHolder.setText(R.id.compantname, "招聘企业：" + specialInfoBean.boss_info.ent_name);
            } else {
                baseHolder.getView(R.id.compantname).setVisibility(View.GONE);
            }
        } else {
            baseHolder.setText(R.id.bossname, "艺人：" + item.remoteExtension.c_user.nick_name);//艺人的昵称
            baseHolder.getView(R.id.compantname).setVisibility(View.GONE);
        }

        // The tap opens the boss or the artist show-detail screen, passing delivery_id. mContext
        // must be a BaseActivity, because the cast is needed for startActivityForResult with
        // request code 1024.
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                if (StringStatusUtils.isBoss()) {
                    intent = new Intent(mContext, ShowDetailsActivity.class);//跳转演出邀请详情页面-boss
                    intent.putExtra("delivery_id",item.remoteExtension.delivery_id);
                } else {
                    intent = new Intent(mContext, OfferShowInvitionDetailsActivity.class);//跳转演出邀请详情页面
                    intent.putExtra("delivery_id",item.remoteExtension.delivery_id);
                }
                ((BaseActivity)mContext).startActivityForResult(intent,1024);
            }
        });
    }

    /**试镜邀请的消息*/
    private void addAuditionInfo(BaseViewHolder baseHolder,  ChatMessage item) {
        //数据清洗，确定是否解析成功
        V2SpecialInfoBean specialInfoBean = item.remoteExtension.specialInfo;
        // Same guard as addShowInfo: incomplete invitation data triggers a history refresh and an
        // early return, before any click listener is attached.
        if (specialInfoBean == null || !MyTextUtis.isTextNotNull(specialInfoBean.project.posts_name)) {
            Log.i("ChatListAdapter","specialInfo:数据为空,刷新页面");
            mChatFragment.refresfHistory();
            return;
        } else {
            Log.i("ChatListAdapter","mActorAuditionInfoBean:"+specialInfoBean.toString());
            baseHolder.setText(R.id.postname, "职位：" + specialInfoBean.project.posts_name);
            String projectName = specialInfoBean.project.project_name;
            if (MyTextUtis.isTextNotNull(projectName)) {
                baseHolder.setText(R.id.projectname, "项目：" + projectName);
                baseHolder.getView(R.id.projectname).setVisibility(View.VISIBLE);
            } else {
                baseHolder.getView(R.id.projectname).setVisibility(View.GONE);
            }

            //试镜时间
            if (specialInfoBean.audition_type == 2) {
                baseHolder.setText(R.id.auditiontime, "评审时间：" + TimeDateUtils.getDateTimeString(specialInfoBean.judge_begin_at) + " " + TimeDateUtils.getDateTimeString(specialInfoBean.judge_end_at));
                baseHolder.getView(R.id.auditionadress).setVisibility(View.GONE);
            } else {
                baseHolder.setText(R.id.auditiontime, "试镜时间：" + specialInfoBean.date_start);
                if (MyTextUtis.isTextNotNull(specialInfoBean.address)) {
                    baseHolder.getView(R.id.auditionadress).setVisibility(View.VISIBLE);
                    baseHolder.setText(R.id.auditionadress, "试镜地址：" + specialInfoBean.address + " " + specialInfoBean.house_number);
                } else {
                    baseHolder.getView(R.id.auditionadress).setVisibility(View.GONE);
                }
            }
            // Same rank suffix and role-dependent recruiter or artist line as in addShowInfo.
            String rank = "";
            if (MyTextUtis.isTextNotNull(specialInfoBean.boss_info.rank)) {
                rank = " | " + specialInfoBean.boss_info.rank;
            }
            if (!StringStatusUtils.isBoss()) {
                baseHolder.setText(R.id.bossname, "招募者：" + specialInfoBean.boss_info.nick_name + rank);//招募者的昵称|职务
                if (MyTextUtis.isTextNotNull(specialInfoBean.boss_info.ent_name)) {
                    baseHolder.getView(R.id.compantname).setVisibility(View.VISIBLE);
                    baseHolder.setText(R.id.compantname, "招聘企业：" + specialInfoBean.boss_info.ent_name);
                } else {
                    baseHolder.getView(R.id.compantname).setVisibility(View.GONE);
                }
            } else {
                baseHolder.setText(R.id.bossname, "艺人：" + item.remoteExtension.c_user.nick_name);//艺人的昵称
                baseHolder.getView(R.id.compantname).setVisibility(View.GONE);
            }
        }

        // Reached only when the data passed the guard. The tap opens the boss or the artist
        // audition-detail screen with delivery_id, through the same BaseActivity cast and request
        // code.
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到试镜详情页面
                Intent intent = null;
                if (StringStatusUtils.isBoss()) {
                    intent = new Intent(mContext, AuditionDetialsActivity.class);//试镜邀请详情页面（老板）
                    intent.putExtra("delivery_id",item.remoteExtension.delivery_id);
                } else {
                    intent = new Intent(mContext, ActorDuditionDetailsActivity.class);//试镜邀请详情页面
                    intent.putExtra("delivery_id",item.remoteExtension.delivery_id);
                }
                ((BaseActivity)mContext).startActivityForResult(intent,1024);
            }
        });


    }

    /**
     * Opens a profile for the tapped avatar's uid. It uses the role from AppConfigUtils, not
     * StringStatusUtils.
     */
    private void clickHread(int uid) {
        int userRole = AppConfigUtils.UserInfo.UserRole;
        // Roles 1 and -1 open V3HrInfoActivity with uid as an int extra. Any other role opens
        // ActorHomeActivity with uid as a String and isShow false, so each target must read the
        // matching extra type.
        if (userRole == 1 || userRole == -1) {
            Intent intent = new Intent(context, V3HrInfoActivity.class);
            intent.putExtra("uid",uid);
            // Started through the stored V2ChatActivity context, not mContext, and without a
            // request code.
            ContextCompat.startActivity(context, intent,null);
        } else {
            Intent intent = new Intent(context, ActorHomeActivity.class);
            intent.putExtra("uid", "" + uid);
            intent.putExtra("isShow",false);
            ContextCompat.startActivity(context, intent,null);
        }
    }




}
