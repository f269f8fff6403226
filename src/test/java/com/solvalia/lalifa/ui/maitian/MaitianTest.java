package com.solvalia.lalifa.ui.maitian;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.MaiTianFragment;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.maitian.fragment.MaitianCircleFragment;

/** Base of the MaiTian screen tests. */
public abstract class MaitianTest extends AppTest {

    /** The app's start, tab 2 and its feed of posts, once loaded. */
    protected MaitianCircleFragment openFeed() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_four));
        MaitianCircleFragment feed = (MaitianCircleFragment) fragment(tabs, MaiTianFragment.class).getChildFragmentManager().getFragments().get(0);
        loaded(feed.getView().findViewById(R.id.recycler), 0);
        return feed;
    }

    /** Row {@code position} of {@code list} once the server's reply has filled it, laid out so that it can be clicked. */
    protected View loaded(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        return item(list, position);
    }

    /** {@link #post} for use inside {@link #waitFor}. */
    protected String ask(String path, String form) {
        try {
            return post(path, form);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
