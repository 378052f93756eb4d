/*
 * Exposes the media list screen's included title bar binding, its RecyclerView and an empty-data
 * TextView, together with one bindable click listener. The subclass assigns the view fields once,
 * in its constructor. The listener is written only through setOnClickListener and read back by
 * getOnClickListener, which returns null until a listener is set.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMediaListBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding for the included layout, not a plain View. The subclass
   * forwards the listener and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDataEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView rv, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
