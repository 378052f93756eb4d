/*
 * Holds an EditText for input plus cancel, confirm and title TextViews of a dialog, each assigned
 * once in the constructor. No variables or listeners are bound, so reading the text and handling
 * clicks are left to the code that uses these fields.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditBinding extends ViewDataBinding {
  public final EditText etContent;
  public final TextView tvCancel;
  public final TextView tvConfirm;
  public final TextView tvTitle;

  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
