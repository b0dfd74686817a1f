/*
 * Pages through the positions posted by one enterprise, given by ent_id, on top of
 * BaseUrgentPostionFagment. The one-argument constructor stores ent_id in the fragment and in its
 * arguments, and onCreate reads it back so a rebuilt fragment keeps it. getData requests page
 * page_num for that ent_id; the first page replaces the adapter contents, later pages are
 * appended, and an empty first page clears the list and shows the empty view. Load-more raises
 * page_num only for the request, and the callback keeps the requested page on success.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xw.app.bean.UIbean.v3artist.V3UrgentPostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.common.fragment.base.BaseUrgentPostionFagment;

import java.util.ArrayList;
import java.util.List;

public class CompanyUrgentPostionFagment extends BaseUrgentPostionFagment {

    /**
     * Remains 0 when the no-argument constructor is used and no arguments are set.
     */
    public int ent_id;
    public int page_num = 1;

    /**
     * Used by the framework when it recreates this fragment; ent_id then comes from the arguments.
     */
    public CompanyUrgentPostionFagment() {
    }

    public CompanyUrgentPostionFagment(int ent_id) {
        this.ent_id = ent_id;
        Bundle args = new Bundle();
        args.putInt("ent_id", ent_id);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            // getInt yields 0 when the arguments lack the key.
            ent_id = getArguments().getInt("ent_id");
        }
    }

    private void getData() {
        // Saved before the request because onDataLoadMore restores page_num right after getData
        // returns.
        final int requestPage = page_num;
        HttpRequest.getInstance().getV3Serves().enterprisePostsList(ent_id, page_num).enqueue(new MyCustomCallback<List<V3UrgentPostionItemBean>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3UrgentPostionItemBean> list) {
                // Example: with page_num 1, load more requests page 2 and resets page_num to 1; a
                // successful reply sets it to 2, a failed one keeps 1.
                page_num = requestPage;
                if (list != null && list.size() > 0) {
                    if (page_num == 1) {
                        mV3UrgentPostionAdapter.setNewData(list);
                    } else {
                        mV3UrgentPostionAdapter.addData(list);
                    }
                } else if (page_num == 1) {
                    // An empty first page empties the list; an empty later page changes nothing.
                    mV3UrgentPostionAdapter.setNewData(new ArrayList<V3UrgentPostionItemBean>());
                    mV3UrgentPostionAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDataLoad() {
        // The first load does not reset page_num, so it asks for whatever page_num holds, which is
        // 1 on a new instance.
        getData();
    }

    @Override
    public void onDataRefresh() {
        page_num = 1;
        getData();
    }

    @Override
    public void onDataLoadMore() {
        // page_num advances for the request and is kept only once that request succeeds;
        // onDataRefresh sets it back to 1.
        page_num++;
        getData();
        page_num--;
    }

    @Override
    public void onDataOnItemClick(int position, V3UrgentPostionItemBean bean) {
        // The id comes from the adapter's item at position; the passed bean is not used.
        int id = mV3UrgentPostionAdapter.getItem(position).posts_id;
        Intent intent = new Intent(getContext(), PositionDetailActivity.class);
        intent.putExtra("posts_id", id);
        ContextCompat.startActivity(getContext(), intent, null);
    }
}
