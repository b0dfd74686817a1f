/*
 * Binds ShowAcitItemBean rows that show a post title, a category line with the project name, a
 * boss card, the salary and an optional status bar. The constructor's statusText, when non-empty,
 * replaces the per-item status on every row; otherwise PostionStarusUtils derives it from each
 * item. isNeedStatus is read on every bind, so a change shows after the next refresh. setBossInfo
 * shortens long names by writing the shortened value back into the bean.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ItemBossInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.PostionWorkItemBean;
import com.xw.app.bean.UIbean.v2actorbean.ShowAcitItemBean;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class ShowAcitAdpter extends BaseQuickAdapter<ShowAcitItemBean, BaseViewHolder> {
    /**
     * When non-empty, this text replaces the per-item status for every row.
     */
    public String mStatusText = null;
    /**
     * Defaults to true, so the status bar is shown unless this is cleared before binding.
     */
    public boolean isNeedStatus = true;

    public ShowAcitAdpter(@Nullable List<ShowAcitItemBean> data) {
        super(R.layout.arist_list_itemlayout, data);
        mStatusText = null;
    }

    public ShowAcitAdpter(@Nullable List<ShowAcitItemBean> data, String statusText) {
        super(R.layout.arist_list_itemlayout, data);
        mStatusText = statusText;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShowAcitItemBean info) {
        CardView cardView = helper.getView(R.id.cardview);
        MyTextUtis.setCardViewColor(cardView);
        helper.setText(R.id.title, info.posts_name);
        String companyname = info.project_name;
        if (MyTextUtis.isTextNotNull(companyname)) {
            // A name longer than 20 characters is cut to its first 20 plus " ..." (24 characters);
            // a name of 20 or fewer characters is left as it is.
            if (companyname.length() > 20) {
                companyname = companyname.substring(0, 20) + " ...";
            }
        }
        if (MyTextUtis.isTextNotNull(companyname)) {
            // Example: category "Film" and project "X" give "Film  《X》"; without a project, only
            // the category is shown.
            helper.setText(R.id.content, info.pro_cate_name + "  《" + companyname + "》");
        } else {
            helper.setText(R.id.content, info.pro_cate_name);
        }
        setBossInfo(info.boss_info, helper);
        showMoney(info, helper);
        if (isNeedStatus) {
            helper.getView(R.id.statusview).setVisibility(View.VISIBLE);
            helper.setText(R.id.timgtv, info.time);
            if (MyTextUtis.isTextNotNull(mStatusText)) {
                helper.setText(R.id.statis, mStatusText);
            } else {
                // The status text is derived from both status and status_show_type.
                helper.setText(R.id.statis, PostionStarusUtils.getActorDelivertySatatus(info.status, info.status_show_type));

            }
        } else {
            helper.getView(R.id.statusview).setVisibility(View.GONE);
        }
    }


    /**
     * A null boss_info hides the whole boss block. Example: a 10-character ent_name becomes its
     * first 6 characters plus "..." and is stored in the bean; a rebind cuts the stored 9
     * characters to the same 6, so the text stays stable.
     */
    private void setBossInfo(ItemBossInfoBean info, BaseViewHolder holder) {
        RelativeLayout bossinfoView = holder.getView(R.id.bossdoan);
        if (info != null) {
            bossinfoView.setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showNormalImage(mContext, info.cover_image, (ImageView) holder.getView(R.id.companyheardicon));
            if (!MyTextUtis.isTextNotNull(info.ent_name)) {
                holder.getView(R.id.companyname).setVisibility(View.GONE);
            } else {
                if (info.ent_name.length() > 6) {
                    info.ent_name = info.ent_name.substring(0, 6) + "...";
                }
                holder.getView(R.id.companyname).setVisibility(View.VISIBLE);
                holder.setText(R.id.companyname, info.ent_name);
            }
            // nick_name is read without a null check, so it must be non-null whenever boss_info is
            // present. Example: nick "ABCDEFG" with rank "Director" shows "ABCD... | Dire...";
            // with no rank, up to 6 characters of the nick are shown.
            if (MyTextUtis.isTextNotNull(info.rank)) {
                if (info.nick_name.length() > 4) {
                    info.nick_name = info.nick_name.substring(0, 4) + "...";
                }
                if (info.rank.length() > 4) {
                    info.rank = info.rank.substring(0, 4) + "...";
                }
                holder.setText(R.id.zhiwei, info.nick_name + " | " + info.rank);
            } else {
                if (info.nick_name.length() > 6) {
                    info.nick_name = info.nick_name.substring(0, 6) + "...";
                }
                holder.setText(R.id.zhiwei, info.nick_name);
            }
        } else {
            bossinfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the supertype PostionWorkItemBean, and MyTextUtis.showMoneyTv formats salary_type and
     * salary into the money view.
     */
    private void showMoney(PostionWorkItemBean info, BaseViewHolder holder) {
        TextView text = holder.getView(R.id.money);
        MyTextUtis.showMoneyTv(info.salary_type, info.salary, text);
    }
}
