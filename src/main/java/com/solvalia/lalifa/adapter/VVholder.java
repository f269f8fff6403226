/*
 * A row holder that caches child views by id and can hand child clicks back to the owning
 * SelectableAdapter. Typed setters for text, image, visibility and click routing all go through
 * getView, so each id is searched for only once per row.
 */
package com.solvalia.lalifa.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of SelectableAdapter. Clicks on the children named in setOnclickListener go to the
 * adapter's onClickBack with the row's position.
 */
public class VVholder extends RecyclerView.ViewHolder {
    /**
     * Maps view ids to the children found under itemView, which saves repeated findViewById calls
     * while binding.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final SelectableAdapter<?> adapter;

    public VVholder(View itemView, SelectableAdapter<?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not in the row stays null in the cache and is searched for again on each
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setImageRes(int resId, int viewId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setVisible(boolean visible, int viewId) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnclickListener(int viewId) {
        // The position is read at click time, so it matches the row's current place after changes.
        // It is NO_POSITION (-1) while the row is being removed.
        getView(viewId).setOnClickListener(v -> adapter.onClickBack(v, getAdapterPosition(), this));
    }
}
