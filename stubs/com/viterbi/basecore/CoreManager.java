// Plain stand-in for the maker's ad and analytics service: no ads, no tracking; callbacks run at once so the app flows.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "personalized";

    public interface InitCallback {
        void onFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        return false;
    }

    public void prepare(Activity activity, String channel, InitCallback callback) {
        callback.onFinish();
    }

    public void showSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void onMainReady(Activity activity) {
    }

    public void onPageResume(Activity activity, PageTag tag) {
    }

    public void init(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void loadHomeContainer(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void execute(Activity activity, Runnable task) {
        task.run();
    }

    public boolean isPersonalized(Activity activity) {
        return prefs(activity).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Activity activity, boolean on) {
        prefs(activity).edit().putBoolean(KEY_PERSONALIZED, on).apply();
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("vtb_core", Context.MODE_PRIVATE);
    }
}
