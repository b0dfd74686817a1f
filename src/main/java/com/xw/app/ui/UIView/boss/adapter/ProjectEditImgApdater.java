/*
 * Backs an image grid that holds up to maxImg image paths and, while below that limit, shows one
 * extra "add" tile after them. addData and setData append paths with a limit check and show a
 * toast when the limit is reached. getView binds each cell as either an image with a delete button
 * or the add tile, and makes every cell square from a cached width. Deleting a cell removes the
 * path and refreshes the "(n/max)" counter. When the saved project in ReleaseProjectModel has an
 * image list, the delete also rebuilds its introduct_image string from the remaining https paths
 * and copies that string into LoadProjectUtils.oldProjectImgs.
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

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.LoadProjectUtils;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.ReleaseProjectModel;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ProjectEditImgApdater extends BaseAdapter {
    /**
     * Chosen image paths in display order, mixing local paths and https URLs; getDataLit hands out
     * this same list object.
     */
    public List<String> mlist=new ArrayList<String>();
    public LayoutInflater mLayoutInflater;
    /**
     * Zero means no cell has been measured yet; setImageHeight fills it from a cell's measured
     * width, and later cells reuse it.
     */
    public int imgheight=0;
    /**
     * Optional counter label, null with the one-argument constructor; it is only rewritten when an
     * image is deleted.
     */
    public TextView imgtextCount;
    public int maxImg=6;


    public ProjectEditImgApdater(Context context, int max,TextView imgtext) {
        mLayoutInflater=LayoutInflater.from(context);
        maxImg=max;
        this.imgtextCount=imgtext;
    }
    public ProjectEditImgApdater(Context context) {
        mLayoutInflater=LayoutInflater.from(context);
    }

    public void addData(String url){

        // At the limit nothing is added and no refresh happens; only the toast appears.
        if(mlist.size()<maxImg) {
            this.mlist.add(url);
            notifyDataSetChanged();
        }else{
            ToastUtil.showShortToast("最多只能添加"+maxImg+"张图片！");
        }
    }
    public void setData(List<String> urllist){

        // Appends to the current paths rather than replacing them; null or empty input does
        // nothing. With max 6, 5 paths held and 3 given, one path is added and two toasts are
        // shown.
        if(urllist!=null&&urllist.size()!=0){
            for (int i=0;i<urllist.size();i++){
                if(mlist.size()<maxImg) {
                    this.mlist.add(urllist.get(i));
                    notifyDataSetChanged();
                }else{
                    ToastUtil.showShortToast("最多只能添加"+maxImg+"张图片！");
                }
            }

        }

    }
    public int getAllowCount(){
        // The result is clamped at 0, e.g. max 6 with 4 held gives 2.
        int allowcount=maxImg-mlist.size();
        if(allowcount<0){
            allowcount=0;
        }
        return allowcount;
    }


    @Override
    public int getCount() {
        // The extra cell is the add tile: 3 of 6 images gives 4 cells, while 6 of 6 gives 6 and
        // the tile disappears.
        if(mlist.size()<maxImg) {
            return mlist.size()+1;
        }else{
            return mlist.size();
        }
    }
    public List<String> getDataLit(){
        return mlist;
    }

    @Override
    public String getItem(int position) {
        // Only positions below mlist.size() have an item; the trailing add tile has none.
        return mlist.get(position);
    }
    public List<String> getLocalPicData(){

        List<String> dataList=new ArrayList<>();

        if(mlist!=null&&mlist.size()>0){
            for (int i=0;i<mlist.size();i++){
                String path=mlist.get(i);
                if(path.indexOf("https://")<0){
                    dataList.add(path);
                }

            }

        }
        return dataList;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            // Inflated without a parent, so the RelativeLayout params that setImageHeight casts
            // come from the layout's own views.
            convertView=mLayoutInflater.inflate(R.layout.gridimg_itemlayout,null);

            viewHolder.img=convertView.findViewById(R.id.img);
            viewHolder.delete=convertView.findViewById(R.id.delete);
            viewHolder.add=convertView.findViewById(R.id.addview);


            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Positions inside the list are images; the one position past the end is the add tile.
        if(position<mlist.size()){
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.add.setVisibility(View.GONE);
            ImageShowUtils.getInstance().showNormalImage(parent.getContext(),getItem(position),viewHolder.img);
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at this bind; notifyDataSetChanged after removal
                    // rebinds cells, so the captured positions follow the shortened list.
                    removeData(position);
                }
            });
        }else{
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.add.setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showNormalImage(parent.getContext(), R.mipmap.icon_addimg,viewHolder.img);
        }
        // Runs for image cells and the add tile alike, so every cell gets the same height.
        setImageHeight(viewHolder.img);
        return convertView;
    }
    private void removeData(int position){
        this.mlist.remove(position);
        if(imgtextCount!=null){
            // Shows the new count against the limit, e.g. "(4/6)" after deleting one of five
            // images.
            imgtextCount.setText("("+getDataLit().size()+"/"+maxImg+")");
        }
        if(ReleaseProjectModel.getInstance()!=null&&ReleaseProjectModel.getInstance().getSaveProjectInfo()!=null) {

            // The project's image string is rebuilt only when the saved project has a non-empty
            // image list to map URLs back to.
            if(ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list!=null&&ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list.size()>0){

                String imgres="";
                for (int i=0;i<mlist.size();i++) {
                    String path = getItem(i);
                    if (path.indexOf("https://") > -1) {//远程地址
                        for (ImageItemBen itemBen : ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list) {
                            if (itemBen.remote_water_image_path.equals(path)) {
                                imgres+=itemBen.image_path+",";
                            }

                        }
                    }
                }
                if(MyTextUtis.isTextNotNull(imgres)){
                    // Drops the trailing comma from the last appended entry.
                    imgres=imgres.substring(0,imgres.length()-1);
                }
                ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image=imgres;
                LoadProjectUtils.oldProjectImgs=imgres;
                Log.i("removeData","path:"+imgres);
            }
            notifyDataSetChanged();
        }else{
            notifyDataSetChanged();
        }
    }

    private void setImageHeight(final ImageView ivCover){
        if(imgheight>0){//从缓存里获取高度设置
            RelativeLayout.LayoutParams params  = (RelativeLayout.LayoutParams)ivCover.getLayoutParams();
            params.height=imgheight;
            ivCover.setLayoutParams(params);
        }else {//第一次计算获取并且缓存
            // Posting defers the read until layout has given the view a width. Cells bound before
            // the first posted run completes also post their own measurement.
            ivCover.post(new Runnable() {
                @Override
                public void run() {
                    imgheight = ivCover.getMeasuredWidth();
                    Log.d("setImageHeight", "Width:" + imgheight);

                    RelativeLayout.LayoutParams params  = (RelativeLayout.LayoutParams)ivCover.getLayoutParams();
                    params.height=imgheight;
                    ivCover.setLayoutParams(params);
                }
            });
        }


    }


    public static class ViewHolder{
        public ImageView img,delete,add;

        private ViewHolder() {}
    }
}
