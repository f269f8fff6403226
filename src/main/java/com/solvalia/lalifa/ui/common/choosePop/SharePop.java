/*
 * Bottom popup that shares one link on social platforms through the Umeng share SDK, or copies it
 * to the clipboard. Each Activity constructor fixes the link, title, description and thumbnail
 * source from what it is given: a user, a track, a playlist or album, or nothing. Each platform
 * button builds a UMWeb from those fields, starts a ShareAction for its platform and dismisses.
 * Share outcomes come back through umShareListener, which posts what 4018 messages to handler. The
 * click handlers use activity, which only the Activity constructors set.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.DownUrlBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.ui.mine.mode.GedanDetailBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.annotations.NonNull;

import java.util.Map;

public class SharePop extends BottomPopupView {
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    @BindView(R.id.wx_ll)
    LinearLayout wxLl;
    @BindView(R.id.pyq_ll)
    LinearLayout pyqLl;
    @BindView(R.id.qq_ll)
    LinearLayout qqLl;
    @BindView(R.id.qzone_ll)
    LinearLayout qzoneLl;
    @BindView(R.id.wb_ll)
    LinearLayout wbLl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.singName_tv)
    TextView singNameTv;
    @BindView(R.id.copy_ll)
    LinearLayout copyLl;
    /**
     * Rebuilt on each platform click, so it holds the most recent share.
     */
    UMWeb web;
    private Context mContent;
    private Bitmap sharaBitmap;
    private  String mp3Url;
    private  String shareTargetUrl;
    private String mShareContent;
    private String mShareTitle;
    private String sharaImg;

    private GedanDetailBean gedanDetailBean;
    private MusicBean musicBean;
    private MusicDetailbean detailbean;
    private UserDataBean userDataBean;
    /**
     * 0 uses the bundled logo as the thumbnail; any other value loads the sharaImg string instead.
     */
    private int mType = 0;
    private Activity activity;


    /**
     * Acts only on what 4002 with arg1 2097. It converts the response's data object map to
     * DownUrlBean and replaces shareTargetUrl with its android field; a null bean keeps the old
     * link. Messages with what 4018 from the share callbacks fall to the default case.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    break;
                case 4002:
                    NewsResponse data = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2097://下载链接获取
                            DownUrlBean downUrlBean = GsonUtil.map2Bean((Map<? extends String, Object>) data.getDataObject(), DownUrlBean.class);
                            if (null != downUrlBean) {
                                shareTargetUrl=downUrlBean.getAndroid();
                            }
                            break;
                        default:
                            break;

                    }
                    break;
                default:
            }
        }
    };

    /**
     * Leaves activity null, so any share or copy click from a popup built this way would
     * dereference null.
     */
    public SharePop(@NonNull Context context) {
        super(context);
    }

    public SharePop(@NonNull Activity activity, int type) {
        super(activity);
        mType = type;
        this.activity = activity;
        // The generic share link comes from the stored "url" preference, or the preference default
        // when none is stored.
        shareTargetUrl=PreferencesManager.getInstance().getString("url","");
        mShareTitle = "悦音分享";
        mShareContent = "欢迎使用悦音";
        sharaImg = "123";
    }

    public SharePop(@NonNull Activity activity, int type, UserDataBean userDataBean) {
        super(activity);
        this.activity = activity;
        mType = type;
        this.userDataBean = userDataBean;
        shareTargetUrl = "https://admin.music.example/open/share/singerShareView?id=" + userDataBean.getId();
        // An empty or missing username falls back to the app's generic share title.
        mShareTitle =  !StringUtil.isNullOrEmpty(userDataBean.getUsername())?userDataBean.getUsername():"悦音分享";
        mShareContent =  "快来关注我吧～";
        sharaImg = userDataBean.getAvatar();
    }

    public SharePop(@NonNull Activity activity, int type, MusicDetailbean musicDetailbean) {
        super(activity);
        this.activity = activity;
        mType = type;
        this.detailbean = musicDetailbean;
        shareTargetUrl = "https://admin.music.example/open/share/musicShareView?id=" + musicDetailbean.getId();
        mShareTitle = !StringUtil.isNullOrEmpty(musicDetailbean.getName())?musicDetailbean.getName():"悦音分享";
        mShareContent = !StringUtil.isNullOrEmpty(musicDetailbean.getSinger_name())?musicDetailbean.getSinger_name():"欢迎使用悦音";
        sharaImg = musicDetailbean.getCover();
    }

    public SharePop(@NonNull Activity activity, int type, GedanDetailBean gedanDetailBean) {
        super(activity);
        this.activity = activity;
        mType = type;
        this.gedanDetailBean = gedanDetailBean;
        // Type 1 links to the sheet share page and type 2 to the album page. Any other type leaves
        // shareTargetUrl null.
        if (type == 1) {
            shareTargetUrl = "https://admin.music.example/open/share/sheetShareView?id=" + gedanDetailBean.getId();
        } else if (type == 2) {
            shareTargetUrl = "http://admin.music.example/open/share/albumShareView?id=" + gedanDetailBean.getId();

        }
        mShareTitle = !StringUtil.isNullOrEmpty(gedanDetailBean.getName())?gedanDetailBean.getName():"悦音分享";
        // HTML tags are stripped from the description before it is used as share text.
        mShareContent =  !StringUtil.isNullOrEmpty(gedanDetailBean.getDesc())? StringUtil.delHTMLTag(gedanDetailBean.getDesc()):"欢迎使用悦音";
        sharaImg = gedanDetailBean.getCover();
    }

    public SharePop(@NonNull Activity activity, int type, MusicBean musicBean) {
        super(activity);
        this.activity = activity;
        mType = type;
        this.musicBean = musicBean;
        shareTargetUrl = "https://admin.music.example/open/share/musicShareView?id=" + musicBean.getId();
        mShareTitle = !StringUtil.isNullOrEmpty(musicBean.getName())?musicBean.getName():"悦音分享";
        mShareContent = !StringUtil.isNullOrEmpty(musicBean.getSinger_name())?musicBean.getSinger_name():"欢迎使用悦音";
        sharaImg = musicBean.getCover();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wx_ll, R.id.pyq_ll, R.id.qq_ll, R.id.qzone_ll, R.id.cancel_tv, R.id.wb_ll, R.id.copy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_ll:
                web = new UMWeb(shareTargetUrl);
                web.setTitle(mShareTitle );//标题
                web.setDescription(mShareContent );//描述
                // Example: the generic constructor's type, if 0, gives the logo; a track share
                // with type 3 loads its cover string.
                if (mType == 0) {
                    web.setThumb(new UMImage(activity, R.drawable.logo));
                } else {
                    web.setThumb(new UMImage(activity, sharaImg));
                }
                // share() hands off to the SDK; the outcome arrives later through umShareListener,
                // after this popup is gone.
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            case R.id.pyq_ll:
                web = new UMWeb(shareTargetUrl);
                web.setTitle(mShareTitle );//标题
                web.setDescription(mShareContent);//描述
                if (mType == 0) {
                    web.setThumb(new UMImage(activity, R.drawable.logo));
                } else {
                    web.setThumb(new UMImage(activity, sharaImg));
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            case R.id.qq_ll:
                web = new UMWeb(shareTargetUrl);
                web.setTitle(mShareTitle );//标题
                web.setDescription(mShareContent );//描述
                if (mType == 0) {
                    web.setThumb(new UMImage(activity, R.drawable.logo));
                } else {
                    web.setThumb(new UMImage(activity, sharaImg));
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            case R.id.qzone_ll:
                web = new UMWeb(shareTargetUrl);
                web.setTitle(mShareTitle );//标题
                web.setDescription(mShareContent);//描述
                if (mType == 0) {
                    web.setThumb(new UMImage(activity, R.drawable.logo));
                } else {
                    web.setThumb(new UMImage(activity, sharaImg));
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            case R.id.cancel_tv:
                // Cancel only closes the popup; no share is started and no 4018 message is posted.
                dismiss();
                break;
            case R.id.wb_ll:
                web = new UMWeb(shareTargetUrl);
                web.setTitle(mShareTitle );//标题
                web.setDescription(mShareContent);//描述
                if (mType == 0) {
                    web.setThumb(new UMImage(activity, R.drawable.logo));
                } else {
                    web.setThumb(new UMImage(activity, sharaImg));
                }
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            // Copy leaves the popup open, unlike the share branches, and shows a toast after
            // setting the clip.
            case R.id.copy_ll:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareTargetUrl));
                ToastUtil.show("已复制", activity);
                break;
        }
    }
    //分享结果回调
    private UMShareListener umShareListener = new UMShareListener() {
        // onStart does nothing; only result, error and cancel post messages.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success sends arg1 1, while error and cancel send arg1 0 and differ only in their
            // obj text.
            Message msg = handler.obtainMessage(4018);
            msg.arg1 = 1;
            msg.obj =  "成功分享";
            msg.sendToTarget();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            String name = platform.getName();
            String message = t.getMessage();
            // The platform name and error text read above are not put in the message; it carries
            // only a fixed failure string.
            Message msg = handler.obtainMessage(4018);
            msg.obj = "分享失败啦";
            msg.arg1 = 0;
            msg.sendToTarget();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Message msg = handler.obtainMessage(4018);
            msg.obj = "分享取消了";
            msg.arg1 = 0;
            msg.sendToTarget();
        }
    };
    //获取下载链接地址
    private void getUrl() {
        // Uses request code 2097, so the reply lands in the handler's 2097 branch and updates
        // shareTargetUrl; it needs activity to be a BaseActivity.
        UserApi.getMethod(handler, mContent, 2097, 2097, null, "http://admin.music.example//api", (BaseActivity) activity);
    }
}
