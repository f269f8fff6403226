package com.solvalia.lalifa.ui.maitian.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.MaitianTest;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;

public class MaitianCircleTest extends MaitianTest {

    private View row(MaitianCircleFragment feed, int position, int id) {
        return row(feed.recycler, position).findViewById(id);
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
        click(feed.getParentFragment().getView().findViewById(R.id.share_iv));
        opened(LoginActivity.class);
    }
}
