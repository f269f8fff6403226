package com.solvalia.lalifa.ui.maitian;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.AppTest;

/** Base of the MaiTian screen tests. */
public abstract class MaitianTest extends AppTest {

    /** Row {@code position} of {@code list} once its data is in; the list is laid out on its own, as the generated layouts may leave it no height. */
    public View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        int size = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 3000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
