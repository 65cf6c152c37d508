/*
 * Turns a SOAP reply into an entity. The body's first return element is found, its XML escapes are
 * undone, and Gson parses that JSON into the type argument found by walking up the class chain.
 */
package com.belvalin.healthordos.http;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * SOAP 请求的回调基类：取出应答中 return 元素的文本（JSON），用 Gson 解析成子类
 * extends BaseCallback&lt;X&gt; 所写的实体 X，交给 onResponse。
 * 没有 return 元素或解析结果为空时抛出异常，由 onError 处理。
 */
public abstract class BaseCallback<T> extends Callback<Object> {

    /**
     * Accepts any namespace prefix and attributes, for example <ns2:return>{...}</ns2:return>;
     * DOTALL lets the JSON span lines, and the lazy group stops at the first closing tag.
     */
    private static final Pattern RETURN = Pattern.compile(
            "<(?:[\\w.-]+:)?return(?:\\s[^>]*)?>(.*?)</(?:[\\w.-]+:)?return>", Pattern.DOTALL);

    @Override
    public Object parseNetworkResponse(Response response) throws Exception {
        String body = response.body().string();
        Matcher matcher = RETURN.matcher(body);
        if (!matcher.find()) {
            throw new IOException("no return element in reply: " + body);
        }
        Object result = new Gson().fromJson(unescape(matcher.group(1)), entityType());
        if (result == null) {
            throw new IOException("empty return element in reply: " + body);
        }
        return result;
    }

    /** The type argument X of the class that directly extends BaseCallback&lt;X&gt;. */
    private Type entityType() {
        Class<?> clazz = getClass();
        // Climbs until the parent is BaseCallback, so a subclass of a subclass also works; a
        // subclass that extends it raw fails the cast below.
        while (clazz.getSuperclass() != BaseCallback.class) {
            clazz = clazz.getSuperclass();
        }
        return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private static String unescape(String text) {
        // &amp; is replaced last so that only one level is undone: &amp;lt; becomes &lt;, not <.
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
