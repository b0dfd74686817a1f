/*
 * Frame-layout base that inflates base_edit_project_layout and attaches a new
 * ProjectEditImgApdater to its grid_img grid. It then calls the subclass hooks in a fixed order:
 * onSuperInfoFinish with the root, then addProjectImg with the grid and adapter. Finally it adds
 * the root as its only child. All of this runs inside super(), before the subclass constructor
 * body.
 */
package com.xw.app.ui.UIView.base.baseEditView;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.xw.app.R;
import com.xw.app.ui.UIView.boss.adapter.ProjectEditImgApdater;
import com.xw.app.ui.myview.MyGridView;

@Deprecated
public abstract class BaseEditProjectView extends FrameLayout {

    public BaseEditProjectView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context){
        removeAllViews();
        removeAllViewsInLayout();
        View view = FrameLayout.inflate(context, R.layout.base_edit_project_layout,null);
        MyGridView gridView = view.findViewById(R.id.grid_img);
        ProjectEditImgApdater imgApdater = new ProjectEditImgApdater(context);
        gridView.setAdapter(imgApdater);
        onSuperInfoFinish(view);
        addProjectImg(gridView,imgApdater);
        addView(view);
    }
    public abstract void onSuperInfoFinish(View view );
    public abstract void addProjectImg(MyGridView gridView, ProjectEditImgApdater imgApdater);

}
