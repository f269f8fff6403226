package com.solvalia.lalifa.ui.maitian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.MaitianTest;
import com.solvalia.lalifa.ui.maitian.NewsDetailActivity;
import com.solvalia.lalifa.ui.maitian.ZanNewActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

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
        return ask("/api/dynamic/messaged", "").replaceAll("(?s).*\"system_num\":(\\d+).*", "$1");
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

    @Test
    public void commentOnMeIsAnsweredAndDeletedAndLikesAreListed() throws Exception {
        login("13800000001");
        NewsFragment2 interaction = page(openMessages(), NewsFragment2.class);
        waitFor(() -> text(row(interaction.recycler, 0), R.id.num_tv).equals("1"));
        click(row(interaction.recycler, 1));
        ZanNewActivity likes = next(ZanNewActivity.class);
        assertEquals(1, ((RecyclerView) likes.findViewById(R.id.recycler)).getAdapter().getItemCount());

        click(row(interaction.recycler, 0));
        ZanNewActivity comments = next(ZanNewActivity.class);
        View comment = row(comments.findViewById(R.id.recycler), 0);
        assertEquals("恭喜", text(comment, R.id.content_tv));
        click(comment.findViewById(R.id.pl_ll));
        View pop = comments.getWindow().getDecorView();
        ((EditText) pop.findViewById(R.id.input_ed)).setText("谢谢");
        click(pop.findViewById(R.id.send_tv));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ask("/api/user/commentList", "topic_id=1&topic_type=3&cid=3").contains("\"content\":\"谢谢\""));

        comment.performLongClick();
        idle();
        click(pop.findViewById(R.id.sure_tv));
        waitFor(() -> ask("/api/dynamic/interaction", "type=2").contains("\"info\":[]"));
    }
}
