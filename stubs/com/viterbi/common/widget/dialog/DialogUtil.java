// Stands in for the maker's dialog helper: a cancel/confirm AlertDialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .setPositiveButton("确定", (d, w) -> listener.confirm())
                .show();
    }
}
