/*
 * Shows the description of a song received through the RxManager "data" event, either as a fixed
 * text or as styled HTML in a WebView. onInitView first sets up the WebView, then subscribes. Each
 * non-null MusicDetailbean is stored, and isLocal decides whether jianjieTv or webView is visible.
 * Remote descriptions go through cleanDesc and get CSS_STYLE in front before loading. After each
 * page loads, the WebViewClient runs a script that makes the body background transparent.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvalia.base.util.LogUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;

import io.reactivex.functions.Consumer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class MusicZiliaoFragment extends BaseFragment {
    Unbinder unbinder;
    private MusicDetailbean detailbean;
    /**
     * Put in front of every description loaded into the WebView: 16px text with a 20px line
     * height, and white paragraph text to suit the transparent background.
     */
    public static final String CSS_STYLE = "<style>* {font-size:16px;line-height:20px;}p {color:#FFFFFF;}</style>";
    @BindView(R.id.jianjie_tv)
    TextView jianjieTv;
    @BindView(R.id.web_view)
    WebView webView;
    private String content;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music_ziliao;
    }

    /**
     * Both message codes only hide the progress; the reply itself is not used here.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                int arg1 = msg.arg1;
                break;
        }
    }

    public static MusicZiliaoFragment newInstance() {
        return new MusicZiliaoFragment();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initWebView();
        // Each event under the "data" key replaces detailbean; null events are ignored and leave
        // the current view as it is.
        mRxManager.on("data", new Consumer<MusicDetailbean>() {
            @Override
            public void accept(MusicDetailbean musicDetailbean) throws Exception {
                if (musicDetailbean != null) {
                    detailbean = musicDetailbean;
                    // Local songs show a fixed placeholder text in place of HTML.
                    if (detailbean.isLocal()) {
                        webView.setVisibility(View.GONE);
                        jianjieTv.setVisibility(View.VISIBLE);
                        jianjieTv.setText("暂无歌曲简介");
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        jianjieTv.setVisibility(View.GONE);
                        // A null desc becomes an empty string through cleanDesc, so only the style
                        // is loaded.
                        webView.loadDataWithBaseURL(null, CSS_STYLE + cleanDesc(detailbean.getDesc()), "text/html", "utf-8", null);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can clear the bindings; a second unbind
        // on it would throw.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //初始化WebView
    public void initWebView() {
        //绑定本地方法和js注册的方法
        webView.addJavascriptInterface(new JavaScript(), "android");
        //5.0以上开放混合内容访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //是否开启本地DOM存储
        webView.getSettings().setDomStorageEnabled(false);
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //设置编码
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(0);//设置背景色
        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {

            // Every link opens inside this same WebView; returning true tells it the load was
            // handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page finishes, so the body background is cleared even for pages
                // opened from links. Together with setBackgroundColor(0), this lets the fragment's
                // background show behind the white text.
                webView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#00000000'};getSub();");
            }
        });
    }

    /**
     * Jsoup.clean keeps only the tags and attributes in the relaxed whitelist, plus style on any
     * element, and drops the rest.
     */
    private static String cleanDesc(String desc) {
        if (desc == null) {
            return "";
        }
        return Jsoup.clean(desc, Whitelist.relaxed().addAttributes(":all", "style"));
    }

    /**
     * Sets width 100% and height auto on every img. doc.toString returns the whole parsed
     * document, with html, head and body wrappers. Any exception returns the input unchanged.
     */
    public static String getNewContent(String htmltext) {

        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }

            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }

    }

    public class JavaScript {
        @JavascriptInterface
        public void appsend(String json) {
            LogUtil.showLog("json",json);
        }
    }
}
