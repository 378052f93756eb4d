/*
 * Abstract binding for the second cube solver layout: it exposes two cube views, a solution text,
 * one colour view held as btnWhite, and the included title bar, and declares a click-listener
 * variable that the generated subclass spreads over eight views and the title bar.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.newtool182.ui.cube.CubeView;
import com.tool.newtool182.ui.cube.CubeView2;

public abstract class ActivityCubeSolver2Binding extends ViewDataBinding {
  @NonNull
  public final View btnWhite;

  /**
   * The field named cube holds a CubeView2 while cube2 holds a CubeView; the names do not follow
   * the types.
   */
  @NonNull
  public final CubeView2 cube;

  @NonNull
  public final CubeView cube2;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvSolution;

  /**
   * Change through setOnClickListener only; the field alone does not mark the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCubeSolver2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnWhite, CubeView2 cube, CubeView cube2, LayoutTitleBarBinding include,
      TextView tvSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhite = btnWhite;
    this.cube = cube;
    this.cube2 = cube2;
    this.include = include;
    this.tvSolution = tvSolution;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
