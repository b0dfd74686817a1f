/*
 * Supplies card views for a `SwipeFlingView` stack of users from a `DeliveryUserInfoBean` list.
 * Each card shows a cover image, a countdown-style counter, name, status, profile line and remark,
 * plus collect and edit buttons. The collect button hands the adapter and position to `BossModel`.
 * The edit button opens a text dialog and sends the new remark to the server; on code 200 it
 * writes the remark into the bean and `setItemData` invalidates the list. `mContext` is cast to
 * `BaseActivity` for the dialog and for collecting, so it must be one.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.DeliveryUserInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.UIcontrol.bossControl.BossModel;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.zc.swiple.SwipeFlingView;

import java.util.List;

public class DelivertyUserAdapter extends BaseAdapter {
    public List<DeliveryUserInfoBean> mList;
    public Context mContext;
    public LayoutInflater mInflater;
    public SwipeFlingView piclistView;
    /**
     * Computed once in the constructor as screen width minus 10dp. On a 1080px-wide screen at
     * density 3, that is 1080 - 30 = 1050px.
     */
    public int imgheight = -1;


    public DelivertyUserAdapter(Context context, List<DeliveryUserInfoBean> list, SwipeFlingView piclist) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mContext = context;
        piclistView = piclist;
        imgheight = DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2PxInt(mContext, 10);
        Log.d("setImageHeight", "setImageHeight:" + imgheight);
    }

    /**
     * The dialog title depends on whether a remark exists, and the current remark pre-fills the
     * dialog. `uid` is captured as a String before the dialog opens, and `postion` stays fixed for
     * the response handler.
     */
    private void setRemark(int postion) {
        String title = "";
        String content = "";
        if (MyTextUtis.isTextNotNull(getItem(postion).remark)) {
            title = "修改备注";
            content = getItem(postion).remark;
        } else {
            title = "新增备注";
        }
        String uid = getItem(postion).uid + "";
        new DialogSinleText().onShow(((BaseActivity) mContext).getSupportFragmentManager(), title, 10, content, new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String text) {
                HttpRequest.getInstance().getService().editCollectionRemark(uid, text).enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object data) {
                        // Only code 200 changes the local bean. Any other code shows the server's
                        // message and leaves the card as it was.
                        if (rusult.code == 200) {
                            ToastUtil.showShortToast("备注成功");
                            DeliveryUserInfoBean item = getItem(postion);
                            item.remark = text;
                            // Goes through `setItemData` so the list entry is replaced and the
                            // view is rebuilt with the new remark.
                            setItemData(postion, item);
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Casts to `RelativeLayout.LayoutParams`, so `contentview`'s parent must be a
     * `RelativeLayout`. Only the height changes; the width comes from the layout.
     */
    private void setImageHeight(RelativeLayout imageview) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
        params.height = imgheight;
        imageview.setLayoutParams(params);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DeliveryUserInfoBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the bean's `hashCode`, so equal beans share an id.
        return mList.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and caches child views only for a new `convertView`; recycled views reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.swipe_fling_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.img);
            viewHolder.contentview = convertView.findViewById(R.id.viewcoco);
            viewHolder.tvCountshow = convertView.findViewById(R.id.tipshow);
            viewHolder.nametv = convertView.findViewById(R.id.name);
            viewHolder.statustv = convertView.findViewById(R.id.status);
            viewHolder.infotv = convertView.findViewById(R.id.userinfo);
            viewHolder.remarktv = convertView.findViewById(R.id.remarket);
            viewHolder.follIv = convertView.findViewById(R.id.connent);
            viewHolder.editIv = convertView.findViewById(R.id.edit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DeliveryUserInfoBean bean = getItem(position);
        // The counter runs downward. With 5 items, position 0 shows "5/5" and position 4 shows
        // "1/5".
        viewHolder.tvCountshow.setText(getCount() - position + "/" + getCount());
        ImageShowUtils.getInstance().showAllImage(parent.getContext(), bean.cover_image, viewHolder.imageView);
        viewHolder.nametv.setText(bean.nick_name);
        if (bean.is_collection == 1) {
            viewHolder.follIv.setImageResource(R.mipmap.icon_collect_red);
        } else {
            viewHolder.follIv.setImageResource(R.mipmap.icon_collect_black);
        }
        // For status 9 that is not special, `show_begin_time` is converted to epoch millis and
        // compared with now. Once that time has passed, a fixed label replaces the usual status
        // text.
        if (bean.status == 9 && bean.is_special == 0) {
            long dataTime = StatusTimeUtils.getDataTime(bean.show_begin_time);
            if (dataTime < System.currentTimeMillis()) {
                viewHolder.statustv.setText("演出待完成");
            } else {
                viewHolder.statustv.setText(PostionStarusUtils.getDelivertyRecentInfoSatatus(bean.status, bean.is_special));
            }
        } else {
            viewHolder.statustv.setText(PostionStarusUtils.getDelivertyRecentInfoSatatus(bean.status, bean.is_special));
        }
        viewHolder.infotv.setText(PostionStarusUtils.getDelivertyUserInfo(bean.gender, bean.age, bean.city));
        viewHolder.remarktv.setText("备注：" + bean.remark);
        // Listeners are reassigned on every bind so that a recycled view acts on its current
        // position and bean.
        viewHolder.follIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag picks the action: collected beans are uncollected and others are
                // collected, with `BossModel` given this adapter and the position.
                if (bean.is_collection == 1) {
                    BossModel.cancelCardCollectionArtot(DelivertyUserAdapter.this, position);
                } else {
                    BossModel.onColllectionCradArtor(((BaseActivity) mContext), DelivertyUserAdapter.this, position);
                }
            }
        });
        viewHolder.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRemark(position);
            }
        });
        // Applied on every bind so recycled views also get `imgheight`.
        setImageHeight(viewHolder.contentview);
        return convertView;
    }

    /**
     * Keeps the caller's list object itself, so later outside changes to it affect the adapter.
     */
    public void setData(List<DeliveryUserInfoBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * `notifyDataSetInvalidated` tells the attached view that the data is no longer valid, so the
     * stack is rebuilt rather than only refreshed.
     */
    public void setItemData(int postion, DeliveryUserInfoBean item) {
        mList.set(postion, item);
        notifyDataSetInvalidated();
    }

    /**
     * One instance per inflated `convertView`, kept in its tag to avoid repeated `findViewById`
     * calls.
     */
    public static class ViewHolder {
        public TextView tvCountshow, nametv, statustv, remarktv, infotv;
        public ImageView follIv, editIv;
        public RoundedImageView imageView;
        public RelativeLayout contentview;


    }

}
