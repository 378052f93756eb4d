/*
 * Keeps references to a dialog's confirm and content TextViews, set once by the subclass
 * constructor. The class binds no variables or listeners, so callers configure these views
 * directly.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCubeRecordBinding extends ViewDataBinding {
  public final TextView tvConfirm;
  public final TextView tvContent;

  protected DialogCubeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }
}
