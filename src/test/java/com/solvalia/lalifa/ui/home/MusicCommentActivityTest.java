package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** Job 35: comments on song 1 (one seed comment "好听！" by user 3, with one reply). */
public class MusicCommentActivityTest extends AppTest {

    /** Opens the comments as the player's comment button does. */
    private MusicCommentActivity open() {
        MusicDetailbean song = new MusicDetailbean();
        song.setId(1);
        song.setName("晨光");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicCommentActivity.class).putExtra("data", song);
        MusicCommentActivity comments = start(MusicCommentActivity.class, intent);
        waitFor(() -> comments.recycler.getChildCount() > 0);
        return comments;
    }

    private View row(RecyclerView recycler, int i) {
        recycler.scrollToPosition(i);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(i) != null);
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    private void waitForTotal(View screen, String total) {
        waitFor(() -> ((TextView) screen.findViewById(R.id.totalNum_tv)).getText().toString().equals(total));
    }

    @Test
    public void sendLikeDeleteOwnAndReply() throws Exception {
        login("13800000002");
        PreferencesManager.getInstance().putString("uid", "2");
        MusicCommentActivity comments = open();
        View screen = comments.getWindow().getDecorView();
        waitForTotal(screen, "全部评论（1）");
        click(comments.sendTv);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        comments.inputEd.setText("真好听");
        click(comments.sendTv);
        waitForTotal(screen, "全部评论（2）");

        click(row(comments.recycler, 1).findViewById(R.id.zan_ll));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        click(row(comments.recycler, 0).findViewById(R.id.del_iv));
        waitForTotal(screen, "全部评论（1）");

        click(row(comments.recycler, 0).findViewById(R.id.huifu_tv));
        MusicHuifuDetailActivity replies = next(MusicHuifuDetailActivity.class);
        View head = replies.getWindow().getDecorView();
        waitForTotal(head, "全部评论（1）");
        ((TextView) head.findViewById(R.id.input_ed)).setText("同感");
        click(head.findViewById(R.id.send_tv));
        waitForTotal(head, "全部评论（2）");
    }

    @Test
    public void sendAndReportNeedLogin() {
        MusicCommentActivity comments = open();
        comments.inputEd.setText("真好听");
        click(comments.sendTv);
        next(LoginActivity.class);
        click(row(comments.recycler, 0).findViewById(R.id.jubao_iv));
        next(LoginActivity.class);
    }
}
