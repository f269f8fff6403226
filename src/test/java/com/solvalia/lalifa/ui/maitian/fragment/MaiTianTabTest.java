/*
 * Exercises tab 2 of the app: the feed of posts, the messages page with its system and interaction
 * sub-pages, and the JPush broadcasts that bring them up. Every test starts from openFeed, and the
 * messages pages are reached by switching the tab's pager and reading the fragment at the matching
 * index of the child fragment manager, so the index order of these fragments is relied upon.
 * Unread counts and deletions are confirmed by asking the server directly through ask, which can
 * run inside waitFor.
 */
package com.solvalia.lalifa.ui.maitian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.MaitianDetailActivity;
import com.solvalia.lalifa.ui.maitian.MaitianTest;
import com.solvalia.lalifa.ui.maitian.NewsDetailActivity;
import com.solvalia.lalifa.ui.maitian.ZanNewActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.baserx.RxManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tab 2: the feed (jobs 52, 54), the messages (57-59) and JPush's notifications and messages. */
public class MaiTianTabTest extends MaitianTest {

    /**
     * Finds view id inside feed row position, waiting first until that row is filled.
     */
    private View loaded(MaitianCircleFragment feed, int position, int id) {
        return loaded(feed.recycler, position).findViewById(id);
    }

    /** The messages page of tab 2. */
    private XiaoxiFragment xiaoxi(MaitianCircleFragment feed) {
        // The messages page is page 1 of the tab's pager and fragment 1 of the tab's child
        // manager; idle lets the pager create it before it is looked up.
        Fragment tab = feed.getParentFragment();
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        return (XiaoxiFragment) tab.getChildFragmentManager().getFragments().get(1);
    }

    /** Sub-page {@code page} of the messages page (0 system, 1 interaction), which a logged-in user sees. */
    private Fragment messages(MaitianCircleFragment feed, int page) {
        // Index 0 is the system messages page and index 1 the interaction page.
        return xiaoxi(feed).getChildFragmentManager().getFragments().get(page);
    }

    private String systemUnread() {
        // Keeps just the digits after "system_num"; if the reply has no such field, replaceAll
        // returns the reply unchanged, so a comparison with "1" or "0" fails rather than matching
        // by accident.
        return ask("/api/dynamic/messaged", "").replaceAll("(?s).*\"system_num\":(\\d+).*", "$1");
    }

    @Test
    public void feedShowsPostsAndStoresTheUser() throws Exception {
        login("13800000003");
        MaitianCircleFragment feed = openFeed();
        // The feed has two posts and the logged-in user's id, 3, is stored.
        assertEquals(2, feed.recycler.getAdapter().getItemCount());
        assertEquals("3", PreferencesManager.getInstance().getString("uid", ""));
        assertEquals("小雨", text(loaded(feed.recycler, 0), R.id.name_tv));
        // Row 0 is the user's own post, so its delete button is shown.
        assertEquals(View.VISIBLE, loaded(feed, 0, R.id.del_iv).getVisibility());
        click(loaded(feed, 1, R.id.icon_iv));
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
        click(loaded(feed, 1, R.id.song_ll));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        // Tapping a post's song starts PlayerService with a URL served by the test server.
        assertTrue(play.getStringExtra("url").startsWith(server.baseUrl()));
    }

    @Test
    public void likeTogglesOwnPostIsDeletedAndNewPostsReloadAndTheAuthorHasOneLike() throws Exception {
        login("13800000003");
        MaitianCircleFragment feed = openFeed();
        // Row 1 starts liked: the first tap brings its count to 0 and the second back to 1.
        click(loaded(feed, 1, R.id.zanNum_ll));
        waitFor(() -> text(loaded(feed.recycler, 1), R.id.zanNum_tv).equals("0"));
        click(loaded(feed, 1, R.id.zanNum_ll));
        waitFor(() -> text(loaded(feed.recycler, 1), R.id.zanNum_tv).equals("1"));
        click(loaded(feed, 0, R.id.del_iv));
        waitFor(() -> feed.recycler.getAdapter().getItemCount() == 1);
        // A post made through the API alone does not show; the feed reloads only once "cg" is
        // posted on the "maitian" channel, going back to 2 rows.
        post("/api/dynamic/published", "content=hi&images=&music_id=0");
        new RxManager().post("maitian", "cg");
        waitFor(() -> feed.recycler.getAdapter().getItemCount() == 2);

        // As the author of the liked post, the likes list of type 1 holds exactly one row, from
        // the user who liked it above.
        login("13800000001");
        Intent liked = new Intent(RuntimeEnvironment.getApplication(), ZanNewActivity.class).putExtra("type", 1);
        RecyclerView likes = start(ZanNewActivity.class, liked).findViewById(R.id.recycler);
        assertEquals("小雨", text(loaded(likes, 0), R.id.name_tv));
        assertEquals(1, likes.getAdapter().getItemCount());
    }

    @Test
    public void guestReadsButMustLogInToLikePostCommentOrSeeMessages() {
        // Without a login the posts can be read, but liking, sharing, the messages page and
        // sending a comment each open the login screen.
        MaitianCircleFragment feed = openFeed();
        assertEquals(View.GONE, loaded(feed, 0, R.id.del_iv).getVisibility());
        click(loaded(feed, 0, R.id.zanNum_ll));
        opened(LoginActivity.class);
        click(feed.getParentFragment().getView().findViewById(R.id.share_iv));
        opened(LoginActivity.class);
        XiaoxiFragment messages = xiaoxi(feed);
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
        // The system sub-page's parent is the messages page, whose own list holds the followed
        // accounts.
        NewsFragment news = (NewsFragment) messages(openFeed(), 0);
        XiaoxiFragment messages = (XiaoxiFragment) news.getParentFragment();
        click(loaded(messages.recycler, 0));
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));

        // Row 1 of the system messages is unread; opening it lowers the server's unread count to
        // 1.
        assertEquals(View.VISIBLE, loaded(news.recycler, 1).findViewById(R.id.num_tv).getVisibility());
        click(loaded(news.recycler, 1));
        next(NewsDetailActivity.class);
        waitFor(() -> systemUnread().equals("1"));
        // A long press opens a confirm dialog in the activity's window; confirming deletes the
        // row, leaving one row and no unread system messages.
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
        // Row 0 of the interaction page counts one new comment; row 1 leads to the likes list,
        // which holds one row.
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
        // The reply box opens in the comments screen's window, so its views are found from the
        // decor view.
        View pop = comments.getWindow().getDecorView();
        ((EditText) pop.findViewById(R.id.input_ed)).setText("谢谢");
        click(pop.findViewById(R.id.send_tv));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reply is stored on the server in the comment list for topic 1 of type 3.
        assertTrue(ask("/api/user/commentList", "topic_id=1&topic_type=3&cid=3").contains("\"content\":\"谢谢\""));
        comment.performLongClick();
        idle();
        click(pop.findViewById(R.id.sure_tv));
        // Deleting the comment empties the interaction list of type 2 on the server.
        waitFor(() -> ask("/api/dynamic/interaction", "type=2").contains("\"info\":[]"));
    }

    /** JPush's broadcast to the app: its action, the app's package as category, extras as a JSON string. */
    private void jpush(String action, String extras) {
        // The broadcast carries the app's package as its category and its extras as one JSON
        // string.
        String app = RuntimeEnvironment.getApplication().getPackageName();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).addCategory(app).setPackage(app)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        idle();
    }

    @Test
    public void openedNotificationShowsMessagesAndAnInteractionMessageLightsItsDot() throws Exception {
        login("13800000001");
        MaitianCircleFragment feed = openFeed();
        Fragment tab = feed.getParentFragment();
        // Tab one is shown first, so the notification must switch back to tab 2 and its messages
        // page.
        click(feed.getActivity().findViewById(R.id.ll_one));
        jpush(JPushInterface.ACTION_NOTIFICATION_OPENED, "{}");
        opened(TabsActivity.class);
        assertFalse(tab.isHidden());
        assertEquals(1, ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getCurrentItem());

        XiaoxiFragment messages = (XiaoxiFragment) tab.getChildFragmentManager().getFragments().get(1);
        // A message of type "2" marks the interaction page's title with a right-hand drawable,
        // which getCompoundDrawables returns at index 2, and leaves the system page's title
        // unmarked.
        jpush(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"2\"}");
        ViewGroup pages = (ViewGroup) messages.slidingTabLayout.getChildAt(0);
        assertNull(((TextView) pages.getChildAt(0)).getCompoundDrawables()[2]);
        assertNotNull(((TextView) pages.getChildAt(1)).getCompoundDrawables()[2]);
    }
}
