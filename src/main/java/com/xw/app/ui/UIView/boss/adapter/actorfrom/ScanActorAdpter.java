/*
 * Displays posts as rows, each showing the post name above a nested list of that post's actors,
 * and opens the next screen when a post or an actor is tapped. Tapping a post starts
 * JobDetailsActivity with the post's posts_id and this adapter's projectId. Tapping an actor
 * starts ScanShareActorInfoActivity when its uid is 0, and V3ActorDetailsActivity otherwise. Each
 * bind creates a new MyListAdapter that holds the actor list and the post's cast_table_id.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanPostActorBean;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanPostBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.ScanShareActorInfoActivity;
import com.xw.app.ui.UIView.boss.activity.project.JobDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.myview.MyListView;
import com.xw.app.utils.image.ImageShowUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ScanActorAdpter extends BaseQuickAdapter<ScanPostBean, BaseViewHolder> {
    /**
     * Defaults to 0, and every post tap forwards it as the "projectId" extra, so setProjectId
     * should be called before rows can be tapped.
     */
    public int projectId=0;

    public ScanActorAdpter(@Nullable List<ScanPostBean> data) {
        super(R.layout.scanactor_item_layout, data);
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final ScanPostBean item) {
        helper.setText(R.id.postionnametv, item.posts_name);
        MyListView listView = helper.getView(R.id.listivew);
        List<ScanPostActorBean> list = item.actor_list;
        // Setting the nested list to GONE when actor_list is null or empty stops a recycled row
        // from showing the actors of the post it bound last.
        if (list != null && list.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            // The post's cast_table_id goes into the nested adapter because actor taps need it and
            // the actor beans do not carry it.
            listView.setAdapter(new MyListAdapter(item.actor_list, item.cast_table_id));
        } else {
            listView.setVisibility(View.GONE);
        }
        helper.getView(R.id.postview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads projectId when the tap happens, not when the row binds, so a
                // later setProjectId still takes effect.
                Intent intent=new Intent(mContext, JobDetailsActivity.class);
                intent.putExtra("posts_id",item.posts_id);
                intent.putExtra("projectId",projectId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Lists the actors of one post. getCount assumes a non-null list, and convert creates this
     * adapter only when actor_list is non-empty.
     */
    public class MyListAdapter extends BaseAdapter {
        public List<ScanPostActorBean> list;
        public int cast_table_id = 0;

        public MyListAdapter(List<ScanPostActorBean> list, int cast_table_id) {
            this.cast_table_id = cast_table_id;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ScanPostActorBean getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHodler hodler;
            // A row is inflated and its views are looked up only when no recycled view is given; a
            // reused row gets its holder back from the tag.
            if (view == null) {
                hodler = new ViewHodler();
                view = LayoutInflater.from(mContext).inflate(R.layout.scanactor_list_item_layout, null);
                hodler.imageView = view.findViewById(R.id.iconhread);
                hodler.textView = view.findViewById(R.id.actorname);
                hodler.tip = view.findViewById(R.id.tipview);
                hodler.showiv = view.findViewById(R.id.showiv);
                view.setTag(hodler);
            } else {
                hodler = (ViewHodler) view.getTag();
            }
            final ScanPostActorBean actorBean = getItem(i);
            ImageShowUtils.getInstance().showNormalImage(mContext, actorBean.cover_image, hodler.imageView);
            hodler.textView.setText(actorBean.nick_name);
            // An is_show of 0 shows the showiv indicator and any other value hides it. Both
            // branches set visibility so a reused row does not keep the previous actor's state.
            if (actorBean.is_show == 0) {
                hodler.showiv.setVisibility(View.VISIBLE);
            } else {
                hodler.showiv.setVisibility(View.GONE);
            }
            // An actor with uid 0 shows the tip view, and the click handler below uses the same
            // test to pick the screen it opens.
            if (actorBean.uid == 0) {
                hodler.tip.setVisibility(View.VISIBLE);
            } else {
                hodler.tip.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A uid of 0 sends cast_table_actor_id and the post's cast_table_id to the
                    // share-info screen. Otherwise the uid is sent as a string (42 becomes "42")
                    // together with the name and cover image. Both paths use request code 1024.
                    // mContext must be a BaseActivity, or the cast throws ClassCastException.
                    if (actorBean.uid == 0) {
                        Intent intent = new Intent(mContext, ScanShareActorInfoActivity.class);
                        intent.putExtra("cast_table_actor_id", actorBean.cast_table_actor_id);
                        intent.putExtra("cast_table_id", cast_table_id);
                        ((BaseActivity) mContext).startActivityForResult(intent,1024);
                    } else {
                        Intent intent = new Intent(mContext, V3ActorDetailsActivity.class);
                        intent.putExtra("uid", actorBean.uid +"");
                        intent.putExtra("nickName", actorBean.nick_name);
                        intent.putExtra("url", actorBean.cover_image);
                        ((BaseActivity) mContext).startActivityForResult(intent,1024);
                    }
                }
            });
            return view;
        }

        /**
         * Holds the four child views found once per inflated row, so rebinding a reused row skips
         * findViewById.
         */
        public class ViewHodler {
            public CircleImageView imageView;
            public TextView textView;
            public TextView tip;
            public ImageView showiv;
        }
    }

}
