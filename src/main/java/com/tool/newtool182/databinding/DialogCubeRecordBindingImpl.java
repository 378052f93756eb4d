/*
 * Resolves the dialog's two TextViews by id and does no other binding work. The constructor maps
 * three slots, clears the root tag and calls invalidateAll, which sets flag 0x1 and requests a
 * rebind. executeBindings only clears the flags, so hasPendingBindings returns false after the
 * first pass.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jylx.mfxzs.R;

public class DialogCubeRecordBindingImpl extends DialogCubeRecordBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 match the order of the casts in the private constructor.
    sViewsWithIds.put(R.id.tv_confirm, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogCubeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogCubeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2]);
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
    // This layout declares no variables, so every id is rejected with false.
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
