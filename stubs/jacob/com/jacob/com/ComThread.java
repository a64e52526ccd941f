/*
 * 替身：Jacob、Windows COM 与 WPS Office 在本机之外不可用，此处为 WordUtil.printWord 所需的简易替身。
 * COM 线程无需初始化与释放，各方法什么也不做。
 */
package com.jacob.com;

public class ComThread {

    /**
     * Jacob joins a COM apartment; stub does nothing.
     */
    public static void InitSTA() {
    }

    public static void Release() {
    }

    public static void quitMainSTA() {
    }
}
