/*
 * Drives the comment screen of song 1 and the reply screen reached from a comment. Each test opens
 * the screen as the player's comment button does and waits for the total to read one comment;
 * sends, likes and deletes are then checked by the total, a row's like count or a toast. Logged
 * out, liking only toasts, while sending and reporting open LoginActivity.
 */
package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.MusicHuifuDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 35: comments on song 1, which has one seed comment (by user 3) with one reply. */
public class MusicCommentActivityTest extends AppTest {
    /**
     * Set by open and read by each test for its row lookups.
     */
    private MusicCommentActivity comments;

    /** Opens the comments as the player's comment button does. */
    private void open() {
        // Only the id is set; it selects song 1, whose one seed comment gives the first total.
        MusicDetailbean song = new MusicDetailbean();
        song.setId(1);
        comments = start(MusicCommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MusicCommentActivity.class).putExtra("data", song));
        waitForTotal(comments.getWindow().getDecorView(), "全部评论（1）");
    }

    private void waitForTotal(View screen, String total) {
        waitFor(() -> ((TextView) screen.findViewById(R.id.totalNum_tv)).getText().toString().equals(total));
    }

    private void send(View screen, String text) {
        ((TextView) screen.findViewById(R.id.input_ed)).setText(text);
        click(screen.findViewById(R.id.send_tv));
    }

    @Test
    public void sendLikeDeleteOwnAndReply() throws Exception {
        login("13800000002");
        // uid 2 is stored with the login so the screen can tell the user's own comments; the
        // delete below targets one of them.
        PreferencesManager.getInstance().putString("uid", "2");
        open();
        View screen = comments.getWindow().getDecorView();
        // Empty input is refused with a toast before anything is sent.
        send(screen, "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        send(screen, "真好听");
        waitForTotal(screen, "全部评论（2）");
        // New comments come first, so row 1 is the seed comment and its like count goes from one
        // to two.
        click(row(comments.recycler, 1).findViewById(R.id.zan_ll));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloaded after the like shows it before a delete, so that its reply can't come in after the delete's.
        waitFor(() -> "2".equals(text(row(comments.recycler, 1), R.id.zanNum_tv)));
        // Row 0 is the comment just sent, which the user may delete, bringing the total back to
        // one.
        click(row(comments.recycler, 0).findViewById(R.id.del_iv));
        waitForTotal(screen, "全部评论（1）");

        // The remaining seed comment's reply screen starts with its one reply and counts the new
        // one.
        click(row(comments.recycler, 0).findViewById(R.id.huifu_tv));
        View replies = next(MusicHuifuDetailActivity.class).getWindow().getDecorView();
        waitForTotal(replies, "全部评论（1）");
        send(replies, "同感");
        waitForTotal(replies, "全部评论（2）");
    }

    @Test
    public void sendAndReportNeedLogin() {
        open();
        // Liking while logged out only toasts; it doesn't open the login screen.
        click(row(comments.recycler, 0).findViewById(R.id.zan_ll));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        send(comments.getWindow().getDecorView(), "真好听");
        next(LoginActivity.class);
        // Reporting while logged out opens the login screen like sending does.
        click(row(comments.recycler, 0).findViewById(R.id.jubao_iv));
        next(LoginActivity.class);
    }
}
