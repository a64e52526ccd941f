/*
 * 替身：Jacob、Windows COM 与 WPS Office 在本机之外不可用，此处为 WordUtil.printWord 所需的简易替身。
 * 应用程序对象（如 KWPS.Application），其 Documents 属性用来打开文档。
 */
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class ActiveXComponent extends Dispatch {

    /**
     * This stub ignores the program id; Jacob starts that COM object.
     */
    public ActiveXComponent(String programId) {
        Dispatch documents = new Dispatch();
        put(documents, "Application", this);
        put(this, "Documents", documents);
    }

    public void setProperty(String name, Variant value) {
        put(this, name, value);
    }

    public Variant getProperty(String name) {
        return new Variant(properties.get(name));
    }

    public Variant invoke(String name, Variant... args) {
        return callN(this, name, args);
    }
}
