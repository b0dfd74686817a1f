/*
 * Shows a resume's works as rows of cover image and summary. When isNeedClose is set, each row's
 * close button opens a confirm dialog. Confirming dismisses the dialog and calls delResumeWorks
 * for that work's id. On a 200 reply the matching row is removed from the shared list and the
 * adapter refreshes; any other code only shows the server message.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.CircleDialog;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ResumeWorkBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyMp3GridAdapter extends BaseAdapter {
    public List<ResumeWorkBean> mlist=new ArrayList<>();
    /**
     * Fixed at construction. It decides whether rows show the delete button.
     */
    public    boolean isNeedClose=false;
    /**
     * Provides the support FragmentManager that the confirm dialog is shown on.
     */
    public BaseActivity baseActivity;
    public MyMp3GridAdapter(BaseActivity baseActivity, List<ResumeWorkBean> mlist, boolean isNeedClose){
        this.baseActivity=baseActivity;
        // The caller's list is held directly, so a successful delete also removes the entry from
        // the caller's list.
        this.mlist=mlist;
        this.isNeedClose=isNeedClose;
    }



    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public ResumeWorkBean getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
       ViewHolder holder;
       if(view==null){
           view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mp3_item_layout,null);
           holder=new ViewHolder();
           holder.mp3Img=view.findViewById(R.id.hreadicon);
           holder.mp3Name=view.findViewById(R.id.mp3name);
           holder.close=view.findViewById(R.id.close);
           view.setTag(holder);
       }else{
           holder= (ViewHolder) view.getTag();
       }
       if(isNeedClose){
           holder.close.setVisibility(View.VISIBLE);
           // The listener is reassigned on every bind, so a recycled close button always targets
           // the item now at position i.
           holder.close.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                 deleteComfire(getItem(i),i);
               }
           });
       }else
           holder.close.setVisibility(View.GONE);

        ResumeWorkBean bean=getItem(i);
        ImageShowUtils.getInstance().showNormalImage(viewGroup.getContext(),bean.remote_image_path,holder.mp3Img);
        holder.mp3Name.setText(bean.summary);
        return view;
    }
    /**
     * Holds the most recently shown dialog so its positive button can dismiss it. Each
     * confirmation overwrites it.
     */
    public DialogFragment dialogFragment;

    private void deleteComfire(ResumeWorkBean item, int position) {
        dialogFragment = new CircleDialog.Builder()
                .setTitle("提示")
                .setText("是否确认删除作品："+"<"+item.summary+">")
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the request starts, so no second confirm can
                        // come from the same dialog.
                        if (dialogFragment != null)
                            dialogFragment.dismiss();
                        deleteWork(item.works_id,position);
                    }
                })
                .setNegative("取消", null)
                .show(baseActivity.getSupportFragmentManager());

    }
    /**
     * On code 200, the row whose works_id matches the deleted id is removed. Any other
     * code shows the server message and leaves the list unchanged.
     */
    private void deleteWork(String id, final int position) {

        // The request runs asynchronously and the list changes only inside the callback. Matching
        // by works_id removes the right row even if positions shifted while the request was
        // pending.
        HttpRequest.getInstance().getService().delResumeWorks(id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                if(rusult.code==200){
                    ToastUtil.showLongToast("删除作品成功");
                    for (int k = 0; k < mlist.size(); k++) {
                        if (TextUtils.equals(mlist.get(k).works_id, id)) {
                            mlist.remove(k);
                            // Stops at the first match, so only one row is removed even if ids
                            // repeat.
                            break;
                        }
                    }
                    // The refresh runs after any 200 reply, including one where no row matched.
                    notifyDataSetChanged();
                }else{
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });

    }

    public static class ViewHolder{
        public CircleImageView mp3Img;
        public TextView mp3Name;
        public ImageView  close;

        private ViewHolder() {}
    }
}
