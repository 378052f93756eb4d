/*
 * Resolves the edit dialog's four views by id and carries no bound data. The constructor maps five
 * slots, clears the root tag and invalidates, setting 0x1 and requesting a rebind. executeBindings
 * only resets the flags, so after it runs hasPendingBindings reports false until invalidateAll is
 * called again.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jylx.mfxzs.R;

public class DialogEditBindingImpl extends DialogEditBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are used. The id table fills slots 1 to 4, which the private constructor casts in
    // the order EditText, TextView, TextView, TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so any id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
