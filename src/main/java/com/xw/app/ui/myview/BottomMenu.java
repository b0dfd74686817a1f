/*
 * Builds a five-tab bottom bar and swaps fragments in a host container as the selected tab
 * changes. init inflates one of two layouts, depending on StringStatusUtils.isBoss(), and gives
 * every tab a square top icon sized in pixels. setFragments stores the page list and container id
 * and shows page 0. After that, each checked-change from the radio group maps the button id to a
 * list index and runs one hide/show or hide/add transaction. The view's context must be an
 * AppCompatActivity, because switchFragment casts it to reach the fragment manager.
 */
package com.xw.app.ui.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.zaaach.tabradiobutton.TabRadioButton;

import java.util.List;

public class BottomMenu extends LinearLayout implements XRadioGroup.OnCheckedChangeListener{
    public Context context;
    /**
     * Starts true so the first checked-change is silent and only later tab changes vibrate; it is
     * reset to true in init.
     */
    public boolean isInit = true;
    public BottomMenu(Context context) {
        super(context);
        init(context);
    }

    public BottomMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public TabRadioButton homeRB,towRB,newRb,msgRB,meRB;
    public XRadioGroup mRadioGroup;
    public View dotViewMsg;
    private void init(Context context){
        isInit = true;
        this.context = context;
        LinearLayout mLinearLayout;
        int imgDp;
        // The icon edge is 38dp with the first layout and 28dp with the second; it is converted to
        // pixels once and passed to setMenuImg for all five tabs.
        if (StringStatusUtils.isBoss()){
            imgDp = DensityUtil.dp2PxInt(context,38);
            mLinearLayout = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.bottommenu_layout, this);
        }else {
            imgDp = DensityUtil.dp2PxInt(context,28);
            mLinearLayout = (LinearLayout) LinearLayout.inflate(getContext(), R.layout.bottommenu_actor_layout, this);
        }
        mRadioGroup = mLinearLayout.findViewById(R.id.radio_group);
        mLinearLayout.findViewById(R.id.msgrale);
        dotViewMsg = mLinearLayout.findViewById(R.id.dotmsg);
        homeRB = mLinearLayout.findViewById(R.id.home);
        towRB = mLinearLayout.findViewById(R.id.twotab);
        msgRB = mLinearLayout.findViewById(R.id.message);
        meRB = mLinearLayout.findViewById(R.id.me);
        newRb = mLinearLayout.findViewById(R.id.newstab);
        setMenuImg(homeRB,R.drawable.menu_home_img,imgDp);
        setMenuImg(towRB,R.drawable.menu_two_img,imgDp);
        setMenuImg(newRb,R.drawable.menu_faxian_img,imgDp);
        setMenuImg(msgRB,R.drawable.menu_msg_img,imgDp);
        setMenuImg(meRB,R.drawable.menu_me_img,imgDp);
        // Registered last, after every button has been looked up and given its icon.
        mRadioGroup.setOnCheckedChangeListener(BottomMenu.this);
    }
    private void setMenuImg(TabRadioButton mTabRadioButton, @DrawableRes int mImg, int imgDp){
        Drawable drawable = ContextCompat.getDrawable(context,mImg);
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have no size; it is an imgDp by imgDp square.
        drawable.setBounds(0,0,imgDp,imgDp);
        mTabRadioButton.setCompoundDrawables(null,drawable,null,null);
    }
    public List<BaseFragment> mList;
    /**
     * Container view id that fragments are added into the first time they are shown.
     */
    public int prantId;
    public BaseFragment currentFragment;
    public int currentIndex = 0;
    public void setFragments(List<BaseFragment> list,int mPrantId){
        mList = list;
        prantId = mPrantId;
        // Called directly, not through the radio group, so no checked-change happens and isInit
        // stays true.
        switchFragment(0);
    }
    private void switchFragment(int index){
        // Rejects a missing or empty list and any index outside it. For example, with four pages,
        // tapping the me tab asks for index 4, which is greater than 3, so it only logs and leaves
        // the current page.
        if(mList==null||mList.size() == 0||index < 0||index > mList.size() - 1){
            Log.d("switchFragment:"+index,"数据为null，无法跳转");
            return;
        }
        currentIndex = index;
        BaseFragment fragment = mList.get(index);
        if (fragment!=null){
            FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
            // A fragment that is already added is just shown; a new one is added into prantId.
            // Either way the previous page is hidden, not removed, so its state survives.
            if(fragment.isAdded()){
                if (currentFragment!=null){
                    transaction.hide(currentFragment).show(fragment);
                }else {
                    transaction.show(fragment);
                }
            }else {
                if (currentFragment!=null){
                    transaction.hide(currentFragment).add(prantId, fragment);
                }else {
                    transaction.add(prantId, fragment);
                }
            }
            currentFragment = fragment;
            // The transaction runs even if state is already saved, and the pending transactions
            // are then executed at once, so the switch takes effect before this method returns.
            transaction.commitAllowingStateLoss();
            ((AppCompatActivity)context).getSupportFragmentManager().executePendingTransactions();
        }else {
            Log.d("switchFragment:"+index,"fragment:null");
        }


    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        if (!isInit){
            vibrator();
        }
        isInit = false;
        Log.d("switchFragment:"+currentIndex,"onCheckedChanged");
        // The order of cases fixes the order of the list passed to setFragments: home, twotab,
        // newstab, message, me map to indexes 0 to 4. Ids not listed here change nothing.
        switch (checkedId){
            case R.id.home:switchFragment(0);break;
            case R.id.twotab:switchFragment(1);break;
            case R.id.newstab:switchFragment(2);break;
            case R.id.message:switchFragment(3);break;
            case R.id.me:switchFragment(4);break;
        }
    }
    public void setPage(int index){
        // The index is checked against the fragment list size, not the five buttons, so an index
        // above 4 in a longer list passes the check but matches no case.
        if (mRadioGroup==null||mList==null||index<0||index>mList.size()-1){
            Log.d("switchFragment:"+index,"setPage，无法跳转");
            return;
        }
        // Only the button is checked here; onCheckedChanged maps the checked id back to this index
        // and does the fragment switch.
        switch (index){
            case 0:mRadioGroup.check(R.id.home);break;
            case 1:mRadioGroup.check(R.id.twotab);break;
            case 2:mRadioGroup.check(R.id.newstab);break;
            case 3:mRadioGroup.check(R.id.message);break;
            case 4:mRadioGroup.check(R.id.me);break;
        }
    }
    public void setNotifyCount(int msgCount){
        if (dotViewMsg!=null){
            // Zero and negative counts both hide the dot.
            if (msgCount>0){
                dotViewMsg.setVisibility(VISIBLE);
            }else {
                dotViewMsg.setVisibility(GONE);
            }
        }
    }
    @SuppressLint("MissingPermission")
    private void vibrator(){
        Vibrator vibrator=(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vibrator!=null){
            // A 1 ms pulse as tap feedback; the app must hold the vibrate permission, which the
            // annotation does not grant.
            vibrator.vibrate(1l);//震动1毫秒
        }
    }
}
