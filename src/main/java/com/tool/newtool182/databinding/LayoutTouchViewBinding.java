/*
 * Declares a binding for a layout that exposes no child views as fields and holds only a bindable
 * click listener. Its setter is abstract and its getter reads the protected field. The static
 * inflate and bind helpers all route to ViewDataBinding with R.layout.layout_touch_view, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.tool.newtool182.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.mfxzs.R;

public abstract class LayoutTouchViewBinding extends ViewDataBinding {
  /**
   * LayoutTouchViewBindingImpl sets this listener on the root ImageView, so the whole layout is
   * the click target.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTouchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutTouchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTouchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTouchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTouchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutTouchViewBinding>inflateInternal(inflater, R.layout.layout_touch_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTouchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTouchViewBinding>inflateInternal(inflater, R.layout.layout_touch_view, null, false, component);
  }

  @Deprecated
  public static LayoutTouchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_touch_view inflation, since the layout id selects the
    // matching binding class.
    return (LayoutTouchViewBinding)bind(component, view, R.layout.layout_touch_view);
  }
}
