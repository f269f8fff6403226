/*
 * Covers the post-composing screen, the report screen and a post's comment thread, each driven
 * through its views against the inherited server. Pictures are supplied by pick, which answers the
 * image picker that the screen has just started, so it must be called right after the click that
 * opens it. Lists are read through loaded, which waits until a reply has filled the row asked for,
 * and the stored result is read back from the server with post where the screen shows nothing.
 */
package com.solvalia.lalifa.ui.maitian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.mine.JoinGedanActivity1;
import com.solvalia.lalifa.ui.mine.SelSongJoinMaitianActivity;
import com.solvalia.lalifa.weight.baserx.RxManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 53-56: publishing a post, reporting, and the comments of a post. */
public class MaitianScreensTest extends MaitianTest {

    /** Answers the image picker that {@code screen} opened with one picture. */
    private void pick(Activity screen) throws Exception {
        // A real file is written at the picked path, because publishing and reporting read and
        // upload the picture.
        File image = new File(screen.getCacheDir(), "p.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // nextIntent() here is the picker intent the screen has just started, which is why pick
        // must directly follow the click on the add cell.
        shadowOf(screen).receiveResult(nextIntent(), ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void publishesTextPhotoAndSong() throws Exception {
        login("13800000003");
        List<String> events = new ArrayList<>();
        // Collects what is posted on the "maitian" channel; a finished publish must post exactly
        // one "cg".
        new RxManager().on("maitian", (String s) -> events.add(s));
        AddMaitianActivity add = start(AddMaitianActivity.class);
        click(add.sureTv);
        // Empty content is refused before any request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        click(add.selMusicLl);
        JoinGedanActivity1 sources = next(JoinGedanActivity1.class);
        // The recent-songs entry opens a song list of its own; its two rows are awaited before the
        // first row of the sources list is tried.
        click(sources.findViewById(R.id.recent_ll));
        RecyclerView liked = next(SelSongJoinMaitianActivity.class).findViewById(R.id.recycler);
        waitFor(() -> liked.getAdapter().getItemCount() == 2);
        click(loaded(sources.findViewById(R.id.recycler), 0));
        SelSongJoinMaitianActivity songs = next(SelSongJoinMaitianActivity.class);
        // Picking row 2 of that song list closes it and shows the song's name as the post's title.
        click(loaded(songs.findViewById(R.id.recycler), 2));
        assertTrue(songs.isFinishing());
        assertEquals("静夜", add.titleTv.getText().toString());

        click(loaded(add.recycler, 0).findViewById(R.id.iv_image_add));
        pick(add);
        // One picked picture plus the add cell makes two rows.
        assertEquals(2, add.recycler.getAdapter().getItemCount());
        add.contentEd.setText("新的动态");
        idle();
        // The counter shows the length against the limit: the four characters typed give 4/500.
        assertEquals("4/500", add.numTv.getText().toString());
        click(add.sureTv);
        waitFor(add::isFinishing);
        assertEquals("[cg]", events.toString());
        String feed = post("/api/Dynamic/index", "");
        // The feed must hold the new post with its picture uploaded under files/up and music_id 3,
        // the song picked above.
        assertTrue(feed, feed.matches("(?s).*\"content\":\"新的动态\",\"images\":\\[\"[^\"]*/files/up/[^\"]*\"],\"music_id\":\"3\".*"));
    }

    @Test
    public void reportNeedsReasonTextAndPicture() throws Exception {
        login("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class).putExtra("id", "1").putExtra("type", "4");
        JubaoActivity report = start(JubaoActivity.class, intent);
        click(report.sureTv);
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // The report is validated in order (reason, then description, then picture), each refused
        // with its own toast before any request.
        click(loaded(report.recycler, 1).findViewById(R.id.ll));
        click(report.sureTv);
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        report.contentEd.setText("盗用了我的歌");
        click(report.sureTv);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        click(loaded(report.recycler1, 0).findViewById(R.id.iv_image_add));
        pick(report);
        click(report.sureTv);
        waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentIsSentLikedRepliedToAndDeleted() throws Exception {
        login("13800000002");
        // Row 1 of the feed opens the post's detail on its comments.
        click(loaded(openFeed().getView().findViewById(R.id.recycler), 1).findViewById(R.id.plNum_ll));
        MaitianDetailActivity detail = next(MaitianDetailActivity.class);
        // Row 0 of the detail is the header with the like and comment totals; comments start at
        // row 1.
        View head = loaded(detail.recycler, 0);
        assertEquals("恭喜", text(loaded(detail.recycler, 1), R.id.content_tv));
        assertEquals("全部评论（1）", text(head, R.id.totalNum_tv));
        click(head.findViewById(R.id.zanNum_ll));
        waitFor(() -> text(head, R.id.zanNum_tv).equals("2"));

        detail.inputEd.setText("好歌");
        click(detail.sendTv);
        // The comment total goes from 1 to 2 and the new comment takes row 1, pushing the older
        // one to row 2.
        waitFor(() -> text(head, R.id.totalNum_tv).equals("全部评论（2）"));
        assertEquals("好歌", text(loaded(detail.recycler, 1), R.id.content_tv));
        click(loaded(detail.recycler, 2).findViewById(R.id.zan_ll));
        waitFor(() -> text(loaded(detail.recycler, 2), R.id.zanNum_tv).equals("1"));

        // Replying to the older comment opens its reply screen; the new reply shows there at row 1
        // and the detail then counts one reply under that comment.
        click(loaded(detail.recycler, 2).findViewById(R.id.huifu_tv));
        MaitianHuifuDetailActivity replies = next(MaitianHuifuDetailActivity.class);
        replies.inputEd.setText("谢谢");
        click(replies.sendTv);
        assertEquals("谢谢", text(loaded(replies.recycler, 1), R.id.content_tv));
        waitFor(() -> text(loaded(detail.recycler, 2), R.id.huifu_tv).equals("1条回复"));

        // Deleting the user's own comment at row 1 brings the total back to 1.
        click(loaded(detail.recycler, 1).findViewById(R.id.del_iv));
        waitFor(() -> text(head, R.id.totalNum_tv).equals("全部评论（1）"));
    }
}
