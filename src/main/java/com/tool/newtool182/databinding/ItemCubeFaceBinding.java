/*
 * Base of a binding with nine views, piece0 to piece8, and one bindable click listener. The
 * subclass applies that one listener to all nine, so a handler must tell the pieces apart by the
 * clicked view.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCubeFaceBinding extends ViewDataBinding {
  public final View piece0;
  public final View piece1;
  public final View piece2;
  public final View piece3;
  public final View piece4;
  public final View piece5;
  public final View piece6;
  public final View piece7;
  public final View piece8;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes mapped slots 1 to 9 here in order, so pieceN comes from slot N + 1.
   */
  protected ItemCubeFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View piece0, View piece1, View piece2, View piece3,
      View piece4, View piece5, View piece6, View piece7,
      View piece8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piece0 = piece0;
    this.piece1 = piece1;
    this.piece2 = piece2;
    this.piece3 = piece3;
    this.piece4 = piece4;
    this.piece5 = piece5;
    this.piece6 = piece6;
    this.piece7 = piece7;
    this.piece8 = piece8;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
