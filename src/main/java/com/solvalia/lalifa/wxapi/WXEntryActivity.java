/*
 * Handles requests that WeChat delivers to the app through the Umeng WeChat callback activity. For
 * a show-message request, it reads the message's ext string, expected as "type:X,id:Y", and opens
 * one of four detail screens chosen by the type value. Any other request type, a missing ext
 * string or a malformed one opens nothing.
 */
package com.solvalia.lalifa.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    /**
     * Shared by every branch below; each match replaces it with a new intent.
     */
    Intent i;

    @Override
    public void onReq(BaseReq req) {
        // Calls the base class first so its own handling of the request still happens.
        super.onReq(req);
        Log.d("aaaa", req.getType()+"--------");
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if (req instanceof ShowMessageFromWX.Req) {
                    WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
                    String msg = wxMsg.messageExt;
                    Log.d("aaaa", msg+"--------aaaa");
                    //解析分享消息中的类型和id，跳转到对应页面
                    if (msg == null) {
                        break;
                    }
                    // Example: "type:music,id:42" splits into "type:music" and "id:42", then into
                    // "music" and "42". Pieces after a second comma are ignored, and only the text
                    // between the first and second colon of each piece is kept.
                    String[] data1 = msg.split("\\,");
                    if (data1.length < 2) {
                        break;
                    }
                    String[] type = data1[0].split("\\:");
                    String[] id = data1[1].split("\\:");
                    if (type.length < 2 || id.length < 2) {
                        break;
                    }
                    String jumpType = type[1];
                    String data = id[1];

                    // Each type is accepted bare or in single quotes, e.g. "type:'album'"; an
                    // unrecognized type matches no case, and nothing is started.
                    switch (jumpType) {

                        case "music":
                        case "'music'":
                            i = new Intent(getApplicationContext(), MusicPlayActivity.class);
                            // The timestamp gives every launch a different data URI, so two such
                            // intents never compare equal under Intent.filterEquals.
                            i.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭已启动的Activity
                            i.putExtra("type", 1);
                            i.putExtra("jumpType", 1);
                            // The id is passed as the raw string here and in the next two
                            // branches; only the singer branch converts it.
                            i.putExtra("id",data);
                            startActivity(i);
                            break;
                        case "sheet":
                        case "'sheet'":
                            i = new Intent(getApplicationContext(), GedanDetailActivity.class);
                            i.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭已启动的Activity
                            i.putExtra("type", 1);
                            i.putExtra("id",data);
                            startActivity(i);
                            break;
                        case "album":
                        case "'album'":
                            i = new Intent(getApplicationContext(), ZhuanjiDetailActivity.class);
                            i.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭已启动的Activity
                            i.putExtra("type", 1);
                            i.putExtra("id",data);
                            startActivity(i);
                            break;
                        case "singer":
                        case "'singer'":
                            i = new Intent(getApplicationContext(), SingerDetailActivity.class);
                            i.setData(Uri.parse("custom://" + System.currentTimeMillis()));
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭已启动的Activity
                            i.putExtra("type", 0);
                            i.putExtra("jumpType", 1);
                            // The id goes through NumberUtil.moneyNoZero and then
                            // Integer.parseInt; text that does not parse as an int throws
                            // NumberFormatException, which nothing here catches.
                            i.putExtra("id",Integer.parseInt(NumberUtil.moneyNoZero(data)));
                            startActivity(i);
                            break;
                    }
                }
                break;
        }
    }
}
