/*
 * Binds one click listener to nine piece views, all found by tag with no ids mapped. The listener
 * setter marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings
 * reads and clears the flags under the lock, then sets the same listener on every piece when
 * either bit is set.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCubeFaceBindingImpl extends ItemCubeFaceBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCubeFaceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots hold the root at 0 and the nine tagged pieces at 1 to 9, with no includes and no
    // id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private ItemCubeFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (View) bindings[4],
        (View) bindings[5],
        (View) bindings[6],
        (View) bindings[7],
        (View) bindings[8],
        (View) bindings[9]);
    // Clears the binding tags that mapBindings relied on, so each view's tag is free for other
    // use.
    root.setTag(null);
    this.piece0.setTag(null);
    this.piece1.setTag(null);
    this.piece2.setTag(null);
    this.piece3.setTag(null);
    this.piece4.setTag(null);
    this.piece5.setTag(null);
    this.piece6.setTag(null);
    this.piece7.setTag(null);
    this.piece8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    // Flag updates share the object lock with executeBindings, so a set racing a rebind either
    // lands in the current pass or leaves the bit for the next.
    synchronized (this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    View.OnClickListener onClickListener = mOnClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.piece0.setOnClickListener(onClickListener);
      this.piece1.setOnClickListener(onClickListener);
      this.piece2.setOnClickListener(onClickListener);
      this.piece3.setOnClickListener(onClickListener);
      this.piece4.setOnClickListener(onClickListener);
      this.piece5.setOnClickListener(onClickListener);
      this.piece6.setOnClickListener(onClickListener);
      this.piece7.setOnClickListener(onClickListener);
      this.piece8.setOnClickListener(onClickListener);
    }
  }
}
