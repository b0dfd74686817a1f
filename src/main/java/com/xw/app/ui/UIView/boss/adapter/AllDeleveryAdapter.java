/*
 * Feeds a ListView of delivery entries, each row showing a cover image, a nickname and a status
 * text, with an optional selection mark. Rows are indexed by their position in mlist, and
 * selectList keeps the positions the caller has toggled, so selection marks follow positions
 * rather than entries. setEditModel switches the marks on or off, addSelectItemIndex and
 * clearSelect change the selection, and deleteData removes entries by a list of positions. Each of
 * these ends in notifyDataSetChanged so the list redraws.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryActorBean;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AllDeleveryAdapter extends BaseAdapter {
    public List<DeliveryActorBean> mlist = new ArrayList<>();
    /**
     * Positions of selected rows, toggled by addSelectItemIndex and read back through
     * getSelectList.
     */
    public List<Integer> selectList = new ArrayList<>();
    /**
     * Row image height in pixels, computed once in the constructor and applied to every bound
     * image.
     */
    public int imgHeight = 0;
    public boolean isEdit = false;
    public LayoutInflater layoutInflater;
    public Context context;

    public AllDeleveryAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // A third of the screen width minus 30dp; for example, a 1080-pixel screen where 30dp is
        // 90 pixels gives 360 - 90 = 270.
        imgHeight = DensityUtil.getScreenWidth(context) / 3 - DensityUtil.dp2PxInt(context, 30);
    }

    /**
     * The image must sit in a RelativeLayout, because its layout params are cast to that type.
     */
    private void setImgHeight(ImageView imageView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.height = imgHeight;
        imageView.setLayoutParams(params);
    }

    public void addData(List<DeliveryActorBean> list) {
        mlist.addAll(list);
        notifyDataSetChanged();

    }

    public void setData(List<DeliveryActorBean> list) {
        // The given list becomes the backing list itself rather than a copy, so the caller and
        // this adapter share one list.
        this.mlist = list;
        notifyDataSetChanged();
    }


    public List<Integer> getSelectList() {
        return selectList;
    }

    //设置列表有选择框
    //更新列表
    public void setEditModel(boolean b) {
        this.isEdit = b;
        notifyDataSetChanged();
    }

    public boolean getModelEdit() {
        return isEdit;
    }

    public void cleardata() {
        mlist.clear();
        // clearSelect also redraws, so no separate notify is needed here.
        clearSelect();
    }

    //删除数据
    public void deleteData(List<Integer> selectITem) {
        if (selectITem == null || selectITem.size() == 0) {
            return;

        }
        // Entries are gathered first and removed by object afterwards, because removing by
        // position one at a time would shift the later positions. With positions [1, 3] in five
        // entries, removing 1 first would move the old entry 3 to position 2.
        List<DeliveryActorBean> listDeleve = new ArrayList<>();
        for (int index : selectITem) {
            listDeleve.add(mlist.get(index));
        }
        for (DeliveryActorBean bean : listDeleve) {
            // Removes the first element equal to the bean.
            mlist.remove(bean);
        }
        notifyDataSetChanged();

    }

    //自行管理选中项
    //增加选择的Item
    //自行控制
    //被选择的id
    public void addSelectItemIndex(int index) {
        // Toggles the position: if it is present it is removed, and if it is absent it is added.
        if (selectList.contains(index)) {
            int indexsel = selectList.indexOf(index);
            // Removes by the element's place in selectList, because remove(int) on a list of
            // Integer takes a place, not a value. With [4, 1] and index 1, indexOf gives 1 and [4]
            // remains.
            selectList.remove(indexsel);
        } else {
            selectList.add(index);
        }

        notifyDataSetChanged();
    }

    public void clearSelect() {
        selectList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public DeliveryActorBean getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row inflates its layout and caches the child views in a ViewHolder tag; a recycled
        // row reuses that tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.all_delivery_item_layout, null);
            viewHolder.img = view.findViewById(R.id.img);
            viewHolder.name = view.findViewById(R.id.actoername);
            viewHolder.isSelct = view.findViewById(R.id.selectimg);
            viewHolder.status = view.findViewById(R.id.status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        //是否是编辑状态，选中项。
        if (isEdit) {
            viewHolder.isSelct.setVisibility(View.VISIBLE);
            // Checked state is looked up by row position.
            if (selectList.contains(i)) {
                viewHolder.isSelct.setImageResource(R.mipmap.icon_redio_check);
            } else {
                viewHolder.isSelct.setImageResource(R.mipmap.icon_redio_uncheck);
            }

        } else {
            viewHolder.isSelct.setVisibility(View.GONE);

        }
        viewHolder.name.setText(getItem(i).nick_name);

        viewHolder.status.setText(PostionStarusUtils.getDelivertyRecentInfoSatatus(getItem(i).status,getItem(i).is_special));
        ImageShowUtils.getInstance().showAllImage(viewGroup.getContext(),
                getItem(i).cover_image,
                viewHolder.img);
        // The height is applied again on every bind, not only when the row is created.
        setImgHeight(viewHolder.img);


        return view;
    }

    public static class ViewHolder {
        public ImageView img, isSelct;
        public TextView name, status;
    }


}
