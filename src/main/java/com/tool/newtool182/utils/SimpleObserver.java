package com.tool.newtool182.utils;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Observer that only asks for onNext; errors are logged, not rethrown. */
public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SimpleObserver", "onError", e);
    }

    @Override
    public void onComplete() {
    }
}
