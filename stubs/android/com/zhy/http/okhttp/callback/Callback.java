/*
 * Stand-in for the okhttputils library (com.zhy:okhttputils, 2.5-era API), written from its
 * callers in this tree: only the members they use.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * parseNetworkResponse runs on OkHttp's thread; onResponse or onError, then onAfter, run on the
 * main thread.
 */
public abstract class Callback<T> {

    /** Called on the caller's thread just before the request is sent. */
    public void onBefore(Request request) {
    }

    /** Called on the main thread after onResponse or onError. */
    public void onAfter() {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
