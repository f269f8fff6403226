/*
 * Runs PlayerService under Robolectric against ShadowMediaPlayer and checks its commands,
 * broadcasts and play history. setUp gives the shadow a three-minute media entry for each of three
 * URLs, builds a matching queue and creates the service. send then mimics a list tap by handing
 * the queue to the service and starting it with a MSG extra. The shadow player does not report
 * itself prepared on its own, so tests call prepared after a play, then read the outcome from the
 * last broadcast of each action.
 */
package com.solvalia.lalifa.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayerServiceTest extends AppTest {
    private static final String[] URLS = {"http://127.0.0.1/a.mp3", "http://127.0.0.1/b.mp3", "http://127.0.0.1/c.mp3"};
    private final List<MusicInfo> queue = new ArrayList<>();
    private ServiceController<PlayerService> service;
    private MediaPlayer player;
    private ShadowMediaPlayer shadowPlayer;

    @Before
    public void setUp() {
        // The static instance is cleared so that nothing from an earlier test's service remains in
        // it.
        PlayerService.mPlayerService = null;
        // The listener captures each MediaPlayer the service creates, so player and shadowPlayer
        // refer to the newest one.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> {
            player = p;
            shadowPlayer = shadow;
        });
        for (int i = 0; i < URLS.length; i++) {
            // 180000 ms is the duration that the duration broadcast later reports, and 0 is the
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URLS[i]), new ShadowMediaPlayer.MediaInfo(180000, 0));
            MusicInfo info = new MusicInfo();
            info.songId = 100 + i;
            info.musicName = "song" + i;
            info.artist = "artist" + i;
            info.data = URLS[i];
            info.cover = "cover" + i + ".png";
            info.duration = 180000;
            queue.add(info);
        }
        // The in-memory history outlives a test.
        DataBaseUtil.getInstanc().deleteAllDataSync(PlaySong.class, null);
        service = Robolectric.buildService(PlayerService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
        DataBaseUtil.getInstanc().onDestroy();
    }

    /** What a song list does on a tap: the queue to the player, then MSG with the url and position. */
    private void send(int msg, int position) {
        PlayerService.getInstance().setMp3Infos(queue, position);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class);
        intent.putExtra("url", queue.get(position).data);
        intent.putExtra("position", position);
        intent.putExtra("MSG", msg);
        // startCommand passes flags 0 and start id 1 along with the intent set just before.
        service.withIntent(intent).startCommand(0, 1);
    }

    private Intent lastBroadcast(String action) {
        Intent last = null;
        // Every broadcast sent so far is scanned, so the last match wins and null means none was
        // sent.
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                last = intent;
            }
        }
        return last;
    }

    /** The platform reports the source prepared, as it does on the main looper after prepare(). */
    private void prepared() {
        shadowPlayer.invokePreparedListener();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPlaying(int position) {
        assertEquals(DataSource.toDataSource(URLS[position]), shadowPlayer.getDataSource());
        assertTrue(player.isPlaying());
        Intent update = lastBroadcast(AppConstantUtil.UPDATE_ACTION);
        // -1 and true are defaults that make the check fail if the extra is missing.
        assertEquals(position, update.getIntExtra("current", -1));
        assertFalse(update.getBooleanExtra("isPause", true));
    }

    @Test
    public void playsTheChosenSongOfAList() {
        send(AppConstantUtil.PLAY_MSG, 1);
        prepared();
        assertPlaying(1);
        assertEquals(180000, lastBroadcast(AppConstantUtil.MUSIC_DURATION).getIntExtra("duration", 0));
        assertEquals(1, PreferencesManager.getInstance().getInt("FIRST", 0));
        assertNull(lastBroadcast(AppConstantUtil.PATH_ERROR));
    }

    @Test
    public void pausesAndContinues() {
        send(AppConstantUtil.PLAY_MSG, 0);
        prepared();
        // Pause and continue need no prepared() call, because they act on the player already
        // prepared.
        send(AppConstantUtil.PAUSE_MSG, 0);
        assertFalse(player.isPlaying());
        assertTrue(lastBroadcast(AppConstantUtil.MUSIC_PAUSE).getBooleanExtra("isPause", false));
        send(AppConstantUtil.CONTINUE_MSG, 0);
        assertTrue(player.isPlaying());
        assertFalse(lastBroadcast(AppConstantUtil.MUSIC_CONTINUE).getBooleanExtra("isPause", true));
    }

    @Test
    public void nextAndPreviousFollowThePlayMode() {
        // Next and previous are sent with the target position already chosen, and the service
        // plays that position.
        send(AppConstantUtil.NEXT_MSG, 2);
        prepared();
        assertPlaying(2);
        send(AppConstantUtil.PRE_MSG, 1);
        prepared();
        assertPlaying(1);

        // With ORDER_PLAY, the end of song 1 plays 2, and the end of 2 wraps round to 0 because
        // the queue holds three songs.
        PreferencesManager.getInstance().putInt("play_mode", PlayerService.ORDER_PLAY);
        shadowPlayer.invokeCompletionListener();
        prepared();
        assertPlaying(2);
        shadowPlayer.invokeCompletionListener();
        prepared();
        assertPlaying(0);

        // SINGLE_PLAY replays the same position 0 when it ends.
        PreferencesManager.getInstance().putInt("play_mode", PlayerService.SINGLE_PLAY);
        shadowPlayer.invokeCompletionListener();
        prepared();
        assertPlaying(0);

        // RANDOM_PLAY may pick any position, so each of five completions only checks that the
        // announced position is in range and is the one playing.
        PreferencesManager.getInstance().putInt("play_mode", PlayerService.RANDOM_PLAY);
        for (int i = 0; i < 5; i++) {
            shadowPlayer.invokeCompletionListener();
            prepared();
            int current = lastBroadcast(AppConstantUtil.UPDATE_ACTION).getIntExtra("current", -1);
            assertTrue(current >= 0 && current < URLS.length);
            assertPlaying(current);
        }
    }

    @Test
    public void aSongThatCannotBeLoadedReportsAPathError() {
        // addException makes setting the third URL as data source throw, so no prepare follows and
        // the service reports PATH_ERROR with position 2 and isPause true.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URLS[2]), new IOException("unreachable"));
        send(AppConstantUtil.PLAY_MSG, 2);
        Intent error = lastBroadcast(AppConstantUtil.PATH_ERROR);
        assertEquals(2, error.getIntExtra("current", -1));
        assertTrue(error.getBooleanExtra("isPause", false));
    }

    @Test
    public void writesTheRecentPlayHistoryNewestFirst() throws InterruptedException {
        // Playing 0, 1 and then 0 again leaves two history rows, so a replayed song moves up
        // rather than being stored twice. No prepared() is needed for the history to be written.
        send(AppConstantUtil.PLAY_MSG, 0);
        later();
        send(AppConstantUtil.PLAY_MSG, 1);
        later();
        send(AppConstantUtil.PLAY_MSG, 0);

        // As the checks below show, song 100, replayed last, comes first, and its row carries the
        // queue entry's name, artist, URL and cover.
        List<PlaySong> recent = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
        assertEquals(2, recent.size());
        PlaySong first = recent.get(0);
        assertEquals(100, first.getSongId());
        assertEquals("song0", first.getMusicName());
        assertEquals("artist0", first.getArtist());
        assertEquals(URLS[0], first.getData());
        assertEquals("cover0.png", first.getAlbumData());
        assertEquals(101, recent.get(1).getSongId());
        assertTrue(first.date > recent.get(1).date);
    }

    /**
     * Sleeps to just past the next whole second so that each play gets its own date; at 12.300 s
     * it sleeps 710 ms, waking at 13.010 s.
     */
    private static void later() throws InterruptedException {
        // The history keeps whole seconds of the wall clock.
        Thread.sleep(1010 - System.currentTimeMillis() % 1000);
    }
}
