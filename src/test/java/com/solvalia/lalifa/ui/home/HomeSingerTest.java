/*
 * Exercises the author list: a region chip narrows it, a row's follow button toggles the follow on
 * the server, and the screen's own button opens the followed authors. Follows are checked in the
 * server's users table, and without a login the follow buttons lead to LoginActivity.
 */
package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;

import org.junit.Test;

/** Job 16: authors, their filters and following them. */
public class HomeSingerTest extends AppTest {

    /**
     * Waits until the adapter holds exactly count items, then returns the same list so calls can
     * chain.
     */
    private RecyclerView list(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Text of the view with this id in the list's first row.
     */
    private String text(RecyclerView list, int id) {
        return ((TextView) item(list, 0).findViewById(id)).getText().toString();
    }

    /**
     * True when user's follows field mentions author as a whole number; the \b boundaries keep
     * author 2 from matching a follows value such as 12 or 21.
     */
    private boolean follows(int user, int author) {
        return server.row("users", user).get("follows").toString().matches(".*\\b" + author + "\\b.*");
    }

    @Test
    public void aRegionChipFiltersTheAuthorsFollowTogglesTwiceAndMyFollowsListThem() throws Exception {
        login("13800000003");
        HomeSingerActivity screen = start(HomeSingerActivity.class);
        // Two authors before filtering; the third region chip leaves one.
        list(screen.findViewById(R.id.recycler), 2);
        click(item(screen.findViewById(R.id.recycler_type), 2).findViewById(R.id.content_tv));
        RecyclerView authors = list(screen.findViewById(R.id.recycler), 1);
        assertEquals("周默", text(authors, R.id.name_tv));
        // The first click follows and the second unfollows, each checked both on the row's label
        // and in the server's row for user 3.
        click(item(authors, 0).findViewById(R.id.focus_tv));
        waitFor(() -> text(authors, R.id.focus_tv).equals("已关注"));
        assertTrue(follows(3, 2));
        click(item(authors, 0).findViewById(R.id.focus_tv));
        waitFor(() -> text(authors, R.id.focus_tv).equals("＋关注"));
        assertFalse(follows(3, 2));
        // The screen's own follow button opens the followed authors, which still hold one author
        // that the toggle above never touched.
        click(screen.findViewById(R.id.focus_tv));
        assertEquals("林晓", text(list(next(MyFocusSingerActivity.class).findViewById(R.id.recycler), 1), R.id.name_tv));
    }

    @Test
    public void followingNeedsALogin() {
        HomeSingerActivity screen = start(HomeSingerActivity.class);
        // Logged out, the screen's follow button is hidden, yet a row's follow button still
        // appears and leads to login.
        assertEquals(View.GONE, screen.findViewById(R.id.focus_tv).getVisibility());
        click(item(list(screen.findViewById(R.id.recycler), 2), 0).findViewById(R.id.focus_tv));
        next(LoginActivity.class);
    }
}
