/*
 * Presenter contract for the main screen: one call that imports data if needed, then reports back.
 */
package com.tool.newtool182.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void initDataIfNeeded(Context context);
}
