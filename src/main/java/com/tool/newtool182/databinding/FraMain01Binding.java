/*
 * Gives access to a FrameLayout container and a RecyclerView, plus a bindable click listener. The
 * view fields are fixed at construction. The listener is written only by a subclass through
 * setOnClickListener, and getOnClickListener returns it unchanged, which is null before the first
 * set.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain01Binding extends ViewDataBinding {
  public final FrameLayout container5;
  public final RecyclerView rv;

  /**
   * Kept protected so that only a subclass setter changes it. The bindable annotation lets
   * observers be notified.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.rv = rv;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
