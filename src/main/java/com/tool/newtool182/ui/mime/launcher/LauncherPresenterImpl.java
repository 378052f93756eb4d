/*
 * Presenter for the launcher screen whose proceed call just tells its view to go on via toMain.
 */
package com.tool.newtool182.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
