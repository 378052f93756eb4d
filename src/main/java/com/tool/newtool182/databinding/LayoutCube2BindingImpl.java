/*
 * Looks up six CubeFaceViews by id and binds no variables. invalidateAll sets its single dirty
 * bit, setVariable refuses every id, and executeBindings only clears the flags.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jylx.mfxzs.R;
import com.tool.newtool182.ui.cube.CubeFaceView;

public class LayoutCube2BindingImpl extends LayoutCube2Binding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the id order U, L, F, R, D, B, across seven slots with the root at 0.
    sViewsWithIds.put(R.id.face_u, 1);
    sViewsWithIds.put(R.id.face_l, 2);
    sViewsWithIds.put(R.id.face_f, 3);
    sViewsWithIds.put(R.id.face_r, 4);
    sViewsWithIds.put(R.id.face_d, 5);
    sViewsWithIds.put(R.id.face_b, 6);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCube2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutCube2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered to match the base constructor's B, D, F, L, R, U parameters; for example, faceB
    // takes slot 6 and faceU slot 1.
    super(bindingComponent, root, 0,
        (CubeFaceView) bindings[6],
        (CubeFaceView) bindings[5],
        (CubeFaceView) bindings[3],
        (CubeFaceView) bindings[2],
        (CubeFaceView) bindings[4],
        (CubeFaceView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x1 exists, since there is no variable to flag.
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id, so setting a variable on this binding has no effect.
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
