// Stand-in for OkRx2's ObservableResponse: on subscribe, runs the call on the subscribing thread
// and emits one Response, or onError on a transport, HTTP status or conversion failure.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

import okhttp3.Call;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(Request<T, ?> request) {
        return Observable.create(emitter -> {
            Call call = request.newCall();
            emitter.setCancellable(call::cancel);
            T body;
            try (okhttp3.Response response = call.execute()) {
                body = request.convert(response);
            } catch (Throwable t) {
                emitter.tryOnError(t);
                return;
            }
            emitter.onNext(new Response<>(body, null));
            emitter.onComplete();
        });
    }
}
