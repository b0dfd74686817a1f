/*
 * Frame-layout base whose constructors clear its children, inflate base_edit_postion_layout and
 * pass the root to the subclass's onSuperInfoFinish before adding it. The index constructor first
 * stores the index as the tag. The hook runs inside super(), before subclass constructor code.
 */
package com.xw.app.ui.UIView.base.baseEditView;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.xw.app.R;

@Deprecated
public abstract class BaseEditPostionView extends FrameLayout {

    public BaseEditPostionView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context){
        removeAllViews();
        removeAllViewsInLayout();
        View view = FrameLayout.inflate(context, R.layout.base_edit_postion_layout,null);
        onSuperInfoFinish(view);
        addView(view);
    }
    public BaseEditPostionView(Context context, int index) {
        super(context);
        setTag(index);
        init(context);
    }
    public abstract void onSuperInfoFinish(View view );
}
