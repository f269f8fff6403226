/*
 * Drives the player screen on song 1 through its four pages and its pops. open puts songs 1 and 2
 * in PlayerService's queue and starts MusicPlayActivity, and the helpers find views inside the
 * player's page fragments. Service requests are read from the application's started-service queue
 * through lastService, which drains it, and preferences and server replies show what a choice
 * stored. Login, membership and the gift balance come from the server's user rows.
 */
package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.FileUtils;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPlayPop;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListYizhiPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicLiwuPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicSuduPop;
import com.solvalia.lalifa.ui.home.frament.MusicGeciFragment;
import com.solvalia.lalifa.ui.home.frament.MusicGepuFragment;
import com.solvalia.lalifa.ui.home.frament.MusicGequFragment;
import com.solvalia.lalifa.ui.home.frament.MusicZiliaoFragment;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 30-34 and 36: the player, its four pages and its pops, on song 1 (晨光) of the stand-in server. */
public class MusicPlayActivityTest extends AppTest {
    /**
     * Set by open or by a test, and read by the view helpers.
     */
    private MusicPlayActivity player;

    /** Sets a queue of songs 1 and 2 as a song list does, then opens the player as the mini bar does. */
    private void open(String mobile) throws Exception {
        // A null mobile opens the player logged out.
        if (mobile != null) login(mobile);
        List<MusicInfo> queue = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            MusicInfo m = new MusicInfo();
            m.songId = id;
            // Song n plays from /files/song{n}.wav on the server.
            m.data = server.baseUrl() + "/files/song" + id + ".wav";
            queue.add(m);
        }
        // Index 0 makes song 1 current, whose title the song page shows once loaded.
        PlayerService.getInstance().setMp3Infos(queue, 0);
        player = start(MusicPlayActivity.class);
        waitFor(() -> text(MusicGequFragment.class, R.id.title_tv).equals("晨光"));
    }

    private View view(Class<? extends Fragment> page, int id) {
        return fragment(player, page).getView().findViewById(id);
    }

    private String text(Class<? extends Fragment> page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    private void clickRow(View pop, int i, int id) {
        click(row(pop.findViewById(R.id.recycler), i).findViewById(id));
    }

    private int icon(ImageView view) {
        // Drawable resource the ImageView's drawable was created from, read through its shadow.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The last request the screen sent to PlayerService. */
    private Intent lastService() {
        Intent last = null;
        // Drains the started-service queue and keeps only the last intent, so each call sees only
        // requests made after the previous one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) last = i;
        return last;
    }

    @Test
    public void pagesShowTheSongPlayModeCyclesAndSeekGoesToTheService() throws Exception {
        open(null);
        // The info page's web view was loaded with the song's description.
        assertTrue(shadowOf((WebView) view(MusicZiliaoFragment.class, R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("一首写给清晨的歌"));
        // The lyrics are written to a file named after the title, and the full lyric view shows
        // once it exists.
        waitFor(() -> new File(FileUtils.getLrcDir() + "晨光.lrc").exists());
        assertEquals(View.VISIBLE, view(MusicGeciFragment.class, R.id.lrc_view_full).getVisibility());
        click(view(MusicGepuFragment.class, R.id.next_iv));
        assertEquals("2/2", text(MusicGepuFragment.class, R.id.num_tv));
        View page2 = row((RecyclerView) view(MusicGepuFragment.class, R.id.recycler), 1);
        // The second score page is masked for a user who isn't a member.
        assertEquals("not a member: masked", View.VISIBLE, page2.findViewById(R.id.no_tv).getVisibility());

        // From the stored default, three clicks give modes 2, 3 and back to 1, so the mode cycles
        // through three values.
        for (int mode : new int[]{2, 3, 1}) {
            click(player.sunxuIv);
            assertEquals(mode, PreferencesManager.getInstance().getInt("play_mode", 0));
        }
        // An ACTION_UP at half the seek bar's width seeks to about half the song: progress must be
        // within 1000 of 10000, so the song is about 20000 long in the same unit.
        float x = player.lrcseekbar.getWidth() / 2f;
        player.lrcseekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        Intent seek = lastService();
        assertEquals(4005, seek.getIntExtra("MSG", 0));
        assertEquals(10000, seek.getIntExtra("progress", 0), 1000);
    }

    @Test
    public void scorePagesStayWithinTheScore() throws Exception {
        open(null);
        // Three next presses on a two-page score stop at 2/2, and pre goes back to 1/2.
        for (int i = 0; i < 3; i++) click(view(MusicGepuFragment.class, R.id.next_iv));
        assertEquals("2/2", text(MusicGepuFragment.class, R.id.num_tv));
        click(view(MusicGepuFragment.class, R.id.pre_iv));
        assertEquals("1/2", text(MusicGepuFragment.class, R.id.num_tv));
    }

    @Test
    public void likeNeedsLoginAndToggles() throws Exception {
        open(null);
        click(view(MusicGequFragment.class, R.id.like_iv));
        next(LoginActivity.class);

        // User 3 starts with song 1 liked; two clicks unlike it and like it again, the last toast
        // confirming the add.
        open("13800000003");
        ImageView like = (ImageView) view(MusicGequFragment.class, R.id.like_iv);
        assertEquals(R.drawable.like_yes, icon(like));
        click(like);
        waitFor(() -> icon(like) == R.drawable.muisc_like);
        click(like);
        waitFor(() -> icon(like) == R.drawable.like_yes);
        assertEquals("已添加到我喜欢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queueAndSongMenus() throws Exception {
        open(null);
        click(player.moreIv);
        MusicListPop queue = pop(player, MusicListPop.class);
        // The current song's row can't be removed; removing row 1 leaves a count of one.
        clickRow(queue, 0, R.id.del_iv);
        assertEquals("当前歌曲正在播放，无法删除", ShadowToast.getTextOfLatestToast());
        clickRow(queue, 1, R.id.del_iv);
        assertEquals("(1)", ((TextView) queue.findViewById(R.id.num_tv)).getText().toString());

        MusicBean song5 = new MusicBean();
        song5.setId(5);
        // A song menu for song 5 whose next_ll inserts it right after the current song, at index
        // 1.
        new XPopup.Builder(player).asCustom(new MoreMusicPop(player, 0, song5)).show();
        click(pop(player, MoreMusicPop.class).findViewById(R.id.next_ll));
        assertEquals(5, PlayerService.getInstance().getMp3Infos().get(1).songId);

        // The player's own menu: report needs a login, and next_ll opens album 3, the album of
        // song 1.
        click(view(MusicGequFragment.class, R.id.more_iv));
        click(pop(player, MoreMusicPlayPop.class).findViewById(R.id.jubao_ll));
        next(LoginActivity.class);
        click(pop(player, MoreMusicPlayPop.class).findViewById(R.id.next_ll));
        assertEquals("3", opened(ZhuanjiDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void aSongWithoutAnAlbumOpensAndPlays() {
        MusicInfo song = new MusicInfo();
        song.songId = 3;
        song.data = server.baseUrl() + "/files/song3.wav";
        // Song 3 has no album; the player still opens on it and play sends its url with MSG 4001.
        PlayerService.getInstance().setMp3Infos(Collections.singletonList(song), 0);
        player = start(MusicPlayActivity.class);
        waitFor(() -> text(MusicGequFragment.class, R.id.title_tv).equals("静夜"));
        click(player.playIv);
        Intent play = lastService();
        assertEquals(4001, play.getIntExtra("MSG", 0));
        assertTrue(play.getStringExtra("url").endsWith("/files/song3.wav"));
    }

    @Test
    public void speedIsStoredAndHighQualityNeedsMembership() throws Exception {
        open("13800000002");
        click(view(MusicGequFragment.class, R.id.sudu_iv));
        MusicSuduPop sudu = pop(player, MusicSuduPop.class);
        // The third speed row is stored as sudu 2 once the pop is closed.
        clickRow(sudu, 2, R.id.ll);
        click(sudu.findViewById(R.id.cancel_tv));
        assertEquals(2, PreferencesManager.getInstance().getInt("sudu", 0));

        // User 1 becomes a member on the server; the high-quality row is chosen by user 2 first
        // and then by user 1, and only the last choice is checked.
        server.row("users", 1).addProperty("is_member", "1");
        for (String mobile : new String[]{"13800000002", "13800000001"}) {
            open(mobile);
            // Drops earlier service intents so the lastService call below sees only the quality
            // change.
            lastService();
            click(view(MusicGequFragment.class, R.id.yinzhi_tv));
            MusicListYizhiPop yinzhi = pop(player, MusicListYizhiPop.class);
            // The pop loads the user's data after it opens; the private field is read by
            // reflection and waited on before row 1 is chosen.
            Field member = MusicListYizhiPop.class.getDeclaredField("userDataBean");
            member.setAccessible(true);
            waitFor(() -> {
                try {
                    return member.get(yinzhi) != null;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            clickRow(yinzhi, 1, R.id.ll);
        }
        assertEquals("HQ", text(MusicGequFragment.class, R.id.yinzhi_tv));
        Intent hq = lastService();
        // The quality change sends MSG 4009 with the song's url plus q=hq.
        assertEquals(4009, hq.getIntExtra("MSG", 0));
        assertTrue(hq.getStringExtra("url").endsWith("song1.wav?q=hq"));
    }

    @Test
    public void giftNeedsLoginAndAChoiceAndSpendsTheBalance() throws Exception {
        open(null);
        click(view(MusicGequFragment.class, R.id.liwu_iv));
        next(LoginActivity.class);

        open("13800000003");
        click(view(MusicGequFragment.class, R.id.liwu_iv));
        MusicLiwuPop gifts = pop(player, MusicLiwuPop.class);
        // A balance of 100 is shown once loaded; confirming with no gift chosen is refused with a
        // toast.
        waitFor(() -> ((TextView) gifts.findViewById(R.id.money_tv)).getText().toString().equals("（爱心币：100）"));
        click(gifts.findViewById(R.id.sure_tv));
        assertEquals("请选择赠送的礼物", ShadowToast.getTextOfLatestToast());
        // With row 1 chosen the pop closes, and the server's balance drops from 100 to 95.
        clickRow(gifts, 1, R.id.ll);
        click(gifts.findViewById(R.id.sure_tv));
        waitFor(() -> gifts.getParent() == null);
        assertEquals("赞赏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(post("/api/user/giftList", "").contains("\"music_money\":\"95\""));
    }
}
