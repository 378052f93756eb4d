// Stands in for the maker's framework presenter base: holds the view and a Gson.
package com.viterbi.common.base;

import com.google.gson.Gson;

public class BaseCommonPresenter<V> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
