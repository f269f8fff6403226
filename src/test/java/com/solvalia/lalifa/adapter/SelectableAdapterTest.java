/*
 * Checks SelectableAdapter's selection in both modes against a three-row speed list. The adapter
 * factory binds each row's title and routes a tap on the row's ll view to doSelect for that row,
 * so a real click and a direct doSelect call take the same path. Single mode is driven through a
 * laid-out RecyclerView, and multi mode through direct calls only.
 */
package com.solvalia.lalifa.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectableAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tests pick items from this same list, so doSelect gets the very objects that were handed
     * to the adapter.
     */
    private final List<String> rows = new ArrayList<>(Arrays.asList("1X", "1.25X", "1.5X"));

    /** Like the speed and quality pops: a tap on the row's "ll" selects that row. */
    private SelectableAdapter<String> adapter(SelectableAdapter.ESelectMode mode) {
        return new SelectableAdapter<String>(context, rows, R.layout.item_sudu_sel, mode) {
            @Override
            public void setViewData(VVholder holder, String data, int position) {
                holder.setText(R.id.title_tv, data);
            }

            @Override
            public void setListener(VVholder holder, View itemView) {
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View view, int position, VVholder holder) {
                doSelect(getItem(position));
            }
        };
    }

    @Test
    public void singleModeKeepsOnlyTheLastTappedRow() {
        SelectableAdapter<String> adapter = adapter(SelectableAdapter.ESelectMode.SINGLE);
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // Measuring and laying out at 500 by 500 makes the RecyclerView bind its view holders;
        // without it findViewHolderForAdapterPosition(2) would find none.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 500, 500);

        recycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll).performClick();
        assertTrue(adapter.isSelected(2));
        // Selecting row 1 twice in single mode leaves it selected, because the second call does
        // not toggle it off, and the earlier selection of row 2 is dropped.
        adapter.doSelect(rows.get(1));
        adapter.doSelect(rows.get(1));
        assertEquals(Arrays.asList("1.25X"), adapter.getSelectedList());
        assertFalse(adapter.isSelected(2));
    }

    @Test
    public void multiModeTogglesAndSelectsAll() {
        SelectableAdapter<String> adapter = adapter(SelectableAdapter.ESelectMode.MULTI);
        adapter.doSelect(rows.get(0));
        adapter.doSelect(rows.get(2));
        assertEquals(2, adapter.getSelectedList().size());
        // In multi mode a second doSelect on a selected row removes it, so only 1.5X stays.
        adapter.doSelect(rows.get(0));
        assertEquals(Arrays.asList("1.5X"), adapter.getSelectedList());

        adapter.doAllSelect(rows);
        assertEquals(3, adapter.getSelectedList().size());
        // After update to a list holding only 1X, the selection keeps only the rows still present,
        // so 1.25X and 1.5X leave it.
        adapter.update(new ArrayList<>(rows.subList(0, 1)));
        assertEquals(Arrays.asList("1X"), adapter.getSelectedList());
    }
}
