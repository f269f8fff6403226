// Stand-in for OkGo's CallAdapter: turns a request into another form (an Observable for OkRx2).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {

    R adapt(Request<T, ?> request);
}
