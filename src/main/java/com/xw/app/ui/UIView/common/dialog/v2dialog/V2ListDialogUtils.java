/*
 * Shows a cancelable list picker in which each DialogTypeEntity becomes one row showing its
 * typeName. Tapping a row closes the dialog and reports the position and entity to the caller's
 * listener. A null or empty list produces no dialog and a null return, so callers must check the
 * result. getInstance returns a stateless shared instance, and each call wraps the list in a new
 * MyApdater. The item listener reads the same list as the adapter, so a row index and its reported
 * entity match while the list is unchanged.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.DialogTypeEntity;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class V2ListDialogUtils {
    public static V2ListDialogUtils dialogUtils;
    public static V2ListDialogUtils getInstance() {
        synchronized (V2ListDialogUtils.class){
            if (dialogUtils == null) {
                synchronized (V2ListDialogUtils.class){
                    if (dialogUtils == null) {
                        dialogUtils = new V2ListDialogUtils();
                    }
                }
            }
            return dialogUtils;
        }
    }
    public Dialog showDialog(Context context, final List<DialogTypeEntity> list,OnClickListItemListenner  listener) {
        // Returns before any view is built, so an empty list never shows a blank dialog.
        if(list==null||list.size()<=0){
            return null;
        }
        final Dialog blockSelfdialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.v2dialog_list_self, null);
        ListView listViews= view.findViewById(R.id.list);
        // The adapter keeps the caller's list reference, not a copy.
        listViews.setAdapter(new MyApdater(list));
        listViews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (blockSelfdialog != null && blockSelfdialog.isShowing()) {
                    blockSelfdialog.dismiss();
                }
                if(listener!=null){
                    // position indexes that same list; tapping the third row passes 2 and
                    // list.get(2).
                    listener.onItemClick(position,list.get(position));
                }
            }
        });
        blockSelfdialog.setContentView(view);
        // Unlike the other v2 dialogs, outside touch and back press close it, and then the
        // listener is not called.
        blockSelfdialog.setCanceledOnTouchOutside(true);
        blockSelfdialog.setCancelable(true);
        Window dialogWindow = blockSelfdialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_r4_white);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.dp2PxInt(context,300);
        dialogWindow.setAttributes(lp);

        if (!blockSelfdialog.isShowing()) {
            blockSelfdialog.show();
        }
        return blockSelfdialog;
    }
    /**
     * Receives the zero-based index of the tapped row and the entity at that index.
     */
    public interface OnClickListItemListenner{
        void onItemClick(int position, DialogTypeEntity content);
    }
    /**
     * Non-static inner class, so each adapter holds a reference to its V2ListDialogUtils instance.
     */
    public class MyApdater extends BaseAdapter{
        public List<DialogTypeEntity> lists;
        public MyApdater(List<DialogTypeEntity> list) {
            this.lists=list;
        }
        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public DialogTypeEntity getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, which the
            // ViewHolder lint suppression covers.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_items_layout,null);
            TextView nameTv = view.findViewById(R.id.tv);
            DialogTypeEntity item = getItem(position);
            // A null typeName shows as empty text.
            nameTv.setText(item.typeName);
            return view;
        }
    }

}
