/*
 * Generated binding for the second cube solver layout. The constructor maps thirteen slots: 1 the
 * included title bar, 2 to 9 eight listener targets, 10 and 11 the two cube views and 12 the
 * solution text, then attaches the title bar and schedules a first bind. executeBindings takes and
 * clears the dirty bits under the lock, installs the shared listener on all eight views and the
 * title bar when the listener or everything changed, writes a fixed right-hand title text only
 * after a full invalidation, and then runs the title bar's pending bindings.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jylx.mfxzs.R;

public class ActivityCubeSolver2BindingImpl extends ActivityCubeSolver2Binding {
  /**
   * Thirteen slots; the count passed to mapBindings below must equal this size.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds.put(R.id.cube, 10);
    sViewsWithIds.put(R.id.cube2, 11);
    sViewsWithIds.put(R.id.tv_solution, 12);
  }
  private final View[] mClickViews;
  private long mDirtyFlags = 0xffffffffffffffffL; // 0x1 onClickListener, 0x2 all

  public ActivityCubeSolver2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCubeSolver2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.tool.newtool182.ui.cube.CubeView2) bindings[10]
        , (com.tool.newtool182.ui.cube.CubeView) bindings[11]
        , (LayoutTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[12]);
    // Eight listener targets in slots 2 to 9; slot 4 is also the btnWhite field, so that view gets
    // both a field and the shared listener.
    mClickViews = new View[] {(View) bindings[2], (View) bindings[3], (View) bindings[4],
        (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8],
        (View) bindings[9]};
    // Clears the lookup tags left on each mapped click view by inflation.
    for (View v : mClickViews) v.setTag(null);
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
      // Own bits first, then the title bar's pending state.
      if (mDirtyFlags != 0) return true;
    }
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1 is handled; a wrong value type for it throws ClassCastException.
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
    // One listener object reaches all eight views and the title bar, so its onClick must branch on
    // the clicked View.
    if ((dirtyFlags & 0x3L) != 0) {
      for (View v : mClickViews) v.setOnClickListener(onClickListener);
      include.setOnClickListener(onClickListener);
    }
    // Bit 0x2 is set only by invalidateAll, so this fixed text is written at the first bind and
    // after each full invalidation, never on a listener change alone.
    if ((dirtyFlags & 0x2L) != 0) {
      include.setTitleRight("打乱");
    }
    executeBindingsOn(include);
  }
}
