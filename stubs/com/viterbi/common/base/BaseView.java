// Stands in for the maker's framework view interface (loading state).
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void showLoadingDialog();
}
