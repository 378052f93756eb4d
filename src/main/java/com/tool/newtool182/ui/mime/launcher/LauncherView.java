/*
 * View contract for the launcher screen; LauncherActivity implements toMain by preparing
 * CoreManager and opening the main screen.
 */
package com.tool.newtool182.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();

}
