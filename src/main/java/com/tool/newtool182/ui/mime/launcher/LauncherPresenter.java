/*
 * Presenter contract for the launcher screen; proceed continues startup after privacy agreement.
 */
package com.tool.newtool182.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter
 *
 */

public interface LauncherPresenter extends BasePresenter {

    void proceed();

}
