/*
 * Shows a horizontal list of VIP benefit items and, below it, an image for the item the user taps.
 * setViewData picks one of two data sets. When StringStatusUtils.isBoss() is true it fills
 * selectImgList with nine boss images and builds the adapter from BossPowerVipDesShowControl;
 * otherwise it uses seven actor images and ActorPowerVipDesShowControl. onItemClick then uses the
 * tapped position both to move the adapter's selection and to index selectImgList, so the two
 * lists are read in parallel.
 */
package com.xw.app.ui.UIView.boss.fragment.vip;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.VipCenterHorizontalListViewAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.vip.ActorPowerVipDesShowControl;
import com.xw.app.ui.UIcontrol.vip.BossPowerVipDesShowControl;
import com.xw.app.ui.myview.HorizontalListView;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class VIPCenterDesDownFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.listview)
    public HorizontalListView listview;
    public VipCenterHorizontalListViewAdapter mVipCenterHorizontalListViewAdapter;

    @BindView(R.id.selecet_img)
    public ImageView selecet_imgIV;

    /**
     * Drawable resource ids indexed by list position. Whichever add*SelectImg method setViewData
     * calls replaces it with a fresh list, so it holds 7 entries for actors or 9 for bosses.
     */
    public List<Integer> selectImgList;

    @Override
    public int setLayoutId() {
        return R.layout.v3_vipcenter_desdown_fragment_layout;
    }

    /**
     * Builds a new list rather than appending, so calling it again never duplicates entries.
     */
    private void addActorSelectImg() {
        selectImgList = new ArrayList<>();
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_1);
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_2);
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_3);
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_4);
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_5);
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_6);
        selectImgList.add(R.mipmap.v3_vipcenter_actor_selectimg_7);
    }

    private void addBossSelectImg() {
        selectImgList = new ArrayList<>();
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_1);
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_2);
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_3);

        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_4);
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_5);
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_6);

        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_7);
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_8);
        selectImgList.add(R.mipmap.v3_vipcenter_boss_selectimg_9);
    }

    @Override
    public void setViewData(View view) {
        if (StringStatusUtils.isBoss()) {
            addBossSelectImg();
            mVipCenterHorizontalListViewAdapter = new VipCenterHorizontalListViewAdapter(getContext(), BossPowerVipDesShowControl.getData());

        } else {
            mVipCenterHorizontalListViewAdapter = new VipCenterHorizontalListViewAdapter(getContext(), ActorPowerVipDesShowControl.getData());
            addActorSelectImg();
        }
        listview.setAdapter(mVipCenterHorizontalListViewAdapter);
        listview.setOnItemClickListener(this);
        // Marks the first item as selected at start. No image is loaded here, so selecet_imgIV
        // keeps its layout content until the first tap.
        mVipCenterHorizontalListViewAdapter.setSelect(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mVipCenterHorizontalListViewAdapter.setSelect(position);
        // The position also indexes selectImgList, so each adapter position needs an image at the
        // same index. For example, tapping the third boss item (position 2) shows
        // v3_vipcenter_boss_selectimg_3.
        ImageShowUtils.getInstance().showNormalImage(getContext(), selectImgList.get(position), selecet_imgIV);
    }

}
