/*
 * Tests the song-list detail screen, opened by list id. A guest sees name, count and description
 * and is sent to login on collect. A logged-in user toggles collect, and the owner removes a song,
 * then edits and submits the list. `open` blocks until the name view has text, so every check runs
 * after the server reply. The last test chains edit, save and submission, so each later step
 * depends on the server state left by the earlier ones.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GedanDetailTest extends AppTest {

    /**
     * Waits on the name view because it stays empty until the detail reply arrives. The returned
     * activity is used for direct field access.
     */
    private GedanDetailActivity open(String id) {
        GedanDetailActivity a = start(GedanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GedanDetailActivity.class).putExtra("id", id));
        waitFor(() -> a.gedanNameTv.getText().length() > 0);
        return a;
    }

    @Test
    public void guestSeesTheListAndItsDescriptionAndMustLogInToCollect() {
        GedanDetailActivity a = open("1");
        assertEquals("清晨歌单", a.gedanNameTv.getText().toString());
        assertEquals("全部播放（3）", a.totalNumTv.getText().toString());
        // For a guest, the description view opens the read-only description screen. For the owner,
        // the same view reads as an edit label, as ownerRemovesASong checks.
        click(a.desTv);
        GedanJianjieActivity jianjie = next(GedanJianjieActivity.class);
        assertEquals("早上听的歌", jianjie.desTv.getText().toString());
        click(a.collectGedanTv);
        opened(LoginActivity.class);
        click(a.findViewById(2131231179));
        opened(MusicPlayActivity.class);
        // Adding songs goes through the join screen, whose recent row leads to the song picker.
        click(a.addGedanTv);
        click(next(JoinGedanActivity.class).recentLl);
        opened(SelSongJoinGedanActivity.class);
    }

    @Test
    public void collectTogglesTwice() throws Exception {
        login("13800000001");
        GedanDetailActivity a = open("1");
        // Starts uncollected. Each tap changes the label only after the server answers, which is
        // why the test waits instead of asserting at once.
        assertEquals("+ 收藏歌单", a.collectGedanTv.getText().toString());
        click(a.collectGedanTv);
        waitFor(() -> a.collectGedanTv.getText().toString().equals("已收藏"));
        click(a.collectGedanTv);
        waitFor(() -> a.collectGedanTv.getText().toString().equals("+ 收藏歌单"));
    }

    @Test
    public void ownerRemovesASong() throws Exception {
        login("13800000003");
        GedanDetailActivity a = open("1");
        // Logged in as the owner, the description view turns into an edit label.
        assertEquals("编辑简介", a.desTv.getText().toString());
        click(item(a.recycler, 0).findViewById(R.id.more_iv));
        click(shown(a, MoreMusicPop.class).findViewById(R.id.del_ll));
        // The count drops from 3 to 2 once deleting through the first row's menu succeeds.
        waitFor(() -> a.totalNumTv.getText().toString().equals("全部播放（2）"));
    }

    @Test
    public void ownerEditsTheListThenSubmitsIt() throws Exception {
        login("13800000003");
        click(open("1").desTv);
        EditGedanActivity edit = next(EditGedanActivity.class);
        assertEquals("清晨歌单", edit.nameTv.getText().toString());
        // An empty name is refused with a toast before any save.
        edit.nameTv.setText("");
        click(edit.topTitle.iv_right);
        assertEquals("歌单名称不能为空", ShadowToast.getTextOfLatestToast());
        edit.nameTv.setText("清晨");
        click(edit.topTitle.iv_right);
        // Finishing marks a saved edit. The submission screen then lists exactly this one list
        // under its new name.
        waitFor(edit::isFinishing);
        GedanTougaoActivity tougao = start(GedanTougaoActivity.class);
        waitFor(() -> tougao.recycler.getAdapter().getItemCount() == 1);
        View row = item(tougao.recycler, 0);
        assertEquals("清晨", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        // The row's focus-styled button submits the list for review, and the review toast confirms
        // it.
        click(row.findViewById(R.id.focus_tv));
        waitFor(() -> "投稿成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
