/*
 * Shows a short toast with the xUtils application context, so BaseApplication must have started
 * xUtils first.
 */
package com.example.yuanren123.wushiyin.util;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtil {

    public static void showShortToast(String text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }
}
