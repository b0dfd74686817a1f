/*
 * Feeds a list view with resume works, drawn as round images or, when isVideo is set, as round GIF
 * previews with a background overlay. getView inflates a row once, keeps its child views in a
 * ViewHolder stored as the tag, and resets every reused view's state on each bind. The delete icon
 * opens a DeleteDialog; confirming calls delResumeWorks. On code 200 the matching work is removed
 * from mList, which is the caller's own list object, and the view is refreshed. The listener then
 * receives the first remaining item's image path, or null when the list is empty.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ResumeWorkBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.DeleteDialog;
import com.xw.app.ui.myview.v2view.CornersGifView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class MyimgsListAdapter extends BaseAdapter {
    public BaseActivity baseActivity;
    public boolean isVideo = false;
    /**
     * The constructor replaces this empty list with the caller's reference, which must be non-null
     * because getCount calls size on it.
     */
    public List<ResumeWorkBean> mList = new ArrayList<>();
    /**
     * May be null; deleteWork checks it before calling onDelete.
     */
    public V3MyResumeActivity.OnDeleteWordkListenner mOnDeleteWordkListenner;


    public MyimgsListAdapter(BaseActivity baseActivity, boolean isVideo, List<ResumeWorkBean> mList, V3MyResumeActivity.OnDeleteWordkListenner onDeleteWordkListenner) {
        this.baseActivity = baseActivity;
        this.isVideo = isVideo;
        this.mList = mList;
        this.mOnDeleteWordkListenner = onDeleteWordkListenner;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ResumeWorkBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the ID, so IDs shift after a deletion.
        return i;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no row to recycle: inflate one and cache its lookups in the
        // tag. Otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_imgs_itemlayout, null);
            holder.imgs = convertView.findViewById(R.id.imgs);
            holder.isTopImgs = convertView.findViewById(R.id.set);
            holder.close = convertView.findViewById(R.id.deletemoka);
            holder.textTip = convertView.findViewById(R.id.tip);
            holder.imgsbg = convertView.findViewById(R.id.bgimg);
            CardView cardView = convertView.findViewById(R.id.cardview);
            MyTextUtis.setCardViewColor(cardView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches because a recycled row keeps whatever the previous
        // bind left.
        if (isVideo) {
            holder.imgsbg.setVisibility(View.VISIBLE);
        } else {
            holder.imgsbg.setVisibility(View.GONE);
        }

        //0待审核，1已通过，2未通过
        int status = getItem(position).verify_status;
        // A status outside the three listed values matches no case, so the label keeps the state
        // the reused view had.
        switch (status) {
            case 0:
                holder.isTopImgs.setVisibility(View.VISIBLE);
                holder.isTopImgs.setText("审核中");
                break;
            case 1:
                holder.isTopImgs.setVisibility(View.GONE);
                break;
            case 2:
                holder.isTopImgs.setVisibility(View.VISIBLE);
                holder.isTopImgs.setText("审核未通过");

                break;
        }

        // Videos use the round GIF loader. Images use a round loader with a 10dp corner radius,
        // converted to pixels for this activity's screen density.
        if (isVideo) {
            ImageShowUtils.getInstance().showRoundGIFImage(baseActivity, getItem(position).remote_water_image_path, holder.imgs);
        } else {
            ImageShowUtils.getInstance().showRoundImage(baseActivity, getItem(position).remote_water_image_path, DensityUtil.dp2PxInt(baseActivity, 10), holder.imgs);
        }

        // The summary line is shown only when isTextNotNull accepts it and is hidden otherwise, so
        // an empty summary takes up no space.
        if (MyTextUtis.isTextNotNull(getItem(position).summary)) {
            holder.textTip.setText(getItem(position).summary);
            holder.textTip.setVisibility(View.VISIBLE);
        } else {
            holder.textTip.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so it always refers to the position of the
        // current bind.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteComfire(getItem(position), position);
            }
        });
        return convertView;
    }

    /**
     * Image deletions pass a null title to the dialog; video deletions pass their own title. Only
     * the dialog's onDelete callback starts the request.
     */
    private void deleteComfire(ResumeWorkBean bean, int index) {
        String title = null;
        if (isVideo) {
            title = "删除视频";
        }
        DeleteDialog confirmDialog = new DeleteDialog();
        confirmDialog.onShow(baseActivity.getSupportFragmentManager(), title, new DeleteDialog.OnDeleteCallBack() {
            @Override
            public void onDelete() {
                deleteWork(bean.works_id, index);
            }
        });
    }

    /**
     * The row is found again by works_id rather than by the captured position, so the removal hits
     * the right item even if mList changed while the request was pending. Only the first match is
     * removed. If no item matches, the list stays as it is but the refresh and the callback still
     * run.
     */
    private void deleteWork(String works_id, final int possiont) {
        HttpRequest.getInstance().getService().delResumeWorks(works_id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if (rusult.code == 200) {
                    ToastUtil.showLongToast("删除作品成功");

                    for (int i = 0; i < mList.size(); i++) {
                        if (TextUtils.equals(mList.get(i).works_id, works_id)) {
                            mList.remove(i);
                            break;
                        }
                    }
                    notifyDataSetChanged();

                    // Example: deleting A from [A, B] passes B's remote_water_image_path, and
                    // deleting the only item passes null.
                    if (mOnDeleteWordkListenner != null) {
                        String path = null;
                        if (mList.size() > 0) {
                            path = mList.get(0).remote_water_image_path;
                        }
                        mOnDeleteWordkListenner.onDelete(path);
                    }

                } else {
                    // A non-200 code shows the server's message and leaves the list untouched.
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }

    public static class ViewHolder {
        public CornersGifView imgs;
        public TextView isTopImgs;
        public TextView textTip;
        public ImageView close;
        public ImageView imgsbg;

        private ViewHolder() {}
    }
}
