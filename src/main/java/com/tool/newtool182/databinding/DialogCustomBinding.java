/*
 * Holds the confirm, content and title TextViews of a dialog, assigned once in the constructor. No
 * variables are bound, so the views are filled in directly by the code that uses this binding.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCustomBinding extends ViewDataBinding {
  public final TextView tvConfirm;
  public final TextView tvContent;
  public final TextView tvTitle;

  protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
