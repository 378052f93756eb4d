/*
 * Gives typed access to the clock screen's views: the included title bar binding, two TouchView
 * instances, a record LinearLayout, a ProgressBar and two TextViews. It also holds one bindable
 * click listener. Every view field is final and set once by the subclass constructor. The listener
 * is stored by the subclass's setOnClickListener and returned unchanged by getOnClickListener,
 * which gives null before the first set.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.newtool182.ui.cube.TouchView;

public abstract class ActivityTheClockBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. It receives the same listener and lifecycle owner as
   * this screen.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TouchView iv01;

  @NonNull
  public final TouchView iv02;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass writes this. When bindings run, the same value goes to two click views and
   * to the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTheClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, TouchView iv01, TouchView iv02, LinearLayout llRecord,
      ProgressBar progressBar, TextView tvHint, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.llRecord = llRecord;
    this.progressBar = progressBar;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
