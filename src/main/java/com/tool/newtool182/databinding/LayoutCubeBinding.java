/*
 * Base of a binding with the same six CubeFaceView faces as LayoutCube2Binding plus a bindable
 * click listener field, whose setter each subclass has to implement.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tool.newtool182.ui.cube.CubeFaceView;

public abstract class LayoutCubeBinding extends ViewDataBinding {
  /**
   * Faces are stored as passed, and the constructor's order is B, D, F, L, R, U, so a subclass
   * must cast its slots in that order.
   */
  public final CubeFaceView faceB;
  public final CubeFaceView faceD;
  public final CubeFaceView faceF;
  public final CubeFaceView faceL;
  public final CubeFaceView faceR;
  public final CubeFaceView faceU;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutCubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CubeFaceView faceB, CubeFaceView faceD, CubeFaceView faceF, CubeFaceView faceL,
      CubeFaceView faceR, CubeFaceView faceU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceB = faceB;
    this.faceD = faceD;
    this.faceF = faceF;
    this.faceL = faceL;
    this.faceR = faceR;
    this.faceU = faceU;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
