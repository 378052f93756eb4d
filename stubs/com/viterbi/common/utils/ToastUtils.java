// Stands in for the maker's toast helper (android Toast on the application context).
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(VTBApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
