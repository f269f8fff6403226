/*
 * Plays a queue of songs with one static MediaPlayer inside a foreground service, driven by
 * command codes that arrive in start intents and by direct calls on the shared instance. Each song
 * change resets and synchronously prepares the player, saves the song to the play history, updates
 * a custom RemoteViews notification posted under id 1, and broadcasts UPDATE_ACTION, PATH_ERROR or
 * MUSIC_DURATION to the screens. A Handler loop broadcasts MUSIC_CURRENT every second while the
 * player exists. When a song ends, the completion listener picks the next index from the play mode
 * saved under "play_mode". Notification buttons send broadcasts that ButtonRecvier forwards as
 * "Notice" events through RxManager.
 */
package com.solvalia.lalifa.music;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.baserx.RxManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayerService extends Service implements MediaPlayer.OnErrorListener {
    /**
     * Each button action is used both as the action of a notification PendingIntent in
     * getNotification and in the receiver filter in onCreate, so the two always match.
     */
    public static final String PREV = "pre";
    public static final String PLAY = "play";
    public static final String NEXT = "next";
    public static final String CLOSE = "close";
    RemoteViews bigView;
    public static final String PAUSE = "pause";
    public static final String LOADING = "com.syk.action.LOADING";
    /**
     * The handler sends MUSIC_CURRENT every second with currentTime, current and isPause,
     * PreparedListener sends MUSIC_DURATION, play sends UPDATE_ACTION, play1 sends UPDATE_ACTION1
     * and sendPathError sends PATH_ERROR.
     */
    public static final String MUSIC_CURRENT = "com.syk.action.MUSIC_CURRENT";
    public static final String MUSIC_DURATION = "com.syk.action.MUSIC_DURATION";
    public static final String PROGRESS = "progress";
    public static final String CTL_ACTION = "com.syk.action.CTL_ACTION";
    public static final String UPDATE_ACTION = "com.syk.action.UPDATE_ACTION";
    public static final String UPDATE_ACTION1 = "com.syk.action.UPDATE_ACTION1";
    public static final String PATH_ERROR = "com.syk.action.PATH_ERROR";

    /**
     * Play modes are compared with play_mode in onCompletion, and play_mode is reloaded from the
     * "play_mode" preference with ORDER_PLAY as default.
     */
    public static final int ORDER_PLAY = 1;// 顺序播放
    public static final int RANDOM_PLAY = 2;// 随机播放
    public static final int SINGLE_PLAY = 3;// 单曲播放


    public static final int MY_MUSIC_LIST = 1;      //播放列表
    public static final int LOVE_MUSIC_LIST = 2;    //我喜欢的音乐列表
    public static final int RECORD_MUSIC_LIST = 3;  //最近播放
    public static final int MY_LOVE = 4;
    public static final int NEW_SONG = 5;  //新歌首发
    public static final int WUQU = 6;
    public static final int BANZOU = 7;  //伴奏
    public static final int GEDAN = 8;  //歌单
    public static final int DOWN_MUSIC = 9;  //下载
    public static final int YUEKU = 10;


    /**
     * Static, so one value is shared by every instance, and the instance setter below writes this
     * static field.
     */
    private static int changePlayList;

    private static NotificationManager notificationManager;
    /**
     * Static and shared by all instances. onDestroy sets it to null, which ends the progress loop
     * and makes isPlaying return false.
     */
    private static MediaPlayer mediaPlayer; // 音乐播放器
    private int msg;
    private String path; // 音乐文件路径
    /**
     * Index into mp3Infos. onStart overwrites it from the "position" extra, which defaults to -1
     * when absent.
     */
    private int mCurrentPosition; // 播放歌曲在MP3Info列表中的位置
    private boolean isPause; // 暂停状态
    private int currentTime; // 当前播放进度
    private int duration; // 播放长度
    /**
     * play, play1, onCompletion and getNotification re-point this field at mPlayerService's list,
     * so the list edited through getInstance, del and add is the one that gets played.
     */
    private List<MusicInfo> mp3Infos = new ArrayList<MusicInfo>();
    private static ServiceConnection conn = new StudentServiceConnection();
    private static RxManager rxManager = new RxManager();
    ButtonRecvier buttonRecvier;
    Intent intent;
    Intent sendIntent;
    static PlayerService mPlayerService;
    /**
     * Message 1 is a self-repeating tick. Each pass reads the position, broadcasts it and
     * schedules itself one second later, and the loop stops once mediaPlayer is null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && mediaPlayer != null) {
                currentTime = mediaPlayer.getCurrentPosition(); // 获取当前音乐播放的位置
                Intent intent = new Intent();
                intent.setAction(MUSIC_CURRENT);
                intent.putExtra("currentTime", currentTime);
                intent.putExtra("current", mCurrentPosition);
                intent.putExtra("isPause", isPause);
                sendBroadcast(intent);

                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    public static int getChangePlayList() {
        return changePlayList;
    }

    public void setChangePlayList(int changePlayList) {
        this.changePlayList = changePlayList;
    }


    /**
     * Removes from the shared queue without moving mCurrentPosition. With current index 3,
     * removing index 1 makes index 3 name the song that was at 4.
     */
    public void del(int position) {
        mp3Infos = mPlayerService.getMp3Infos();
        mp3Infos.remove(position);
    }


    /**
     * Inserts into the shared queue, shifting later songs up by one. Any position from 0 to size
     * is accepted by List.add, and mCurrentPosition is not adjusted.
     */
    public void add(MusicInfo musicInfo, int position) {
        mp3Infos = mPlayerService.getMp3Infos();
        mp3Infos.add(position, musicInfo);
    }

    /**
     * Creates the shared instance lazily under the class lock. The second null check keeps two
     * threads that both passed the first check from each creating an instance.
     */
    public static PlayerService getInstance() {
        if (mPlayerService == null) {
            synchronized (PlayerService.class) {
                if (mPlayerService == null)
                    mPlayerService = new PlayerService();
            }
        }
        return mPlayerService;
    }


    public List<MusicInfo> getMp3Infos() {
        return mp3Infos;
    }


    /**
     * Sets the index first, then copies the elements into the existing list object, so holders of
     * the old list reference see the new songs.
     */
    public void setMp3Infos(List<MusicInfo> mp3Infos, int position) {
        Log.d("PlayerService", mp3Infos.size() + "======mp3Infos1===== setMp3Infos");
        mCurrentPosition = position;
        this.mp3Infos.clear();
        this.mp3Infos.addAll(mp3Infos);
        Log.d("PlayerService", this.mp3Infos.size() + "======mp3Infos===== setMp3Infos");
    }

    /**
     * List.get throws IndexOutOfBoundsException when the index is outside the queue, including the
     * -1 default that onStart can set.
     */
    public MusicInfo getMp3Info() {
        return mp3Infos.get(mCurrentPosition);
    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setmCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public int getPlay_mode() {
        return play_mode;
    }

    /**
     * play and onCompletion reload play_mode from the "play_mode" preference, so a value set here
     * lasts only until the next song unless it is also saved there.
     */
    public void setPlay_mode(int play_mode) {
        this.play_mode = play_mode;
    }

    private int play_mode = ORDER_PLAY;
    private Random random = new Random();
    private int isFirst = 0;
    /**
     * Channel id and name are used only on Android O and later, where a notification must name a
     * channel.
     */
    private String notificationId = "keepapplifeid";
    private String notificationName = "keepapplifename";
    @Override
    public void onCreate() {
        // mediaPlayer must exist before commple runs, because commple returns without a listener
        // when the player is null.
        super.onCreate();
        Log.d("service", "service created");
        mediaPlayer = new MediaPlayer();
        play_mode = PreferencesManager.getInstance().getInt("play_mode", ORDER_PLAY);
        commple();
        //注册广播
        buttonRecvier = new ButtonRecvier();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PREV);
        intentFilter.addAction(PLAY);
        intentFilter.addAction(NEXT);
        intentFilter.addAction(CLOSE);
        registerReceiver(buttonRecvier, intentFilter);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        // getNotification builds bigView and notification here. play, pause and resume later
        // change bigView and re-post it under the same id 1, so they depend on this having run
        // first.
        startForeground(1, getNotification());
    }

    /**
     * Registers the completion listener that chooses and starts the next song according to the
     * play mode.
     */
    public void commple() {
        if (mediaPlayer == null) {
            return;
        }
        // 注册音乐播放完的监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // 根据不同的播放模式实现不同的播放效果
            @Override
            public void onCompletion(MediaPlayer arg0) {
                // The mode is reloaded at each completion, so a mode saved by the screens takes
                // effect at the next song's end.
                play_mode = PreferencesManager.getInstance().getInt("play_mode", ORDER_PLAY);
                mp3Infos = mPlayerService.getMp3Infos();
                switch (play_mode) {
                    case ORDER_PLAY:
                        // With 3 songs and current index 1, the index becomes 2, which is at most
                        // 2, so song 2 plays.
                        mCurrentPosition = mCurrentPosition + 1;
                        if (mCurrentPosition <= mp3Infos.size() - 1) { // 不是最后一首歌曲
                            path = mp3Infos.get(mCurrentPosition).data;
                            if (!StringUtil.isNullOrEmpty(path)) {
                                sendIntent = new Intent(UPDATE_ACTION);
                                sendIntent.putExtra("current", mCurrentPosition);
                                sendBroadcast(sendIntent);
                                play(0);
                            } else {
                                sendPathError();

                            }
                        } else { // 最后一首歌曲
                            // After the last song the index wraps to 0. With 3 songs at index 2,
                            // the index becomes 3, which is above 2, so it resets to 0.
                            mCurrentPosition = 0;
                            path = mp3Infos.get(mCurrentPosition).data;
                            if (!StringUtil.isNullOrEmpty(path)) {
                                mediaPlayer.seekTo(0);
                                sendIntent = new Intent(UPDATE_ACTION);
                                sendIntent.putExtra("current", mCurrentPosition);
                                sendBroadcast(sendIntent);
                                play(0);
                            } else {
                                sendPathError();
                            }
                        }
                        break;
                    case RANDOM_PLAY:
                        // Picks any index from 0 to size-1, so the same song can be picked again.
                        // Random.nextInt throws when the queue is empty.
                        mCurrentPosition = random.nextInt(mp3Infos.size());
                        path = mp3Infos.get(mCurrentPosition).data;
                        if (!StringUtil.isNullOrEmpty(path)) {
                            sendIntent = new Intent(UPDATE_ACTION);
                            sendIntent.putExtra("current", mCurrentPosition);
                            sendBroadcast(sendIntent);
                            path = mp3Infos.get(mCurrentPosition).data;
                            play(0);
                        } else {
                            sendPathError();
                        }
                        break;
                    case SINGLE_PLAY:
                        // Replays the song at the unchanged index.
                        path = mp3Infos.get(mCurrentPosition).data;
                        if (!StringUtil.isNullOrEmpty(path)) {
                            sendIntent = new Intent(UPDATE_ACTION);
                            sendIntent.putExtra("current", mCurrentPosition);
                            sendBroadcast(sendIntent);
                            path = mp3Infos.get(mCurrentPosition).data;
                            play(0);
                        } else {
                            sendPathError();
                        }

                        break;
                }
            }
        });
    }

    /**
     * Built once in getNotification. Later updates change bigView and post this same object again
     * under id 1.
     */
    private Notification notification;
    // Cover url of the song currently shown in the notification.
    private String coverUrl;

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returns the player to the idle state. Returning false reports the error as not handled.
        mediaPlayer.reset();
        return false;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // With no intent there is no command to act on, so the service stops itself.
        if (intent == null) {
            this.stopSelf();
        } else {
            // Every command overwrites path and mCurrentPosition from the intent's extras, even
            // commands such as pause that do not use them.
            path = intent.getStringExtra("url");
            msg = intent.getIntExtra("MSG", 0);
            mCurrentPosition = intent.getIntExtra("position", -1);
            //播放状态
            if (msg == AppConstantUtil.PLAY_MSG) {
                // PLAY_MSG plays with notification and speed updates, while PLAY_MSG1 goes through
                // play1, which skips both.
                play(0);
            } else if (msg == AppConstantUtil.PLAY_MSG1) {
                play1(0);
            } else if (msg == AppConstantUtil.PAUSE_MSG) {
                // 暂停状态
                pause();
            } else if (msg == AppConstantUtil.NEXT_MSG) {
                // NEXT and PRE do not move the index themselves. The caller's "url" and "position"
                // extras choose the song.
                play(0);
            } else if (msg == AppConstantUtil.PRE_MSG) {
                play(0);
            } else if (msg == AppConstantUtil.STOP_MSG) {
                // 停止状态
                stop();
            } else if (msg == AppConstantUtil.CONTINUE_MSG) {
                // 继续播放
                resume();
            } else if (msg == AppConstantUtil.PROGRESS_CHANGE) {
                // 进度更新状态
                currentTime = intent.getIntExtra("progress", -1);
                // The target position is read from the "progress" extra, with -1 as the default.
                seekTo(currentTime);
            } else if (msg == AppConstantUtil.PLAYING_MSG) {
                // Restarts the one-second progress broadcasts.
                handler.sendEmptyMessage(1);
            }
            super.onStart(intent, startId);
        }
    }

    /** Marks the player paused and tells the screens that the song at mCurrentPosition cannot play. */
    private void sendPathError() {
        isPause = true;
        Intent intent = new Intent();
        intent.setAction(PATH_ERROR);
        intent.putExtra("current", mCurrentPosition);
        intent.putExtra("isPause", isPause);
        sendBroadcast(intent);
    }

    // 播放音乐
    private void play(int currentTime) {
        // Stops the current song before loading another and marks the player paused until loading
        // succeeds.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isPause = true;
        }
        if (!StringUtil.isNullOrEmpty(path)) {
            mp3Infos = mPlayerService.getMp3Infos();
            // Writes 1 under "FIRST" at each play attempt with a non-empty path.
            PreferencesManager.getInstance().putInt("FIRST", 1);
            if (null != mp3Infos && mp3Infos.size() > 0) {
                // An index past the end returns without any broadcast, and the previous song has
                // already been stopped.
                if (mCurrentPosition >= mp3Infos.size()) {
                    return;
                }
                // History is saved before loading, so a song whose source then fails still gets a
                // history record.
                saveToDatabase(mp3Infos.get(mCurrentPosition));
            }
            play_mode = PreferencesManager.getInstance().getInt("play_mode", ORDER_PLAY);
            // loaded becomes true only once prepare returns, and the catch block uses it to tell
            // load failures from later failures.
            boolean loaded = false;
            try {
                // reset returns the player to the idle state, the only state in which
                // setDataSource is allowed, whatever state the previous song left it in.
                mediaPlayer.reset();// 把各项参数恢复到初始状态
                mediaPlayer.setDataSource(path);
                // prepare blocks until the source is ready and throws for an unreadable source,
                // which reaches the catch while loaded is still false.
                mediaPlayer.prepare(); // 进行缓冲
                loaded = true;
                mediaPlayer.setOnPreparedListener(new PreparedListener(currentTime));// 注册一个监听器

                // Starts the progress broadcasts for the new song.
                handler.sendEmptyMessage(1);

                intent = new Intent();
                intent.setAction(UPDATE_ACTION);
                isPause = false;
                Log.d("aaaaa", mCurrentPosition + "====mCurrentPosition+sevicr");
                intent.putExtra("current", mCurrentPosition);
                intent.putExtra("isPause", isPause);
                sendBroadcast(intent);

                MusicInfo musicInfo = mp3Infos.get(mCurrentPosition);
                // Missing name or artist falls back to the literal placeholder text.
                bigView.setTextViewText(R.id.tv_song_name, !StringUtil.isNullOrEmpty(musicInfo.musicName) ? musicInfo.musicName : "未知");
                bigView.setTextViewText(R.id.tv_song_singer, !StringUtil.isNullOrEmpty(musicInfo.artist) ? musicInfo.artist : "未知");
                // A remote song's cover is downloaded in the background. A local song shows the
                // logo and clears coverUrl, so any download still running for an earlier song is
                // discarded on arrival.
                if (!musicInfo.islocal) {
                    set(musicInfo.getCover());
                } else {
                    coverUrl = null;
                    bigView.setImageViewResource(R.id.iv, R.drawable.logo);
                    notificationManager.notify(1, notification);
                }
                bigView.setImageViewResource(R.id.play_iv, R.drawable.play_start);
                notificationManager.notify(1, notification);
                // The saved index maps to a speed, for example 2 → 1.5f. Values outside 0 to 4
                // leave the current speed unchanged.
                int sudu = PreferencesManager.getInstance().getInt("sudu", 0);
                switch (sudu) {
                    case 0:
                        changeplayerSpeed(1.0f);
                        break;
                    case 1:
                        changeplayerSpeed(1.25f);
                        break;
                    case 2:
                        changeplayerSpeed(1.5f);
                        break;
                    case 3:
                        changeplayerSpeed(1.75f);
                        break;
                    case 4:
                        changeplayerSpeed(2.0f);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only a source that could not be loaded is reported. A later failure, in the
                // notification or the speed, leaves the song playing.
                if (!loaded) {
                    sendPathError();
                }
            }
        } else {
            sendPathError();
        }
    }

    // 播放音乐，不更新通知栏
    private void play1(int currentTime) {
        // Loads and starts like play but broadcasts UPDATE_ACTION1 and leaves the notification and
        // speed alone.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isPause = true;
        }
        if (!StringUtil.isNullOrEmpty(path)) {
            mp3Infos = mPlayerService.getMp3Infos();
            // Unlike play, an out-of-range index only skips the history save, and the path is
            // still loaded.
            if (null != mp3Infos && mp3Infos.size() > 0 && mCurrentPosition < mp3Infos.size()) {
                saveToDatabase(mp3Infos.get(mCurrentPosition));
            }
            play_mode = PreferencesManager.getInstance().getInt("play_mode", ORDER_PLAY);
            try {

                mediaPlayer.reset();// 把各项参数恢复到初始状态

                mediaPlayer.setDataSource(path);

                mediaPlayer.prepare(); // 进行缓冲

                mediaPlayer.setOnPreparedListener(new PreparedListener(
                        currentTime));// 注册一个监听器

                handler.sendEmptyMessage(1);

                intent = new Intent();
                intent.setAction(UPDATE_ACTION1);
                isPause = false;
                Log.d("aaaaa", mCurrentPosition + "====mCurrentPosition+sevicr");
                intent.putExtra("current", mCurrentPosition);
                intent.putExtra("isPause", isPause);
                sendBroadcast(intent);

            } catch (Exception e) {
                e.printStackTrace();
                // Every exception here is reported as a path error, because nothing runs after
                // loading that could fail separately.
                sendPathError();
            }
        } else {
            sendPathError();
        }
    }

    /**
     * Carries the offset to seek to once the player is ready. play and play1 are only called with
     * 0 in this class.
     */
    private class PreparedListener implements MediaPlayer.OnPreparedListener {
        private int currentTime;

        public PreparedListener(int currentTime) {
            this.currentTime = currentTime;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start(); // 开始播放

            // A zero offset starts from the beginning with no seek.
            if (currentTime > 0) { // 如果音乐不是从头播放
                mediaPlayer.seekTo(currentTime);
            }
            Intent intent = new Intent();
            intent.setAction(MUSIC_DURATION);
            // The duration is kept in a field and also sent to the screens.
            duration = mediaPlayer.getDuration();
            intent.putExtra("duration", duration); // 通过Intent来传递歌曲的总长度
            sendBroadcast(intent);
        }
    }

    /**
     * Records or refreshes the song in the play history stored through DataBaseUtil's realm.
     */
    public static void saveToDatabase(MusicInfo musicInfo) {
        if (null == musicInfo) {
            return;
        }
        try {
            // Without a realm, the history is skipped.
            if (DataBaseUtil.getInstanc().realm == null) return;
            DataBaseUtil.getInstanc().realm.beginTransaction();
            // Looks the record up by songId, so a replayed song updates its existing record
            // instead of adding a duplicate.
            PlaySong record = DataBaseUtil.getInstanc().getQueryFirstDataSync(PlaySong.class, "songId", musicInfo.songId);
            if (record == null) {
                record = DataBaseUtil.getInstanc().realm.createObject(PlaySong.class);
                record.songId = musicInfo.songId;
                record.albumData = musicInfo.cover;
                record.duration = musicInfo.duration;
                record.musicName = musicInfo.musicName;
                record.artist = musicInfo.artist;
                record.data = musicInfo.data;
                record.lrc = musicInfo.lrc;
                record.isLocal = musicInfo.islocal;
                record.sole = musicInfo.getSole();
                record.userId = SPHelper.getInstance().getString("uid");
                // The date is stored in seconds, for example 5,250 ms → 5.
                record.setDate(System.currentTimeMillis() / 1000L);
            } else {
                record.setDate(System.currentTimeMillis() / 1000L);
            }
            // A new record and a replayed song's new date both change the history's order.
            rxManager.post("recent", "cg");
            DataBaseUtil.getInstanc().realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 上一首
    public void prev() {
        // prev wraps from the first song to the last. With 4 songs at index 0, the index becomes
        // 3.
        if (mCurrentPosition - 1 < 0) {
            mCurrentPosition = mp3Infos.size() - 1;
        } else {
            mCurrentPosition = mCurrentPosition - 1;
        }
        play(0);
    }

    // 下一首
    public void next() {
        // next clamps instead of wrapping. With 4 songs at index 3, the index becomes 4, equals
        // the size, and is set back to 3.
        mCurrentPosition = mCurrentPosition + 1;
        if (mCurrentPosition == mp3Infos.size()) {
            // 如果移动后List溢出，则设置mCurrentPosition的值为最大值
            mCurrentPosition = mp3Infos.size() - 1;
        }

        play(0);
    }

    // 滑动进度
    public void seekTo(int mesc) {
        // Passes the position in milliseconds straight to the player.
        mediaPlayer.seekTo(mesc);
    }

    // 暂停播放
    public void pause() {
        // Only a playing player is paused. Otherwise nothing is broadcast and the notification
        // keeps its icon.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
            Intent intent = new Intent();
            intent.setAction("com.syk.action.MUSIC_PAUSE");
            intent.putExtra("current", mCurrentPosition);
            intent.putExtra("isPause", isPause);
            sendBroadcast(intent);
            bigView.setImageViewResource(R.id.play_iv, R.drawable.play_start_notice);
            notificationManager.notify(1, notification);
        }
    }

    // 恢复播放
    public void resume() {
        // Calls start without checking the player's state, then broadcasts MUSIC_CONTINUE and
        // shows the playing icon.
        if (null != mediaPlayer) {
            mediaPlayer.start();
            isPause = false;
            Intent intent = new Intent();
            intent
                    .setAction("com.syk.action.MUSIC_CONTINUE");
            intent.putExtra("current", mCurrentPosition);
            intent.putExtra("isPause", isPause);
            sendBroadcast(intent);
            bigView.setImageViewResource(R.id.play_iv, R.drawable.play_start);
            notificationManager.notify(1, notification);
        }
    }

    // 停止播放音乐
    public void stop() {
        if (null != mediaPlayer) {
            // stop leaves the player in the stopped state. The prepare that follows returns it to
            // prepared, so resume's start can play the song again from the beginning.
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients reach the service only through start intents and
        // the static instance.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d("AAAAAAAAAA", "onDestroy+++++++++++++");
        // Releases the native player and clears the static field, which also ends the handler's
        // progress loop.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The button receiver is registered in onCreate, so it is unregistered here.
        ub();
    }

    /**
     * Both callbacks do nothing.
     */
    private final static class StudentServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    public void ub() {
        if (buttonRecvier != null) {
            unregisterReceiver(buttonRecvier);
        }
    }

    public boolean isPlaying() {
        // Reports false once the player has been released.
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    /**
     * Builds the custom notification view, wires the buttons, fills in the current song when the
     * queue has one, and stores the result in notification.
     */
    private Notification getNotification

            () {
        bigView = new RemoteViews("com.solvalia.lalifa", R.layout.notification1);
        Intent intentBtn1 = new Intent(PREV);
        // All four buttons use request code 0, but their actions differ, so each gets its own
        // PendingIntent.
        PendingIntent preIntent = PendingIntent.getBroadcast(this, 0, intentBtn1, 0);
        bigView.setOnClickPendingIntent(R.id.pre_iv, preIntent);

        Intent intentBtn2 = new Intent(PLAY);
        PendingIntent playIntent = PendingIntent.getBroadcast(this, 0, intentBtn2, 0);
        bigView.setOnClickPendingIntent(R.id.play_iv, playIntent);

        Intent intentBtn3 = new Intent(NEXT);
        PendingIntent nextIntent = PendingIntent.getBroadcast(this, 0, intentBtn3, 0);
        bigView.setOnClickPendingIntent(R.id.next_iv, nextIntent);

        Intent intentBtn4 = new Intent(CLOSE);
        PendingIntent closeIntent = PendingIntent.getBroadcast(this, 0, intentBtn4, 0);
        bigView.setOnClickPendingIntent(R.id.close_iv, closeIntent);


        // Tapping the notification body opens TabsActivity. FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent.
        Intent intent = new Intent(getApplicationContext(), TabsActivity.class);  //运行在程序内的intent
        PendingIntent contentIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (mPlayerService != null) {
            mp3Infos = mPlayerService.getMp3Infos();
        }
        // With an empty queue, only the play icon is set and the text views keep their layout
        // defaults.
        if (mp3Infos.size() > 0) {
            MusicInfo musicInfo = mp3Infos.get(mCurrentPosition);
            bigView.setTextViewText(R.id.tv_song_name, !StringUtil.isNullOrEmpty(musicInfo.musicName) ? musicInfo.musicName : "未知");
            bigView.setTextViewText(R.id.tv_song_singer, !StringUtil.isNullOrEmpty(musicInfo.artist) ? musicInfo.artist : "未知");
            if (!musicInfo.islocal) {

                set(musicInfo.getCover());
            } else {
                bigView.setImageViewResource(R.id.iv, R.drawable.logo);
            }
            bigView.setImageViewResource(R.id.play_iv, R.drawable.play_start_notice);
        } else {
            bigView.setImageViewResource(R.id.play_iv, R.drawable.play_start_notice);
        }

        Notification.Builder notification
                = new Notification.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(contentIntent)
                .setOngoing(true)     // 设置为一个正在进行的通知
                .setContent(bigView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(notificationId);
        }

        // Kept in a field because later updates re-post this object after changing bigView.
        this.notification = notification.build();
        return this.notification;
    }


    @SuppressLint("StaticFieldLeak")
    public void set(String url) {
        // 后台下载封面图片，完成后更新通知栏
        final String requestUrl = url;
        // Records the newest requested cover before the download starts, so onPostExecute can tell
        // whether its result is still wanted.
        coverUrl = url;
        new AsyncTask<String, Void, Bitmap>() {
            protected Bitmap doInBackground(String... params) {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(params[0]);
                    conn = (HttpURLConnection) url
                            .openConnection();
                    // Waits at most 6000 ms to connect.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.connect();
                    // Only a 200 response is decoded. decodeStream returns null for data it cannot
                    // decode, and onPostExecute ignores null.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        Bitmap mbitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        return mbitmap;
                    } else {
                        return null;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    // The connection is closed on every path, including failures.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }

            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);
                // Applies the bitmap only if no newer cover was requested meanwhile, so a slow
                // download for an earlier song cannot replace the current cover.
                if (result != null && requestUrl.equals(coverUrl)) {
                    bigView.setImageViewBitmap(R.id.iv, result);
                    notificationManager.notify(1, notification);
                }

            }
        }.execute(url);
    }

    /**
     * Forwards notification button presses as "Notice" events carrying pre, play, next or close.
     * Subscribers on the other side of rxManager do the actual work.
     */
    public static class ButtonRecvier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PREV) && intent != null) {
                rxManager.post("Notice", "pre");
            } else if (intent.getAction().equals(PLAY) && intent != null) {
                rxManager.post("Notice", "play");
            } else if (intent.getAction().equals(NEXT) && intent != null) {
                rxManager.post("Notice", "next");
            } else if (intent.getAction().equals(CLOSE) && intent != null) {
                rxManager.post("Notice", "close");
            }
        }
    }

    /**
     * Below Android M (API 23), playback speed cannot be set and the call does nothing.
     */
    public void changeplayerSpeed(float speed) {
        if (mediaPlayer == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Reads the player's current parameters and changes only the speed before applying
            // them back.
            PlaybackParams pp = mediaPlayer.getPlaybackParams();
            pp.setSpeed(speed);
            mediaPlayer.setPlaybackParams(pp);
        }
    }
}
