/*
 * Keeps its own item list, filled by updateWithClear, and inflates mLayoutId for every row;
 * onBindViewHolder sets a click listener on the row and then calls the subclass's convert. The
 * attached RecyclerView is remembered between onAttachedToRecyclerView and
 * onDetachedFromRecyclerView so that clicks can pass it along, and ViewHolder caches view lookups
 * by id.
 */
package com.z.pro.app.ych.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain RecyclerView adapter over one row layout: subclasses fill a row in convert, and a row
 * tap reaches the OnItemClickListener with the RecyclerView that shows it.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    protected final Context mContext;
    protected final int mLayoutId;
    /**
     * Owned by the adapter: updateWithClear copies the given elements in, so later changes to the
     * caller's list don't show until the next update.
     */
    protected final List<T> mItems = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    /**
     * Replaces all items with items and redraws.
     */
    public void updateWithClear(List<T> items) {
        mItems.clear();
        // A null list simply empties the adapter.
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public T getItems(int position) {
        // No bounds check: a position outside 0 to getItemCount() - 1 throws
        // IndexOutOfBoundsException.
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so onItemClick gets null as parent while the adapter is not attached.
        mRecyclerView = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new listener is set on every bind, replacing the one a recycled row had.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so a row that moved
                // since binding reports where it is now; NO_POSITION, a row being removed, is
                // dropped.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(mRecyclerView, v, pos);
                }
            }
        });
        convert(holder, mItems.get(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                // Each id is looked up in the row once and then served from the cache while the
                // holder is reused.
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
