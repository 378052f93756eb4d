/*
 * Generated binding for the article search layout, which includes no other layout. The constructor
 * maps five slots: 0 the root, 1 and 2 two views that exist only to receive the click listener, 3
 * the search field and 4 the list. Setting the listener marks bit 0x1 and requests a rebind;
 * executeBindings then installs the same listener object on both click views. With no child
 * binding, pending work depends only on this object's own flags.
 */
package com.tool.newtool182.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.mfxzs.R;

public class ActivityArticleSearchBindingImpl extends ActivityArticleSearchBinding {
  /**
   * Null because the layout includes no other layout, so mapBindings fills every slot with a plain
   * view.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }
  private final View[] mClickViews;
  private long mDirtyFlags = 0xffffffffffffffffL; // 0x1 onClickListener, 0x2 all

  public ActivityArticleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityArticleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    // Slots 1 and 2 are views bound only for their listener; both get the same object, so its
    // onClick can tell them apart only by the View it receives.
    mClickViews = new View[] {(View) bindings[1], (View) bindings[2]};
    // Clears the tags mapBindings used to find these views, as is done for the root.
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
    // No child bindings exist here, so clear own flags mean nothing is pending.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // 0x3 covers a new listener and a full invalidation, so the first bind after construction
    // applies the listener even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      for (View v : mClickViews) v.setOnClickListener(onClickListener);
    }
  }
}
