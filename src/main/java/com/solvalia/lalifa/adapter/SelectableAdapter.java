/*
 * A RecyclerView adapter driven by subclasses: setViewData binds a row, setListener wires its
 * clicks once per holder, and onClickBack receives them through VVholder. The selection is a list
 * of items, not positions, compared by equals. Because of this it follows items through
 * reordering, and update drops the ones that disappear.
 */
package com.solvalia.lalifa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that keeps a selection: SINGLE keeps at most one item, MULTI toggles each item.
 */
public abstract class SelectableAdapter<T> extends RecyclerView.Adapter<VVholder> {

    public enum ESelectMode {SINGLE, MULTI}

    protected Context mContext;
    private List<T> mData;
    private final int mLayoutResId;
    private final ESelectMode mMode;
    /**
     * Membership uses equals, so two equal items in the data share one selected state.
     */
    private final List<T> mSelected = new ArrayList<>();

    public SelectableAdapter(Context context, List<T> data, int layoutResId, ESelectMode mode) {
        mContext = context;
        mData = data;
        mLayoutResId = layoutResId;
        mMode = mode;
    }

    public abstract void setViewData(VVholder holder, T data, int position);

    public abstract void setListener(VVholder holder, View itemView);

    public abstract void onClickBack(View view, int position, VVholder holder);

    @Override
    public VVholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        // The holder keeps this adapter so that its child click listeners can call onClickBack.
        VVholder holder = new VVholder(itemView, this);
        setListener(holder, itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(VVholder holder, int position) {
        setViewData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, but update and getItem still expect a real list.
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void update(List<T> data) {
        mData = data;
        // Drops selected items that are not in the new list. data must not be null here.
        mSelected.retainAll(data);
        notifyDataSetChanged();
    }

    public void doSelect(T item) {
        if (mMode == ESelectMode.SINGLE) {
            // SINGLE replaces the selection outright, so tapping the selected item again leaves it
            // selected rather than clearing it.
            mSelected.clear();
            mSelected.add(item);
        } else if (!mSelected.remove(item)) {
            mSelected.add(item);
        }
        // Rebinds every row so the row losing its selection redraws as well as the one gaining it.
        notifyDataSetChanged();
    }

    public void doAllSelect(List<T> items) {
        // Replaces the selection whatever the mode, so in SINGLE mode it can also end up holding
        // several items.
        mSelected.clear();
        mSelected.addAll(items);
        notifyDataSetChanged();
    }

    public boolean isSelected(int position) {
        return mSelected.contains(mData.get(position));
    }

    public List<T> getSelectedList() {
        // Returns the live list, so changing it changes the selection without refreshing the rows.
        return mSelected;
    }
}
