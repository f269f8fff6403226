/*
 * Wraps OkGo HTTP calls in RxJava 2 observables and reports each outcome to a caller's Android
 * Handler as a Message whose `what` code encodes the result. The network work runs on the io
 * scheduler and the observer callbacks run on the main thread. Each response body is parsed into a
 * NewsResponse, and that object or a fallback string becomes the message's obj, with `arg1`/`arg2`
 * carrying caller tags where the method sets them. Every subscription's Disposable is handed to
 * the owning BaseActivity through `addDisposable`. The download method streams Progress updates,
 * then sends the saved File or a failure code.
 */
package com.solvalia.lalifa.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.LogUtil;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe 用户系统接口类
 */
public class UserApi {

    /**
     * Shared by every method and every in-flight request. Each callback assigns it with a fresh
     * Message and sends it right away, so the field only ever holds the most recently built
     * message.
     */
    static Message msg_;

    /**
     * post请求方法
     *
     * @param handler  主线程接收消息
     * @param context  上下文
     * @param action   请求类型标识
     * @param position 列表类型标识
     * @param params   参数
     * @param url      url路径
     * @param activity 请求所属页面
     */

    public static void postMethod(final Handler handler, Context context, final int action, final int position,
                                  Map params, final String url, BaseActivity activity) {
        // Turns the raw map into OkGo parameters. Entries with a null value are skipped, and keys
        // and values are sent as their toString() text. For example, {"page": 2, "q": null}
        // becomes page="2", with q omitted.
        HttpParams httpParams = new HttpParams();

        // A null map is replaced with an empty one, so the loop runs zero times and the request
        // goes out with no parameters.
        if (params == null) {
            params = new HashMap<>();
        }

        if (params != null) {
            for (Object key : params.keySet()) {
                if (params.get(key) != null)
                    httpParams.put(key.toString(), params.get(key).toString());
            }
        }
        // The tag is the activity, so OkGo can cancel by that tag. The bearer header reads
        // UserUtil.getUserToken() at call time, so a token change affects later calls only.
        // StringConvert yields the raw body text. subscribeOn(io) keeps the network off the main
        // thread, and observeOn(mainThread) makes every Observer callback below run on the main
        // thread.
        OkGo.<String>post(url)
                .tag(activity)
                .params(httpParams)
                .headers("Authorization", "Bearer " + UserUtil.getUserToken())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.lzy.okgo.model.Response<String>>() {

                    // The activity keeps the Disposable so the request can be disposed with the
                    // page. The activity must not be null, or this throws when the chain
                    // subscribes.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        activity.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<String> response) {


                        // The placeholder is replaced by the parse result. If parsing or the
                        // logging call throws, control jumps to the catch and a 4001 message with
                        // a fixed text is sent instead.
                        NewsResponse result = new NewsResponse();
                        try {
                            result = GsonUtil.getObject(response.body().toString(), NewsResponse.class);
                            LogUtil.showLog("result" + url, "result--->" + result);
                            // Routing: a null parse result gives 4001 with a fixed string. Code 1
                            // gives 4002 with the whole NewsResponse, whether or not data is null.
                            // Any other code gives 4001 with the NewsResponse object itself. The
                            // handler must therefore accept both String and NewsResponse as obj
                            // for 4001.
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    if (result.getData() != null) {
                                        // The inner try only guards the data log line. If data's
                                        // toString() throws, the result is still delivered as
                                        // 4002.
                                        try {
                                            LogUtil.showLog("result.data--->" + url, "result--->" + url + ",data--->" + result.getData().toString());

                                            msg_ = handler.obtainMessage(4002, result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = handler.obtainMessage(4002, result);
                                        }
                                    } else {
                                        msg_ = handler.obtainMessage(4002, result);
                                    }
                                } else {
                                    msg_ = handler.obtainMessage(4001, result);

                                }
                            } else {
                                msg_ = handler.obtainMessage(4001, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = handler.obtainMessage(4001, "抱歉，加载失败，请稍候再试");
                        }
                        // These are set after the branch, so every outcome of onNext carries the
                        // caller's action and position, letting one handler tell concurrent
                        // requests apart.
                        msg_.arg1 = action;
                        msg_.arg2 = position;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                        throwable.printStackTrace();
                        // Failures signalled through the observable land here rather than in
                        // onNext, and are reported as 4001 with a fixed string. They carry the
                        // same action and position tags.
                        msg_ = handler.obtainMessage(4001, "请检查网络设置");
                        msg_.arg1 = action;
                        msg_.arg2 = position;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * get请求方法
     *
     * @param handler  主线程接收消息
     * @param context  上下文
     * @param action   请求类型标识
     * @param position 列表类型标识
     * @param params   参数
     * @param url      url路径
     * @param activity 请求所属页面
     */

    public static void getMethod(final Handler handler, Context context, final int action, final int position,
                                 Map params, final String url, BaseActivity activity) {
        // Same parameter building, header, threading and message routing as postMethod, differing
        // only in the HTTP verb.
        HttpParams httpParams = new HttpParams();

        if (params == null) {
            params = new HashMap<>();
        }

        if (params != null) {
            for (Object key : params.keySet()) {
                if (params.get(key) != null)
                    httpParams.put(key.toString(), params.get(key).toString());
            }
        }
        // Tagged with the activity, as in postMethod, so it can be cancelled along with the page's
        // other calls.
        OkGo.<String>get(url)
                .tag(activity)
                .params(httpParams)
                .headers("Authorization", "Bearer " + UserUtil.getUserToken())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.lzy.okgo.model.Response<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        activity.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<String> response) {


                        NewsResponse result = new NewsResponse();
                        try {
                            // As in postMethod, a parse failure or a throwing log call falls
                            // through to the catch and yields 4001.
                            result = GsonUtil.getObject(response.body().toString(), NewsResponse.class);
                            LogUtil.showLog("result" + url, "result--->" + result);
                            if (result != null) {
                                // Code 1 always leads to 4002 with the full NewsResponse. Any
                                // other code leads to 4001 with the NewsResponse as obj.
                                if (result.getCode() == 1) {
                                    if (result.getData() != null) {
                                        try {
                                            LogUtil.showLog("result.data--->" + url, "result--->" + url + ",data--->" + result.getData().toString());

                                            msg_ = handler.obtainMessage(4002, result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = handler.obtainMessage(4002, result);
                                        }
                                    } else {
                                        msg_ = handler.obtainMessage(4002, result);
                                    }
                                } else {
                                    msg_ = handler.obtainMessage(4001, result);
                                }
                            } else {
                                msg_ = handler.obtainMessage(4001, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = handler.obtainMessage(4001, "抱歉，加载失败，请稍候再试");
                        }
                        // The action and position tags are applied on every onNext path, including
                        // both fallback strings.
                        msg_.arg1 = action;
                        msg_.arg2 = position;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                        throwable.printStackTrace();
                        msg_ = handler.obtainMessage(4001, "请检查网络设置");
                        msg_.arg1 = action;
                        msg_.arg2 = position;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 批量上传文件方法
     *
     * @param context    上下文
     * @param url        接口url
     * @param selectlist 需要上传的文件列表
     * @param handler    主线程接收消息
     */
    public static void uploadFile(Context context, String url, ArrayList<File> selectlist, final Handler handler, BaseActivity activity) {
        // Every file is added under the same key "file[]", producing one multipart part per file
        // in list order. An empty list sends a request with no file parts, and a null list throws
        // here before any request is made.
        PostRequest<String> request = OkGo.<String>post(url);
        for (int i = 0; i < selectlist.size(); i++) {
            request.params("file[]", selectlist.get(i));
        }

        // Tagged with the context rather than the activity, unlike postMethod and getMethod.
        request.tag(context)
                .headers("Authorization", "Bearer " + UserUtil.getUserToken())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.lzy.okgo.model.Response<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        activity.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<String> response) {

                        NewsResponse result = new NewsResponse();
                        try {
                            result = GsonUtil.getObject(response.body().toString(), NewsResponse.class);

                            // Success uses 4019 and every failure uses 4007. When code is 1 but
                            // data is null, obj is the server's msg string rather than the
                            // NewsResponse, so the 4019 handler must accept both types.
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    if (result.getData() != null) {
                                        try {

                                            msg_ = handler.obtainMessage(4019, result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = handler.obtainMessage(4019, result);
                                        }
                                    } else {
                                        msg_ = handler.obtainMessage(4019, result.getMsg());
                                    }
                                } else {
                                    // A non-1 code forwards only the server's msg text, not the
                                    // whole response.
                                    msg_ = handler.obtainMessage(4007, result.getMsg());
                                }
                            } else {
                                msg_ = handler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = handler.obtainMessage(4007, "抱歉，加载失败，请稍候再试");
                        }

                        // No arg1 or arg2 is set here, so batch uploads cannot be told apart by
                        // tag in the handler.
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                        throwable.printStackTrace();
                        if (throwable != null) {
                            // The exception's own message is forwarded when present; otherwise a
                            // fixed fallback string is used.
                            msg_ = handler.obtainMessage(4007, throwable.getMessage() != null ? throwable.getMessage() : "暂无数据，请检查网络或稍候再试");
                        } else {
                            msg_ = handler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                        }

                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 上传单个文件方法
     *
     * @param context   上下文
     * @param url       接口url
     * @param imageFile 文件
     * @param handler   主线程接收消息
     */
    public static void uploadOneFile(Context context, String url, File imageFile, final Handler handler, BaseActivity activity) {

        // The single file is sent under the key "file". Success is reported as 4006, and failures
        // use the same 4007 code as uploadFile.
        OkGo.<String>post(url)
                .tag(context)
                .params("file", imageFile)
                .headers("Authorization", "Bearer " + UserUtil.getUserToken())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.lzy.okgo.model.Response<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        activity.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<String> response) {

                        NewsResponse result = new NewsResponse();
                        try {
                            result = GsonUtil.getObject(response.body().toString(), NewsResponse.class);
                            // Code 1 with data gives 4006 with the NewsResponse, and code 1
                            // without data gives 4006 with the msg string. Any other code gives
                            // 4007 with msg, and a null parse result gives 4007 with a fixed
                            // string.
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    if (result.getData() != null) {
                                        try {
                                            msg_ = handler.obtainMessage(4006, result);
                                        } catch (Exception e) {

                                            e.printStackTrace();
                                            msg_ = handler.obtainMessage(4006, result);
                                        }
                                    } else {
                                        msg_ = handler.obtainMessage(4006, result.getMsg());
                                    }
                                } else {
                                    msg_ = handler.obtainMessage(4007, result.getMsg());
                                }
                            } else {
                                msg_ = handler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = handler.obtainMessage(4007, "抱歉，加载失败，请稍候再试");
                        }

                        // Like uploadFile, this sends no caller tag in arg1 or arg2.
                        msg_.sendToTarget();

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                        throwable.printStackTrace();
                        if (throwable != null) {
                            // The throwable's message is preferred, with a fixed string used when
                            // it is null.
                            msg_ = handler.obtainMessage(4007, throwable.getMessage() != null ? throwable.getMessage() : "暂无数据，请检查网络或稍候再试");
                        } else {
                            msg_ = handler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                        }

                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 上传单个文件方法
     *
     * @param context     上下文
     * @param url         接口url
     * @param imageFile   文件
     * @param requestCode 自定义用户返回标识
     * @param handler     主线程接收消息
     */
    public static void uploadOneFile(Context context, String url, File imageFile, int requestCode, final Handler handler, BaseActivity activity) {
        // Identical to the other single-file overload except that success uses 4016 and
        // requestCode is copied into arg1, so several pickers sharing one handler can match each
        // reply to its request.
        OkGo.<String>post(url)
                .tag(context)
                .params("file", imageFile)
                .headers("Authorization", "Bearer " + UserUtil.getUserToken())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.lzy.okgo.model.Response<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        activity.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<String> response) {

                        NewsResponse result = new NewsResponse();
                        try {
                            result = GsonUtil.getObject(response.body().toString(), NewsResponse.class);

                            // Same branching as the other overload: 4016 carries the NewsResponse
                            // or the msg string, and all failures are 4007.
                            if (result != null) {
                                if (result.getCode() == 1) {
                                    if (result.getData() != null) {
                                        try {
                                            msg_ = handler.obtainMessage(4016, result);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = handler.obtainMessage(4016, result);
                                        }
                                    } else {
                                        msg_ = handler.obtainMessage(4016, result.getMsg());
                                    }
                                } else {
                                    msg_ = handler.obtainMessage(4007, result.getMsg());
                                }
                            } else {
                                msg_ = handler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = handler.obtainMessage(4007, "抱歉，加载失败，请稍候再试");
                        }
                        // arg1 is set on every onNext outcome, including the parse-failure
                        // fallback.
                        msg_.arg1 = requestCode;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                        throwable.printStackTrace();
                        if (throwable != null) {
                            msg_ = handler.obtainMessage(4007, throwable.getMessage() != null ? throwable.getMessage() : "暂无数据，请检查网络或稍候再试");
                        } else {
                            msg_ = handler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                        }
                        // Errors also carry requestCode, so a 4007 reply can be matched to the
                        // upload that failed.
                        msg_.arg1 = requestCode;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 下载文件
     *
     * @param urls    接口路径
     * @param handler 主线程接收消息
     */
    public static void downloadFile(final Context context, final String urls, final Handler handler, BaseActivity activity) {
        // A one-element array lets the anonymous FileCallback store the downloaded file from
        // inside the inner class. The observer's onComplete reads it later, and it is set in
        // onSuccess just before e.onComplete().
        final File[] file = {null};
        Observable.create(new ObservableOnSubscribe<Progress>() {
            @Override
            public void subscribe(final @NonNull ObservableEmitter<Progress> e) throws Exception {
                // A fresh tag object per call means disposing this subscription cancels only this
                // download, not other OkGo requests.
                final Object downloadTag = new Object();
                // Disposing the subscription, for example through the activity's disposables, runs
                // this and cancels the OkGo request by its tag.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        OkGo.getInstance().cancelTag(downloadTag);
                    }
                });
                // The request is driven by OkGo's own execute callback rather than subscribeOn. It
                // sends no Authorization header and uses the default FileCallback for the save
                // location.
                OkGo.<File>get(urls)
                        .tag(downloadTag)
                        .execute(new FileCallback() {

                            @Override
                            public void onSuccess(Response<File> response) {
                                // The file must be stored before onComplete, because the observer
                                // reads file[0] as soon as completion arrives.
                                file[0] = response.body();
                                e.onComplete();
                            }

                            @Override
                            public void onError(Response<File> response) {
                                // The error is emitted only while the subscription is still live.
                                // onSuccess and downloadProgress emit without this check.
                                if (!e.isDisposed()) {
                                    e.onError(response.getException());
                                }
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                // Each progress callback becomes an onNext item, which observeOn
                                // later moves to the main thread.
                                e.onNext(progress);
                            }
                        });
            }
        })
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the subscribing thread before the download request starts, so the
                    // handler sees 4012 with a null obj first.
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The full message order per download is 4012, then zero or more 4013,
                        // then either 4014 on success or 4015 on failure.
                        msg_ = handler.obtainMessage(4012, null);
                        msg_.sendToTarget();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Progress>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The activity holds this Disposable; disposing it triggers the
                        // cancellable set above.
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Progress progress) {
                        // The OkGo Progress object is passed through as obj for the handler to
                        // read.
                        msg_ = handler.obtainMessage(4013, progress);
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // No error detail reaches the handler; obj is null and the cause is only
                        // printed.
                        msg_ = handler.obtainMessage(4015, null);
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {
                        // Delivers the File captured in onSuccess as obj.
                        msg_ = handler.obtainMessage(4014, file[0]);
                        msg_.sendToTarget();
                    }
                });
    }
}
