/*
 * 替身：Jacob、Windows COM 与 WPS Office 在本机之外不可用，此处为 WordUtil.printWord 所需的简易替身。
 * 包装一个值。
 */
package com.jacob.com;

public class Variant {

    private final Object value;

    public Variant(Object value) {
        this.value = value;
    }

    public Dispatch toDispatch() {
        return (Dispatch) value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
