/*
 * Generated data-binding implementation for the article detail layout. The constructor maps the
 * inflated tree into a slot array, registers the included title bar as a child binding and
 * schedules a first bind through invalidateAll. Setting the click listener marks bit 0x1 and
 * requests a rebind; executeBindings then hands the listener to the title bar and runs the title
 * bar's own pending bindings in the same pass. The dirty flags are shared between the setter
 * thread and the bind pass, so both read and write them under the object's lock.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jylx.mfxzs.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {
  /**
   * Three slots: 0 the root, 1 the included title bar, 2 the content layout; the count 3 passed to
   * mapBindings must match this layout.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds.put(R.id.ll_content, 2);
  }
  /**
   * Starts with every bit set so the binding reports pending work even before invalidateAll
   * narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL; // 0x1 onClickListener, 0x2 all

  public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutTitleBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
    root.setTag(null);
    setContainedBinding(include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own bits are checked under the lock first; otherwise pending work still waiting in the
      // title bar counts.
      if (mDirtyFlags != 0) return true;
    }
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is the only variable accepted; any other id returns false, and a value that is not a
    // View.OnClickListener throws ClassCastException.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // 0x3 matches a new listener or a full invalidation, so after invalidateAll the current
    // listener, even null, is pushed to the title bar again.
    if ((dirtyFlags & 0x3L) != 0) {
      include.setOnClickListener(onClickListener);
    }
    executeBindingsOn(include);
  }
}
