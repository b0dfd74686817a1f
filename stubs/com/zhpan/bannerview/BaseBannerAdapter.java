// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview), not served: written from this app's callers.
// Inflates getLayoutId() for each page and binds it with bindData; when looping, the page count is
// many times the data size and each page shows data[position % size].
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_FACTOR = 500;

    final List<T> data = new ArrayList<>();
    boolean loop;
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    void setData(List<T> list, boolean loop) {
        data.clear();
        if (list != null) data.addAll(list);
        this.loop = loop && data.size() > 1;
        notifyDataSetChanged();
    }

    int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs each page to fill it
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = realPosition(position);
        bindData(holder, data.get(real), real, data.size());
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (pageClickListener != null && current != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(v, realPosition(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return loop ? data.size() * LOOP_FACTOR : data.size();
    }
}
