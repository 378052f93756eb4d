// Stands in for the maker's preference helper: remembers whether the privacy terms were agreed to.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String KEY = "agree_privacy";

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context c) {
        return prefs(c).getBoolean(KEY, false);
    }

    public static void setArgeePrivacy(Context c, boolean agreed) {
        prefs(c).edit().putBoolean(KEY, agreed).apply();
    }
}
