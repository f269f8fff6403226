/*
 * Declares named integer codes as public static final int constants and holds no state or
 * behaviour. The values fall into separate ranges: 2000 to 2062 plus 2097 to 2100 for the named
 * actions from SENDSMS onward, 1053 and 1054, 8024 and 8025, 4001 to 4019 for results such as
 * SUCCESS, FAIL, uploads, payment and downloads, and 10012 for SDK_PAY_FLAG. Each is a constant
 * expression, so any of them can be a switch case label. No two shown values are equal, so a
 * switch over all of them compiles.
 */
package com.solvalia.lalifa.utils;

public class HandlerCode {

    /**
     * LOGIN, REGISTER and SENDSMS are declared in reverse order of their values, 2002, 2001 and
     * 2000. The numbers identify each code, not the order in which they are declared.
     */
    public static final int LOGIN = 2002;
    public static final int REGISTER = 2001;
    public static final int SENDSMS = 2000;

    /**
     * 第三方登录
     */
    public static final int THIRDLOGIN = 2003;

    public static final int LOGINOTHER = 2004;
    public static final int FINDPWD = 2005;
    public static final int BINDPHONE = 2006;
    public static final int GET_MINE = 2007;
    /**
     * DOWN_URL sits among the 2000s but takes 2097 from the top of the range, so the value after
     * GET_MINE is still 2008.
     */
    public static final int DOWN_URL=2097;
    public static final int GET_GEDAN_TYPE = 2008;
    public static final int ADD_GEDAN = 2009;
    public static final int GET_INFO = 2010;
    public static final int CHANGE_INFO = 2011;
    public static final int GET_MY_GEDAN = 2012;


    public static final int DEL_GEDAN = 2013;
    public static final int GET_MY_FANS = 2014;
    public static final int GET_GEDAN_DETAIL = 2015;

    public static final int EDIT_GEDAN = 2016;
    public static final int GET_LOVE_WALLET = 2017;
    public static final int GET_VIP_DATA = 2018;
    public static final int GET_JUANZENG_DATA = 2019;

    public static final int RECHARGE = 2020;

    public static final int GET_RUZHU_TYPE = 2021;

    public static final int ADD_RUZHU = 2022;
    public static final int GET_RUZHU = 2023;
    public static final int GET_GEDAN_TOUGAO = 2024;
    public static final int ADD_GEDAN_TOUGAO = 2025;
    public static final int GET_MAITIAN = 2026;
    public static final int ADD_MAITIAN = 2027;
    public static final int GET_COMMENT = 2028;

    public static final int ADD_COMMENT = 2029;
    public static final int ADD_LIKE = 2030;
    public static final int GET_MYLIKE = 2031;

    public static final int GET_HOME = 2032;
    public static final int GET_HOME_TUIJIAN=2033;
    public static final int GET_HOME_RANK=2034;
    public static final int GET_HOME_SINGER=2035;
    public static final int GET_HOME_SONG=2036;

    /**
     * GET_HOME_SONG_TYPE takes 2100, above the consecutive run that ends at SEARCH with 2062. The
     * next unused value in that run is 2063, and 2097 to 2100 are already taken.
     */
    public static final int GET_HOME_SONG_TYPE=2100;
    public static final int GET_HOME_GEDAN=2037;
    public static final int GET_HOME_QIDAO=2038;
    public static final int GET_QIDAO_QINGYYINYUE=2039;
    public static final int GET_QIDAO_PHOTO=2040;
    public static final int GET_SHENDAO=2041;
    public static final int GET_SINGER_INFO=2042;
    public static final int ADD_SONG_LOVE=2043;
    public static final int GET_MY_LIKE_SONG=2044;
    public static final int ADD_SONG_INTO_GEDAN=2045;
    /**
     * CLICK_BANNER (2099) and GET_APARM (2098) also come from the high end, next to DOWN_URL's
     * 2097.
     */
    public static final int CLICK_BANNER=2099;
    public static final int GET_APARM=2098;
    public static final int COLLECT_GEDAN=2046;
    public static final int ADD_FOLLOW=2047;
    public static final int JUBAO=2048;
    public static final int GET_JUBAO=2049;

    public static final int GET_PRAY=2050;
    public static final int GET_SHENDAO_TYPE=2051;
    public static final int ADD_LIKE_CIRCLE=2052;
    public static final int DEL_CIRCLE=2053;
    public static final int DEL_COMMENT=2054;
    public static final int DEL_SONG=2055;
    public static final int DEL__LOVE_SONG=2056;
    public static final int GET_MUSIC_DETAIL=2057;
    public static final int GET_GIFT=2058;
    public static final int SEND_LIWU=2059;
    public static final int GET_MESSAGE=2060;
    public static final int DEL=2061;
    public static final int SEARCH=2062;

    /**
     * 版本信息
     */
    public static final int VERSION_INFO = 1053;
    /**
     * 获取歌曲推荐
     */
    public static final int GET_SONG_TUIJIAN = 1054;

    /**
     * 设置的请求接口
     */
    public static final int GET_APP_PARAM = 8024;
    public static final int COMMON_LIST_RESULT = 8025;


    /**
     * Upload results use 4006 for success and 4007 for failure, with further success variants at
     * 4016 and 4019.
     */
    public static final int UPLOAD_FILE_FAIL = 4007;
    public static final int UPLOAD_FILE_SUCCESS = 4006;
    public static final int UPLOAD_FILE_SUCCESS1 = 4016;
    public static final int UPLOAD_FILE_SUCCESS_MORE = 4019;
    /**
     * General results 4001 to 4005 share the 4000s with the upload, payment, permission and
     * download codes. Every value from 4001 to 4019 except 4017 is taken.
     */
    public static final int SUCCESS = 4002;
    public static final int FX_RESULT = 4018;
    public static final int FAIL = 4001;
    public static final int GET_USER_INFO = 4004;
    public static final int NO_LOGIN = 4005;
    public static final int PAYSUCCESS = 4003;

    /**
     * 微信
     */
    public static final int WEIXN_PAY_BACK = 4009;

    public static final int WECHATPAY = 4008;
    /**
     * 支付宝
     */
    public static final int SDK_PAY_FLAG = 10012;
    public static final int OPEN_PERMISISSION = 4011;
    public static final int PERMISSIONS_REQUEST_CODE_ZFB = 4010;

    /**
     * Download codes run start 4012, progress 4013, success 4014, fail 4015, even though success
     * is declared before progress.
     */
    public static final int DOWNLOAD_FILE_START = 4012;
    public static final int DOWNLOAD_FILE_SUCCESS = 4014;
    public static final int DOWNLOAD_FILE_PROGRESS = 4013;
    public static final int DOWNLOAD_FILE_FAIL = 4015;
}
