/*
 * Opens the detail screen of album 3 as user 3, as the album's owner (user 1) and as a guest, and
 * checks its header, playback, following, reporting, description and share pop-up. One helper
 * starts the screen with the album id as an extra and waits for the name to load. Another reads
 * the next service intent the app started, which is how commands sent to PlayerService are
 * checked. The owner sees no follow or report button, and tapping the description takes the owner
 * to the editor rather than the read-only intro.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.weight.baserx.RxManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// A tall screen, so that the album's song rows are laid out.
@Config(qualifiers = "h1500dp")
public class ZhuanjiDetailActivityTest extends AppTest {

    /**
     * Returns only after the album name is non-empty, so callers assert header fields after the
     * data has arrived.
     */
    private ZhuanjiDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanjiDetailActivity.class);
        intent.putExtra("id", id);
        ZhuanjiDetailActivity a = start(ZhuanjiDetailActivity.class, intent);
        waitFor(() -> a.gedanNameTv.getText().length() > 0);
        return a;
    }

    /**
     * Each call takes the next entry from Robolectric's queue of started services, so one call per
     * click keeps commands and assertions in step.
     */
    private static Intent startedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void albumPlaysAllOrOneAndLeadsToItsOwner() throws Exception {
        login("13800000003");
        ZhuanjiDetailActivity a = open("3");
        assertEquals("晨光", a.gedanNameTv.getText().toString());
        assertEquals("简介：林晓首张专辑", a.desTv.getText().toString());
        // The album has two songs, and the count is shown in the play-all label.
        assertEquals("全部播放（2）", a.totalNumTv.getText().toString());

        // Play-all loads the album's songs into PlayerService and starts at position 0.
        click(a.palyLl);
        assertEquals("晨光", PlayerService.getInstance().getMp3Infos().get(0).musicName);
        assertEquals(0, startedService().getIntExtra("position", -1));
        // The next button sends NEXT_MSG for position 1, the second song.
        click(a.nextIv);
        Intent next = startedService();
        assertEquals(AppConstantUtil.NEXT_MSG, next.getIntExtra("MSG", 0));
        assertEquals(1, next.getIntExtra("position", -1));
        // Tapping row 1 plays position 1 from the server's file URL, and the list still holds 2
        // songs, so a tap does not add duplicates.
        click(a.recycler.findViewHolderForAdapterPosition(1).itemView);
        Intent play = startedService();
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals(server.baseUrl() + "/files/song2.wav", play.getStringExtra("url"));
        assertEquals(2, PlayerService.getInstance().getMp3Infos().size());

        click(a.iconIv);
        // The owner's avatar opens the singer screen with the owner's id, 1, as an int.
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void followOwnerReportDescriptionAndShareLink() throws Exception {
        login("13800000003");
        List<String> events = new ArrayList<>();
        // Listens before the screen opens, so the broadcast sent on unfollowing is caught.
        new RxManager().on("follow", (String s) -> events.add(s));
        ZhuanjiDetailActivity a = open("3");
        // User 3 already follows the owner, so the button reads followed.
        assertEquals("已关注", a.focusTv.getText().toString());
        click(a.focusTv);
        waitFor(() -> events.size() == 1);
        assertEquals("+关注", a.focusTv.getText().toString());
        // A freshly opened screen also shows the unfollowed state, so the change was stored on the
        // server.
        assertEquals("+关注", open("3").focusTv.getText().toString());

        click(a.jubaoIv);
        Intent report = opened(JubaoActivity.class);
        assertEquals("3", report.getStringExtra("id"));
        // The report screen gets the album id and the report type, both as strings.
        assertEquals("3", report.getStringExtra("type"));
        // A non-owner's tap on the description opens the read-only intro.
        click(a.desTv);
        opened(GedanJianjieActivity.class);

        click(a.shareIv);
        View window = a.getWindow().getDecorView();
        // The share pop-up is added to the activity's window, so its rows are found through the
        // decor view.
        click(window.findViewById(R.id.copy_ll));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the album's share URL with id 3 on the clipboard.
        assertEquals("http://admin.music.example/open/share/albumShareView?id=3", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // A platform button starts the share and closes the pop.
        click(window.findViewById(R.id.wx_ll));
        assertNull(window.findViewById(R.id.copy_ll));
    }

    @Test
    public void guestMustLogInToFollowOrReportAndOwnerEditsTheDescription() throws Exception {
        // Logged out: both follow and report send the user to the login screen.
        ZhuanjiDetailActivity a = open("3");
        click(a.focusTv);
        opened(LoginActivity.class);
        click(a.jubaoIv);
        opened(LoginActivity.class);

        login("13800000001");
        // The screen is reopened because the one above was built for a guest.
        a = open("3");
        // The owner sees neither a follow nor a report button.
        assertEquals(View.GONE, a.focusTv.getVisibility());
        assertEquals(View.GONE, a.jubaoIv.getVisibility());
        click(a.desTv);
        opened(EditGedanActivity.class);
    }
}
