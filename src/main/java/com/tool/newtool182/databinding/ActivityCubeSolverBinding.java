/*
 * Abstract binding for the first cube solver layout: it exposes two buttons, a colour view named
 * btnWhite, a colour container, one cube view, the solution text and its heading, and the included
 * title bar, plus a click-listener variable the generated subclass spreads over eight views and
 * the title bar.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.newtool182.ui.cube.CubeView;

public abstract class ActivityCubeSolverBinding extends ViewDataBinding {
  /**
   * btn1, btn2 and btnWhite are also among the views that the subclass wires to the shared click
   * listener.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final View btnWhite;

  /**
   * Typed LinearLayout although the name reads otherwise; code must cast to LinearLayout, not
   * another layout class.
   */
  @NonNull
  public final LinearLayout clColor;

  @NonNull
  public final CubeView cube;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvSolutionTitle;

  /**
   * Only setOnClickListener raises the dirty bit that copies this into the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCubeSolverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, View btnWhite, LinearLayout clColor, CubeView cube,
      LayoutTitleBarBinding include, TextView tvSolution, TextView tvSolutionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnWhite = btnWhite;
    this.clColor = clColor;
    this.cube = cube;
    this.include = include;
    this.tvSolution = tvSolution;
    this.tvSolutionTitle = tvSolutionTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
