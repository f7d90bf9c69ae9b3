/*
 * Starts xUtils once at app launch; x.app(), view injection and ToastUtil all rely on it.
 */
package com.example.yuanren123.wushiyin.base;

import android.app.Application;

import org.xutils.x;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
