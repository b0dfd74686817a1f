// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served: written from this app's callers.
// A RecyclerView that lists the header adapters, then the adapter's items grouped under their index
// letter (the pinyin initial for Chinese text), with a letter bar on the right that scrolls to a group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * This stub keeps no section title pinned at the top of the list while it scrolls, unlike the
 * library's IndexableLayout, whose sticky title is on by default.
 */
public class IndexableLayout extends FrameLayout {
    /** Groups by index letter and keeps the given order inside a group. */
    public static final int MODE_FAST = 0;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    // first character of each pinyin initial in collation order (letters I, U, V start no syllable)
    private static final String PINYIN_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final Map<String, Integer> letterPositions = new LinkedHashMap<>();
    private final Collator collator = Collator.getInstance(Locale.CHINA);
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private boolean showOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(8 * density);
        overlay.setBackground(bg);
        overlay.setVisibility(GONE);
        int size = (int) (72 * density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Shows the touched letter large in the middle while the letter bar is touched. */
    public void setOverlayStyle_Center() {
        showOverlay = true;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.layout = null;
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    /** MODE_FAST (0) keeps the given order inside a letter; other modes sort each letter by the whole text. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter adapter) {
        headers.add(adapter);
        rebuild();
    }

    void rebuild() {
        rows.clear();
        letterPositions.clear();
        for (IndexableHeaderAdapter header : headers) {
            if (header.index != null && !letterPositions.containsKey(header.index)) {
                letterPositions.put(header.index, rows.size());
            }
            if (header.indexTitle != null) rows.add(Row.title(header.indexTitle));
            for (int i = 0; i < header.datas.size(); i++) rows.add(Row.header(header, i));
        }
        if (adapter != null) {
            TreeMap<String, List<Integer>> groups = new TreeMap<>((a, b) ->
                    a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
            List<?> datas = adapter.datas;
            for (int i = 0; i < datas.size(); i++) {
                String letter = letterOf(((IndexableEntity) datas.get(i)).getFieldIndexBy());
                List<Integer> group = groups.get(letter);
                if (group == null) groups.put(letter, group = new ArrayList<>());
                group.add(i);
            }
            for (Map.Entry<String, List<Integer>> group : groups.entrySet()) {
                List<Integer> items = group.getValue();
                if (compareMode != MODE_FAST) {
                    Collections.sort(items, (a, b) -> collator.compare(
                            String.valueOf(((IndexableEntity) datas.get(a)).getFieldIndexBy()),
                            String.valueOf(((IndexableEntity) datas.get(b)).getFieldIndexBy())));
                }
                if (!letterPositions.containsKey(group.getKey())) letterPositions.put(group.getKey(), rows.size());
                rows.add(Row.title(group.getKey()));
                for (int index : items) rows.add(Row.content(index));
            }
        }
        RecyclerView.Adapter<?> rowAdapter = recyclerView.getAdapter();
        if (rowAdapter != null) rowAdapter.notifyDataSetChanged();
        indexBar.setLetters(new ArrayList<>(letterPositions.keySet()));
    }

    /**
     * This stub finds the letter of a Han character by comparing it under the Chinese collator
     * with one bound character per letter. The library instead converts the character to pinyin to
     * get its initial.
     */
    private String letterOf(String text) {
        if (text == null || text.trim().isEmpty()) return "#";
        char c = text.trim().charAt(0);
        if (c < 128) {
            c = Character.toUpperCase(c);
            return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) return "#";
        String s = String.valueOf(c);
        for (int i = PINYIN_BOUNDS.length() - 1; i >= 0; i--) {
            if (collator.compare(s, PINYIN_BOUNDS.substring(i, i + 1)) >= 0) return PINYIN_LETTERS.substring(i, i + 1);
        }
        return "#";
    }

    private void scrollToLetter(String letter) {
        Integer position = letterPositions.get(letter);
        if (position == null) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        else recyclerView.scrollToPosition(position);
    }

    /** One row of the list: a title, a header adapter's item, or an item of the indexed data. */
    private static class Row {
        String title;
        IndexableHeaderAdapter header;
        int index;

        static Row title(String title) {
            Row row = new Row();
            row.title = title;
            return row;
        }

        static Row header(IndexableHeaderAdapter header, int index) {
            Row row = new Row();
            row.header = header;
            row.index = index;
            return row;
        }

        static Row content(int index) {
            Row row = new Row();
            row.index = index;
            return row;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            if (row.title != null) return TYPE_TITLE;
            if (row.header != null) return row.header.getItemViewType();
            return TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == TYPE_CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) return header.onCreateContentViewHolder(parent);
            }
            throw new IllegalStateException("no header adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
            } else if (row.header != null) {
                row.header.onBindContentViewHolder(holder, row.header.datas.get(row.index));
            } else {
                Object entity = adapter.datas.get(row.index);
                adapter.onBindContentViewHolder(holder, (IndexableEntity) entity);
                holder.itemView.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.contentClickListener;
                    if (listener == null || current == RecyclerView.NO_POSITION) return;
                    Row clicked = rows.get(current);
                    listener.onItemClick(v, clicked.index, current, adapter.datas.get(clicked.index));
                });
            }
        }
    }

    /** The letter column on the right edge. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            setVisibility(letters.isEmpty() ? GONE : VISIBLE);
            invalidate();
        }

        private float cellHeight() {
            return Math.min(paint.getTextSize() * 1.6f, getHeight() / (float) Math.max(1, letters.size()));
        }

        private float top() {
            return (getHeight() - cellHeight() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = cellHeight();
            float y = top();
            for (String letter : letters) {
                canvas.drawText(letter, getWidth() / 2f, y + cell / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
                y += cell;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) return false;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                overlay.setVisibility(GONE);
                return true;
            }
            int i = (int) ((event.getY() - top()) / cellHeight());
            i = Math.max(0, Math.min(letters.size() - 1, i));
            String letter = letters.get(i);
            if (showOverlay) {
                overlay.setText(letter);
                overlay.setVisibility(VISIBLE);
            }
            scrollToLetter(letter);
            return true;
        }
    }
}
