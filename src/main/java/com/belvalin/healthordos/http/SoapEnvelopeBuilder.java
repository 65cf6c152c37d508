/*
 * Builds SOAP request bodies as plain strings and supplies the HTTP headers to send with them. The
 * two builders share one layout (envelope, empty Header, and a Body holding one method element
 * with a child per SoapParam) and differ only in namespace URI and prefix. Every built envelope is
 * written to the log under the tag "requestcontent" before it is returned.
 */
package com.belvalin.healthordos.http;

import android.text.TextUtils;

import com.belvalin.healthordos.util.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * 构建参数Envelope
 */
public class SoapEnvelopeBuilder {

    /** The server every call goes to; the system property healthordos.server points it elsewhere. */
    public static final String SERVER = System.getProperty("healthordos.server", "http://203.0.113.10");

    /**
     * Created on the first getHeaders call and then shared; the same map object is returned every
     * time after that.
     */
    private static Map<String, String> headers = null;

    /**
     * Returns the shared map itself, so a header one caller puts in it is sent by every later
     * caller too. SOAPAction is present but empty, since SOAP 1.1 over HTTP expects that header on
     * each request.
     */
    public static Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
            headers.put("Content-Type", "text/xml;charset=UTF-8");
            headers.put("SOAPAction", "");
            headers.put("Connection", "Keep-Alive");
            headers.put("User-Agent", "OkHttp Headers.java");
        }
        return headers;
    }

    /**
     * Writes each param as a child element of the method element in the ord namespace, in Vector
     * order. Values go in as XML text, with &, <, > and quotes escaped. Returns "" when params or
     * methodName is null. Example: methodName "login" with param ("a", "1") gives the body
     * <ord:login><ord:a>1</ord:a></ord:login>.
     */
    public static String buildOrdEnvelope(Vector<SoapParam> params, String methodName) {
        if (params == null || methodName == null || "http://portal.service.example/" == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ord=\"");
        sb.append("http://portal.service.example/");
        sb.append("\">");
        sb.append("<soapenv:Header/>");
        sb.append("<soapenv:Body>");
        sb.append("<ord:");
        sb.append(methodName);
        sb.append(">");
        for (int i = 0; i < params.size(); i++) {
            SoapParam param = params.elementAt(i);
            sb.append("<ord:");
            // Parameter names go in unescaped, so each must already be a valid XML element name.
            sb.append(param.getName());
            sb.append(">");
            // String.valueOf turns a null value into the text "null", so a SoapParam with name "a"
            // and no value produces <ord:a>null</ord:a>, not an empty element.
            sb.append(TextUtils.htmlEncode(String.valueOf(param.getValue())));
            sb.append("</ord:");
            sb.append(param.getName());
            sb.append(">");
        }
        sb.append("</ord:");
        sb.append(methodName);
        sb.append(">");
        sb.append("</soapenv:Body>");
        sb.append("</soapenv:Envelope>");
        // The full request, parameter values included, goes to the log.
        LogUtil.logWithTag("requestcontent", sb.toString());
        return sb.toString();
    }

    /**
     * Same layout as buildOrdEnvelope, but with the res prefix and the resident namespace;
     * methodName "query" with param ("id", "7") gives the body
     * <res:query><res:id>7</res:id></res:query>. Returns "" when params or methodName is null.
     */
    public static String buildResidentEnvelope(Vector<SoapParam> params, String methodName) {
        if (params == null || methodName == null || "http://resident.service.example/" == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:res=\"");
        sb.append("http://resident.service.example/");
        sb.append("\">");
        sb.append("<soapenv:Header/>");
        sb.append("<soapenv:Body>");
        sb.append("<res:");
        sb.append(methodName);
        sb.append(">");
        for (int i = 0; i < params.size(); i++) {
            SoapParam param = params.elementAt(i);
            sb.append("<res:");
            // Names are inserted unescaped here too.
            sb.append(param.getName());
            sb.append(">");
            sb.append(TextUtils.htmlEncode(String.valueOf(param.getValue())));
            sb.append("</res:");
            sb.append(param.getName());
            sb.append(">");
        }
        sb.append("</res:");
        sb.append(methodName);
        sb.append(">");
        sb.append("</soapenv:Body>");
        sb.append("</soapenv:Envelope>");
        LogUtil.logWithTag("requestcontent", sb.toString());
        return sb.toString();
    }
}
