package com.solvalia.lalifa.ui.maitian.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.MaitianTest;
import com.solvalia.lalifa.ui.maitian.NewsDetailActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;

import org.junit.Test;

/** Jobs 57 and 58: the messages tab, its followed accounts and the system messages. */
public class XiaoxiFragmentTest extends MaitianTest {

    private XiaoxiFragment openMessages() {
        Fragment tab = openFeed().getParentFragment();
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        return (XiaoxiFragment) tab.getChildFragmentManager().getFragments().get(1);
    }

    private <F extends Fragment> F page(XiaoxiFragment messages, Class<F> type) {
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private String systemUnread() {
        try {
            return post("/api/dynamic/messaged", "").replaceAll("(?s).*\"system_num\":(\\d+).*", "$1");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void followedAccountsOpenTheirPages() throws Exception {
        login("13800000002");
        XiaoxiFragment messages = openMessages();
        assertEquals(View.VISIBLE, messages.loginLl.getVisibility());
        click(row(messages.recycler, 0));
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void guestIsAskedToLogIn() {
        XiaoxiFragment messages = openMessages();
        assertEquals(View.VISIBLE, messages.noLoginLl.getVisibility());
        click(messages.loginTv);
        opened(LoginActivity.class);
    }

    @Test
    public void systemMessageIsReadThenDeleted() throws Exception {
        login("13800000002");
        NewsFragment news = page(openMessages(), NewsFragment.class);
        assertEquals(View.VISIBLE, row(news.recycler, 1).findViewById(R.id.num_tv).getVisibility());
        click(row(news.recycler, 1));
        next(NewsDetailActivity.class);
        waitFor(() -> systemUnread().equals("1"));

        row(news.recycler, 0).performLongClick();
        idle();
        click(news.getActivity().getWindow().getDecorView().findViewById(R.id.sure_tv));
        waitFor(() -> news.recycler.getAdapter().getItemCount() == 1);
        assertEquals("0", systemUnread());
    }
}
