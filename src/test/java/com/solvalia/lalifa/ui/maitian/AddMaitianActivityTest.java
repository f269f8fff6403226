package com.solvalia.lalifa.ui.maitian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.mine.JoinGedanActivity1;
import com.solvalia.lalifa.ui.mine.SelSongJoinMaitianActivity;
import com.solvalia.lalifa.weight.baserx.RxManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 53: a post with text, a photo and a song from one of my sheets. */
public class AddMaitianActivityTest extends MaitianTest {

    @Test
    public void publishesTextPhotoAndSong() throws Exception {
        login("13800000003");
        List<String> events = new ArrayList<>();
        new RxManager().on("maitian", (String s) -> events.add(s));
        AddMaitianActivity add = start(AddMaitianActivity.class);
        click(add.sureTv);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        click(add.selMusicLl);
        JoinGedanActivity1 sheets = next(JoinGedanActivity1.class);
        click(row(sheets.findViewById(R.id.recycler), 0));
        SelSongJoinMaitianActivity songs = next(SelSongJoinMaitianActivity.class);
        click(row(songs.findViewById(R.id.recycler), 2));
        assertTrue(songs.isFinishing());
        assertEquals(View.VISIBLE, add.songLl.getVisibility());
        assertEquals("静夜", add.titleTv.getText().toString());

        click(row(add.recycler, 0).findViewById(R.id.iv_image_add));
        pick(add, nextIntent());
        assertEquals(2, add.recycler.getAdapter().getItemCount());

        add.contentEd.setText("新的动态");
        idle();
        assertEquals("4/500", add.numTv.getText().toString());
        click(add.sureTv);
        waitFor(add::isFinishing);
        assertEquals("[cg]", events.toString());
        String feed = post("/api/Dynamic/index", "");
        assertTrue(feed, feed.matches("(?s).*\"content\":\"新的动态\",\"images\":\\[\"[^\"]*/files/up/[^\"]*\"],\"music_id\":\"3\".*"));
    }
}
