/*
 * Holds one name and value for the SOAP envelope builders; the no-arg constructor leaves both
 * null, and the public fields can be set directly.
 */
package com.belvalin.healthordos.http;

/**
 * 请求参数
 */
public class SoapParam {

    public SoapParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public SoapParam() {
    }

    public String name;

    public String value;

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
