/*
 * View side of the data import: the presenter calls onInitDataComplete on the main thread when the
 * database is ready.
 */
package com.tool.newtool182.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface DataInitView extends BaseView {

    void onInitDataComplete();
}
