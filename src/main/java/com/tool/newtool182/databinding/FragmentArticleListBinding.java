/*
 * Base of a list screen binding that exposes the included title bar's own binding and a
 * RecyclerView. It declares a bindable click listener whose setter the subclass implements;
 * getOnClickListener just returns the stored field.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentArticleListBinding extends ViewDataBinding {
  /**
   * A separate binding of its own; the subclass passes the listener on to it.
   */
  public final LayoutTitleBarBinding includeTitleBar;
  public final RecyclerView rv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
