/*
 * RecyclerView that can fold to a maximum height and shows or hides a linked CheckBox that toggles
 * folding. The flex_size attribute sets the folded height (default 333dp in pixels), and flex_fold
 * sets the starting fold state (default unfolded). linkFlexBtn must be called before the first
 * measure, because onMeasure always sets that box's visibility. A checked box means unfolded, and
 * each toggle calls setFlex, which requests a new layout.
 */
package com.xw.app.ui.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.app.R;
import com.xw.app.utils.otherutil.DensityUtil;

@Deprecated
public class FlexRecyclerView extends RecyclerView {
    public int flexHeight;
    public boolean isFlex = false;
    /**
     * This constructor reads no attributes, so flexHeight stays 0 and isFlex stays false.
     */
    public FlexRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FlexRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlexRecyclerView);
        flexHeight = typedArray.getDimensionPixelSize(R.styleable.FlexRecyclerView_flex_size,DensityUtil.dp2PxInt(context,333));
        isFlex = typedArray.getBoolean(R.styleable.FlexRecyclerView_flex_fold,false);
        typedArray.recycle();
    }

    public FlexRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlexRecyclerView);
        flexHeight = typedArray.getDimensionPixelSize(R.styleable.FlexRecyclerView_flex_size,DensityUtil.dp2PxInt(context,333));
        isFlex = typedArray.getBoolean(R.styleable.FlexRecyclerView_flex_fold,false);
        typedArray.recycle();
    }
    public CheckBox checkBox;
    public void linkFlexBtn(CheckBox mcheckBox){
        checkBox = mcheckBox;
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inverted: checked means expanded, so isFlex is the opposite of the box state.
                setFlex(!isChecked);
            }
        });
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        //收起状态下超出flexHeight时限制高度，并显示展开按钮
        super.onMeasure(widthSpec, heightSpec);
        // The list is first measured at its natural height. Only when it is folded and taller than
        // flexHeight is it measured again, capped at flexHeight. For example, with flexHeight
        // 999px and content 1500px the height becomes 999px and the box is shown. With 800px
        // content the height is kept and the box is hidden.
        if(isFlex){
            if (getMeasuredHeight()>flexHeight){
                int heightSpec1 = MeasureSpec.makeMeasureSpec(flexHeight, MeasureSpec.AT_MOST);
                super.onMeasure(widthSpec, heightSpec1);
                checkBox.setVisibility(VISIBLE);
            }else {
                checkBox.setVisibility(GONE);
            }
        }else {
            // When unfolded, the box stays visible so the user can fold the list again.
            checkBox.setVisibility(VISIBLE);
        }
    }
    public void setFlex(boolean mIsFlex){
        isFlex = mIsFlex;
        // Re-measuring applies the new fold state and updates the box visibility.
        requestLayout();
    }
}
