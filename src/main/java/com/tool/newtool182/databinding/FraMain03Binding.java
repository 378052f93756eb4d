/*
 * Holds a FrameLayout container, set once in the constructor, and a bindable click listener.
 * Setting the listener is left to a subclass through the abstract setOnClickListener, and
 * getOnClickListener returns the stored value, which is null before any set.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain03Binding extends ViewDataBinding {
  public final FrameLayout container;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
