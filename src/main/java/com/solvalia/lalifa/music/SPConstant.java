/*
 * Shared string constants: key names for stored user, login, playback-quality, counter and list
 * values, plus folder paths under the external storage root.
 */
package com.solvalia.lalifa.music;

import android.os.Environment;

public class SPConstant {
    /**
     * Keys for user profile and login values; code that reads or writes them depends on the exact
     * string, so a changed value no longer matches entries saved under the old one.
     */
    public static final String SP_UID = "uid";
    public static final String SP_USER_NAME = "username";
    public static final String SP_USER_GRADE = "grade";
    public static final String SP_ADDRESSS = "address";
    public static final String SP_IS_LOGIN = "is_login";
    public static final String SP_FIRST_LOGIN = "first_login";
    public static final String SP_USER_PONE = "phone";
    public static final String SIGN_DAY_NUM = "sign_num_day";
    public static final String SP_USER_PHOTO = "photo";
    public static final String SP_USER_SEX = "sex";
    public static final String DOWN_SINGER_PIC = "down_singer_pic";
    public static final String PACKAGE_NAME = "com.juxingyinyue.lalifa";//包名
    /**
     * Evaluated once when the class is first loaded, so it fixes the external storage directory as
     * it was then; the trailing slash lets the subfolder paths below append a name directly.
     */
    public static final String FILE_DATA_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/Tjnla/";
    /**
     * Each subfolder is root plus name plus slash, e.g. a root ending in /Tjnla/ gives
     * /Tjnla/picture/, ready for a file name.
     */
    public static final String FILE_DATA_PICTURE_PATH = FILE_DATA_ROOT_PATH + "picture/";
    public static final String FILE_DATA_AUDIO_PATH = FILE_DATA_ROOT_PATH + "audio/";
    public static final String FILE_DATA_AVATAR_PATH = FILE_DATA_ROOT_PATH + "avatar/";
    //SP存储
    public static final String LOGIN_TYPE="login_type";
    public static final String TITLT_COLOR="title_type";
    public static final String PUBLIC_INFO="public_info";
    public static final String ONLY_WIFI="only_wifi";//仅WIFI
    /**
     * Six quality keys, each pairing mobile data or Wi-Fi with normal, higher or best quality.
     */
    public static final String N0_WIFI_HIGHER="no_wifi_higher";//流量高品
    public static final String NO_WIFI_NORMAL="no_wifi_naromal";//流量标品
    public static final String NO_WIFI_BEST="no_wifi_best";//流量无损
    public static final String WIFI_HIGHER="wifi_higher";//WIFI高品
    public static final String WIFI_NORMAL="wifi_naromal";//WIFI标品
    public static final String WIFI_BEST="wifi_best";//WIFI无损
    public static final String PUBLIC_STATUS="public_status";//发布成功的信息状态
    public static final String RECIVE_ENABLE="receive_enable";
    /**
     * Counter keys for the liked, bought, downloaded, local and recently played song lists.
     */
    public static final String SONG_NUM_LIKE="song_num_like";//单曲我喜欢的歌曲
    public static final String SONG_NUM_BUY="song_num_buy";//已购数量
    public static final String SONG_NUM_DOWN="song_num_down";//已下载数量
    public static final String SONG_NUM_LOCAL="song_num_local";//本地音乐
    public static final String SONG_NUM_RECENT="song_num_recent";//最近播放
    public static final String NUM="num";
    public static final String COUPON_NUM="coupon_num";
    public static final String RANKING_LIST="ranking_list";//排行榜
}
