package com.solvalia.lalifa.ui.maitian.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.MaiTianFragment;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;

public class MaitianCircleTest extends AppTest {

    private MaitianCircleFragment openFeed() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_four));
        MaiTianFragment tab = fragment(tabs, MaiTianFragment.class);
        MaitianCircleFragment feed = fragment(tab.getActivity(), MaiTianFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaitianCircleFragment).map(f -> (MaitianCircleFragment) f).findFirst().get();
        waitFor(() -> feed.recycler.getAdapter().getItemCount() > 0);
        return feed;
    }

    private View row(MaitianCircleFragment feed, int position, int id) {
        // The generated tab bar leaves the tab's frame no height: lay the list out on its own.
        int size = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY);
        feed.recycler.measure(size, size);
        feed.recycler.layout(0, 0, 3000, 3000);
        RecyclerView.ViewHolder h = feed.recycler.findViewHolderForAdapterPosition(position);
        return h.itemView.findViewById(id);
    }

    @Test
    public void feedShowsPostsAndStoresTheUser() throws Exception {
        login("13800000003");
        MaitianCircleFragment feed = openFeed();
        assertEquals(2, feed.recycler.getAdapter().getItemCount());
        assertEquals("3", PreferencesManager.getInstance().getString("uid", ""));
        assertEquals("小雨", ((TextView) row(feed, 0, R.id.name_tv)).getText().toString());
        assertEquals(View.VISIBLE, row(feed, 0, R.id.del_iv).getVisibility());
        assertEquals(View.VISIBLE, row(feed, 1, R.id.song_ll).getVisibility());
        click(row(feed, 1, R.id.icon_iv));
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void likeTogglesAndOwnPostIsDeleted() throws Exception {
        login("13800000003");
        MaitianCircleFragment feed = openFeed();
        click(row(feed, 1, R.id.zanNum_ll));
        waitFor(() -> ((TextView) row(feed, 1, R.id.zanNum_tv)).getText().toString().equals("0"));
        click(row(feed, 1, R.id.zanNum_ll));
        waitFor(() -> ((TextView) row(feed, 1, R.id.zanNum_tv)).getText().toString().equals("1"));
        click(row(feed, 0, R.id.del_iv));
        waitFor(() -> feed.recycler.getAdapter().getItemCount() == 1);
    }

    @Test
    public void guestSeesPostsButMustLogInToLike() {
        MaitianCircleFragment feed = openFeed();
        assertEquals(View.GONE, row(feed, 0, R.id.del_iv).getVisibility());
        click(row(feed, 0, R.id.zanNum_ll));
        opened(LoginActivity.class);
    }
}
