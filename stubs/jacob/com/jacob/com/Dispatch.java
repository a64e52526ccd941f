/*
 * 替身：Jacob、Windows COM 与 WPS Office 在本机之外不可用，此处为 WordUtil.printWord 所需的简易替身。
 * 一个 WPS 对象：保存设置的属性；Open 打开已存在的文档，PrintOut 在标准输出写一行打印记录，Quit 写一行退出记录，其余调用什么也不做。
 */
package com.jacob.com;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Dispatch {

    /**
     * 对象的属性，如 ActivePrinter、Documents
     */
    protected final Map<String, Object> properties = new HashMap<>();

    public static void put(Dispatch dispatch, String name, Object value) {
        dispatch.properties.put(name, value);
    }

    public static Variant call(Dispatch dispatch, String name, Object... args) {
        return callN(dispatch, name, args);
    }

    /**
     * Only Open, PrintOut and Quit do anything here, unlike Jacob, which invokes the named method
     * on the COM object.
     */
    public static Variant callN(Dispatch dispatch, String name, Object... args) {
        Object application = dispatch.properties.get("Application");
        if ("Open".equals(name)) {
            File file = new File(String.valueOf(args[0]));
            if (!file.isFile()) {
                throw new IllegalStateException("无法打开文档：" + args[0]);
            }
            Dispatch doc = new Dispatch();
            put(doc, "Application", application);
            put(doc, "FullName", file);
            return new Variant(doc);
        }
        if ("PrintOut".equals(name)) {
            File file = (File) dispatch.properties.get("FullName");
            Object printer = ((Dispatch) application).properties.get("ActivePrinter");
            System.out.println("打印机 " + printer + " 打印 " + file.getPath() + "，" + file.length() + " 字节");
        }
        if ("Quit".equals(name)) {
            System.out.println("WPS 已退出");
        }
        return new Variant(null);
    }
}
