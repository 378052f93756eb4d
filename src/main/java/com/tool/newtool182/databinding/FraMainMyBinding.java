/*
 * Base of a binding that exposes a Switch as stGxh and holds a bindable click listener. The
 * subclass implements the setter, which stores mOnClickListener and schedules a rebind; the getter
 * only reads the field.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.Switch;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
  public final Switch stGxh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
