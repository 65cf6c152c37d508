/*
 * Stand-in for the okhttputils library (com.zhy:okhttputils, 2.5-era API), written from its
 * callers in this tree: only the members they use.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A POST whose body is the given string in the given media type. */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null media type sends no Content-Type here, whereas okhttputils falls back to UTF-8
        // plain text.
        return new RequestCall(newRequestBuilder().post(RequestBody.create(mediaType, content)).build());
    }
}
