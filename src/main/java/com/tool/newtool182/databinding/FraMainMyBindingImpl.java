/*
 * Hands one click listener to four views found by tag, next to the stGxh Switch found by id.
 * Setting the listener marks dirty bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock, then applies the listener to all four
 * views when either bit is set. The Switch itself gets no listener here.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import androidx.databinding.DataBindingComponent;
import com.jylx.mfxzs.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The six-slot array holds the root at 0, tagged views at 1 to 4, and the view with id st_gxh
    // at 5.
    sViewsWithIds.put(R.id.st_gxh, 5);
  }
  private final View mboundView1;
  private final View mboundView2;
  private final View mboundView3;
  private final View mboundView4;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Switch) bindings[5]);
    root.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to push the current listener, which is null until
    // setOnClickListener is called.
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
    // Variable id 1 is the only one accepted; any other id returns false and the value is ignored,
    // while a non-listener value under id 1 fails the cast.
    if (1 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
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
      this.mboundView1.setOnClickListener(onClickListener);
      this.mboundView2.setOnClickListener(onClickListener);
      this.mboundView3.setOnClickListener(onClickListener);
      this.mboundView4.setOnClickListener(onClickListener);
    }
  }
}
