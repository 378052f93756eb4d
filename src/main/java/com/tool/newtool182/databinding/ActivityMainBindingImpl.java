/*
 * Attaches a single click listener to the main screen's click view through a dirty-flag cycle. The
 * public constructor resolves the layout into a bindings array with mapBindings. The private
 * constructor takes views out of that array by index and then calls invalidateAll, which marks
 * everything dirty and requests a rebind. Setting the listener raises bit 0x1. executeBindings
 * later snapshots and clears the flags under the lock, and it installs the listener whenever 0x1
 * or 0x2 was set. The listener is the only value this class binds.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.mfxzs.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the bindings array. Slot 1, the click view, is not listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_page, 2);
    sViewsWithIds.put(R.id.rb_my, 5);
    sViewsWithIds.put(R.id.rb_one, 3);
    sViewsWithIds.put(R.id.rb_three, 4);
  }
  private final View[] mClickViews;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL; // 0x1 onClickListener, 0x2 all

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[1]);
    // The view in slot 1 is also passed up as rbTwo, and it is the only view that receives the
    // listener. Its tag and the root's tag are cleared once the views are resolved.
    mClickViews = new View[] {(View) bindings[1]};
    for (View v : mClickViews) v.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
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
    // The lock is held only while the flags are copied and reset. A setter that runs after this
    // point sets its bit again and requests another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Example: calling setOnClickListener right after construction turns 0x2 into 0x3. The
    // snapshot is 0x3, the mask matches, and the listener is applied, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      for (View v : mClickViews) v.setOnClickListener(onClickListener);
    }
  }
}
