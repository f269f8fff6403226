package com.solvalia.lalifa.ui.maitian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.MaitianDetailActivity;
import com.solvalia.lalifa.ui.maitian.MaitianTest;
import com.solvalia.lalifa.ui.maitian.NewsDetailActivity;
import com.solvalia.lalifa.ui.maitian.ZanNewActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.baserx.RxManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tab 2: the feed (jobs 52, 54) and the messages (57-59). */
public class MaiTianTabTest extends MaitianTest {

    private View loaded(MaitianCircleFragment feed, int position, int id) {
        return loaded(feed.recycler, position).findViewById(id);
    }

    /** The messages page of tab 2 and its sub-page {@code page} (0 system, 1 interaction). */
    private Fragment messages(MaitianCircleFragment feed, int page) {
        Fragment tab = feed.getParentFragment();
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        return tab.getChildFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().get(page);
    }

    private String systemUnread() {
        return ask("/api/dynamic/messaged", "").replaceAll("(?s).*\"system_num\":(\\d+).*", "$1");
    }

    @Test
    public void feedShowsPostsAndStoresTheUser() throws Exception {
        login("13800000003");
        MaitianCircleFragment feed = openFeed();
        assertEquals(2, feed.recycler.getAdapter().getItemCount());
        assertEquals("3", PreferencesManager.getInstance().getString("uid", ""));
        assertEquals("小雨", text(loaded(feed.recycler, 0), R.id.name_tv));
        assertEquals(View.VISIBLE, loaded(feed, 0, R.id.del_iv).getVisibility());
        click(loaded(feed, 1, R.id.icon_iv));
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
        click(loaded(feed, 1, R.id.song_ll));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").startsWith(server.baseUrl()));
    }

    @Test
    public void likeTogglesOwnPostIsDeletedAndNewPostsReloadAndTheAuthorHasOneLike() throws Exception {
        login("13800000003");
        MaitianCircleFragment feed = openFeed();
        click(loaded(feed, 1, R.id.zanNum_ll));
        waitFor(() -> text(loaded(feed.recycler, 1), R.id.zanNum_tv).equals("0"));
        click(loaded(feed, 1, R.id.zanNum_ll));
        waitFor(() -> text(loaded(feed.recycler, 1), R.id.zanNum_tv).equals("1"));
        click(loaded(feed, 0, R.id.del_iv));
        waitFor(() -> feed.recycler.getAdapter().getItemCount() == 1);
        post("/api/dynamic/published", "content=hi&images=&music_id=0");
        new RxManager().post("maitian", "cg");
        waitFor(() -> feed.recycler.getAdapter().getItemCount() == 2);

        login("13800000001");
        Intent liked = new Intent(RuntimeEnvironment.getApplication(), ZanNewActivity.class).putExtra("type", 1);
        RecyclerView likes = start(ZanNewActivity.class, liked).findViewById(R.id.recycler);
        assertEquals("小雨", text(loaded(likes, 0), R.id.name_tv));
        assertEquals(1, likes.getAdapter().getItemCount());
    }

    @Test
    public void guestReadsButMustLogInToLikePostCommentOrSeeMessages() {
        MaitianCircleFragment feed = openFeed();
        assertEquals(View.GONE, loaded(feed, 0, R.id.del_iv).getVisibility());
        click(loaded(feed, 0, R.id.zanNum_ll));
        opened(LoginActivity.class);
        click(feed.getParentFragment().getView().findViewById(R.id.share_iv));
        opened(LoginActivity.class);
        XiaoxiFragment messages = (XiaoxiFragment) messages(feed, 0).getParentFragment();
        assertEquals(View.VISIBLE, messages.noLoginLl.getVisibility());
        click(messages.loginTv);
        opened(LoginActivity.class);

        click(loaded(feed, 1, R.id.plNum_ll));
        MaitianDetailActivity detail = next(MaitianDetailActivity.class);
        assertEquals("恭喜", text(loaded(detail.findViewById(R.id.recycler), 1), R.id.content_tv));
        ((EditText) detail.findViewById(R.id.input_ed)).setText("好歌");
        click(detail.findViewById(R.id.send_tv));
        opened(LoginActivity.class);
    }

    @Test
    public void followedAccountsAndSystemMessagesReadAndDeleted() throws Exception {
        login("13800000002");
        NewsFragment news = (NewsFragment) messages(openFeed(), 0);
        XiaoxiFragment messages = (XiaoxiFragment) news.getParentFragment();
        click(loaded(messages.recycler, 0));
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));

        assertEquals(View.VISIBLE, loaded(news.recycler, 1).findViewById(R.id.num_tv).getVisibility());
        click(loaded(news.recycler, 1));
        next(NewsDetailActivity.class);
        waitFor(() -> systemUnread().equals("1"));
        loaded(news.recycler, 0).performLongClick();
        idle();
        click(news.getActivity().getWindow().getDecorView().findViewById(R.id.sure_tv));
        waitFor(() -> news.recycler.getAdapter().getItemCount() == 1);
        assertEquals("0", systemUnread());
    }

    @Test
    public void commentOnMeIsAnsweredAndDeletedAndLikesAreListed() throws Exception {
        login("13800000001");
        NewsFragment2 interaction = (NewsFragment2) messages(openFeed(), 1);
        waitFor(() -> text(loaded(interaction.recycler, 0), R.id.num_tv).equals("1"));
        click(loaded(interaction.recycler, 1));
        RecyclerView likes = next(ZanNewActivity.class).findViewById(R.id.recycler);
        loaded(likes, 0);
        assertEquals(1, likes.getAdapter().getItemCount());

        click(loaded(interaction.recycler, 0));
        ZanNewActivity comments = next(ZanNewActivity.class);
        View comment = loaded(comments.findViewById(R.id.recycler), 0);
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
