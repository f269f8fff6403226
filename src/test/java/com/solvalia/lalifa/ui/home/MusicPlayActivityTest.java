package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 30-34 and 36: the player screen, its four pages and its pops, on song 1 (晨光) of the stand-in server. */
public class MusicPlayActivityTest extends AppTest {
    private MusicPlayActivity player;

    /** Sets the queue as a song list does, then opens the player as the mini bar does. */
    private void open(String mobile) throws Exception {
        if (mobile != null) login(mobile);
        List<MusicInfo> queue = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            MusicInfo m = new MusicInfo();
            m.songId = id;
            m.data = server.baseUrl() + "/files/song" + id + ".wav";
            m.duration = 20000;
            queue.add(m);
        }
        PlayerService.getRxMqtt().setMp3Infos(queue, 0);
        player = start(MusicPlayActivity.class);
        waitFor(() -> text(MusicGequFragment.class, R.id.title_tv).equals("晨光"));
    }

    private View view(Class<? extends Fragment> page, int id) {
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError(page.getSimpleName());
    }

    private String text(Class<? extends Fragment> page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    private <T extends View> T pop(Class<T> type) {
        ViewGroup decor = (ViewGroup) player.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** The quality pop once the caller's membership has come from the server. */
    private MusicListYizhiPop memberLoaded(MusicListYizhiPop yinzhi) throws Exception {
        Field member = MusicListYizhiPop.class.getDeclaredField("userDataBean");
        member.setAccessible(true);
        waitFor(() -> {
            try {
                return member.get(yinzhi) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return yinzhi;
    }

    private void clickRow(View pop, int row) {
        clickRow(pop, row, R.id.ll);
    }

    private void clickRow(View pop, int row, int id) {
        RecyclerView recycler = pop.findViewById(R.id.recycler);
        waitFor(() -> recycler.getChildCount() > row);
        click(recycler.getChildAt(row).findViewById(id));
    }

    private int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Intent lastService() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) last = i;
        return last;
    }

    @Test
    public void pagesShowTheSongAndPlayModeCycles() throws Exception {
        open(null);
        assertEquals("林晓", text(MusicGequFragment.class, R.id.name_tv));
        click(view(MusicGepuFragment.class, R.id.next_iv));
        assertEquals("2/2", text(MusicGepuFragment.class, R.id.num_tv));
        RecyclerView scores = (RecyclerView) view(MusicGepuFragment.class, R.id.recycler);
        waitFor(() -> scores.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, scores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.no_tv).getVisibility());
        WebView web = (WebView) view(MusicZiliaoFragment.class, R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("一首写给清晨的歌"));
        File lrc = new File(FileUtils.getLrcDir() + "晨光.lrc");
        waitFor(lrc::exists);
        assertTrue(new String(Files.readAllBytes(lrc.toPath()), "UTF-8").contains("晨光照进窗"));
        assertEquals(View.VISIBLE, view(MusicGeciFragment.class, R.id.lrc_view_full).getVisibility());

        for (int mode : new int[]{2, 3, 1}) {
            click(player.sunxuIv);
            assertEquals(mode, PreferencesManager.getInstance().getInt("play_mode", 0));
        }

        lastService();
        long now = SystemClock.uptimeMillis();
        float x = player.lrcseekbar.getWidth() / 2f;
        player.lrcseekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        player.lrcseekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        Intent seek = lastService();
        assertEquals(4005, seek.getIntExtra("MSG", 0));
        assertTrue(Math.abs(seek.getIntExtra("progress", 0) - 10000) < 1000);
    }

    @Test
    public void likeNeedsLoginAndToggles() throws Exception {
        open(null);
        click(view(MusicGequFragment.class, R.id.like_iv));
        next(LoginActivity.class);

        open("13800000003");
        ImageView like = (ImageView) view(MusicGequFragment.class, R.id.like_iv);
        assertEquals(R.drawable.like_yes, icon(like));
        click(like);
        waitFor(() -> icon(like) == R.drawable.muisc_like);
        assertEquals("已取消喜欢", ShadowToast.getTextOfLatestToast());
        click(like);
        waitFor(() -> icon(like) == R.drawable.like_yes);
        assertEquals("已添加到我喜欢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queueAndMoreMenus() throws Exception {
        open(null);
        click(player.moreIv);
        MusicListPop queue = pop(MusicListPop.class);
        clickRow(queue, 0, R.id.del_iv);
        assertEquals("当前歌曲正在播放，无法删除", ShadowToast.getTextOfLatestToast());
        clickRow(queue, 1, R.id.del_iv);
        assertEquals("(1)", ((TextView) queue.findViewById(R.id.num_tv)).getText().toString());

        MusicBean song5 = new MusicBean();
        song5.setId(5);
        song5.setMusic(server.baseUrl() + "/files/song5.wav");
        new XPopup.Builder(player).asCustom(new MoreMusicPop(player, 0, song5)).show();
        click(pop(MoreMusicPop.class).findViewById(R.id.next_ll));
        assertEquals(5, PlayerService.getRxMqtt().getMp3Infos().get(1).songId);

        click(view(MusicGequFragment.class, R.id.more_iv));
        click(pop(MoreMusicPlayPop.class).findViewById(R.id.jubao_ll));
        next(LoginActivity.class);
        click(pop(MoreMusicPlayPop.class).findViewById(R.id.next_ll));
        Intent album = nextIntent();
        assertEquals(ZhuanjiDetailActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("3", album.getStringExtra("id"));
    }

    @Test
    public void speedIsStoredAndHighQualityNeedsMembership() throws Exception {
        open("13800000002");
        click(view(MusicGequFragment.class, R.id.sudu_iv));
        MusicSuduPop sudu = pop(MusicSuduPop.class);
        clickRow(sudu, 2);
        click(sudu.findViewById(R.id.cancel_tv));
        assertEquals(2, PreferencesManager.getInstance().getInt("sudu", 0));

        click(view(MusicGequFragment.class, R.id.yinzhi_tv));
        clickRow(memberLoaded(pop(MusicListYizhiPop.class)), 1);
        waitFor(() -> "您还不是会员，无法播放该音质歌曲".equals(ShadowToast.getTextOfLatestToast()));

        open("13800000001");
        lastService();
        click(view(MusicGequFragment.class, R.id.yinzhi_tv));
        clickRow(memberLoaded(pop(MusicListYizhiPop.class)), 1);
        assertEquals("HQ", text(MusicGequFragment.class, R.id.yinzhi_tv));
        Intent hq = lastService();
        assertEquals(4009, hq.getIntExtra("MSG", 0));
        assertTrue(hq.getStringExtra("url").endsWith("song1.wav?q=hq"));
    }

    @Test
    public void giftNeedsAChoiceAndSpendsTheBalance() throws Exception {
        open("13800000003");
        click(view(MusicGequFragment.class, R.id.liwu_iv));
        MusicLiwuPop gifts = pop(MusicLiwuPop.class);
        waitFor(() -> ((TextView) gifts.findViewById(R.id.money_tv)).getText().toString().equals("（爱心币：100）"));
        click(gifts.findViewById(R.id.sure_tv));
        assertEquals("请选择赠送的礼物", ShadowToast.getTextOfLatestToast());
        clickRow(gifts, 1);
        click(gifts.findViewById(R.id.sure_tv));
        waitFor(() -> gifts.getParent() == null);
        assertEquals("赞赏成功", ShadowToast.getTextOfLatestToast());

        click(view(MusicGequFragment.class, R.id.liwu_iv));
        MusicLiwuPop again = pop(MusicLiwuPop.class);
        waitFor(() -> ((TextView) again.findViewById(R.id.money_tv)).getText().toString().equals("（爱心币：95）"));
    }
}
