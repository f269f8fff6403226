package com.solvalia.lalifa.ui.maitian;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 56 (and 54 from the detail): comments on a post, their likes, replies and deletion. */
public class MaitianDetailActivityTest extends MaitianTest {

    private MaitianDetailActivity openDetail() {
        RecyclerView feed = openFeed().getView().findViewById(R.id.recycler);
        click(row(feed, 1).findViewById(R.id.plNum_ll));
        MaitianDetailActivity detail = next(MaitianDetailActivity.class);
        row(detail.recycler, 1);
        return detail;
    }

    @Test
    public void commentIsSentLikedRepliedToAndDeleted() throws Exception {
        login("13800000002");
        MaitianDetailActivity detail = openDetail();
        View head = row(detail.recycler, 0);
        assertEquals("全部评论（1）", text(head, R.id.totalNum_tv));
        click(head.findViewById(R.id.zanNum_ll));
        waitFor(() -> text(head, R.id.zanNum_tv).equals("2"));

        click(detail.sendTv);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        detail.inputEd.setText("好歌");
        click(detail.sendTv);
        waitFor(() -> text(head, R.id.totalNum_tv).equals("全部评论（2）"));
        assertEquals("好歌", text(row(detail.recycler, 1), R.id.content_tv));
        click(row(detail.recycler, 2).findViewById(R.id.zan_ll));
        waitFor(() -> text(row(detail.recycler, 2), R.id.zanNum_tv).equals("1"));

        click(row(detail.recycler, 2).findViewById(R.id.huifu_tv));
        MaitianHuifuDetailActivity replies = next(MaitianHuifuDetailActivity.class);
        replies.inputEd.setText("谢谢");
        click(replies.sendTv);
        waitFor(() -> replies.recycler.getAdapter().getItemCount() == 2);
        assertEquals("谢谢", text(row(replies.recycler, 1), R.id.content_tv));
        waitFor(() -> text(row(detail.recycler, 2), R.id.huifu_tv).equals("1条回复"));

        click(row(detail.recycler, 1).findViewById(R.id.del_iv));
        waitFor(() -> text(head, R.id.totalNum_tv).equals("全部评论（1）"));
    }

    @Test
    public void guestReadsCommentsButMustLogInToComment() {
        MaitianDetailActivity detail = openDetail();
        assertEquals("恭喜", text(row(detail.recycler, 1), R.id.content_tv));
        detail.inputEd.setText("好歌");
        click(detail.sendTv);
        opened(LoginActivity.class);
    }
}
