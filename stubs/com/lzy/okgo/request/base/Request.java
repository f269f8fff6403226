// Stand-in for OkGo's Request: builder of one HTTP call, run through OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request<T, R>> {

    protected final HttpParams params = new HttpParams();
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return self();
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** Builds the OkHttp request for this URL (already pointed at lalifa.api when that is set). */
    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    public Call newCall() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) throw new IllegalArgumentException("bad url: " + url);
        // OkGo itself reads no such property. Here, when it is set, only the URL's scheme, host
        // and port are swapped for its own, so the path and query stay as given.
        String api = System.getProperty("lalifa.api");
        if (api != null) {
            HttpUrl base = HttpUrl.get(api);
            httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return OkGo.getInstance().getOkHttpClient().newCall(build(httpUrl).headers(headers.build()).tag(tag).build());
    }

    /** The body through the converter; a status other than 2xx is an error. */
    public T convert(okhttp3.Response response) throws Throwable {
        return convert(response, converter);
    }

    private T convert(okhttp3.Response response, Converter<T> converter) throws Throwable {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
        return converter.convertResponse(response);
    }

    /** Runs the call in the background; the callback hears of the outcome on the main thread. */
    public void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // OkGo also calls onStart before the call and onFinish after it, but this stub sends
            // only onSuccess or onError.
            newCall().enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(new Response<>(null, e)));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try (okhttp3.Response r = response) {
                        T body = convert(r, callback);
                        main.post(() -> callback.onSuccess(new Response<>(body, null)));
                    } catch (Throwable t) {
                        main.post(() -> callback.onError(new Response<>(null, t)));
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(new Response<>(null, e)));
        }
    }
}
