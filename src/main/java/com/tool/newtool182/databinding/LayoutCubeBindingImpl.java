/*
 * Binds a layout whose root is a NestedScrollView holding six CubeFaceView children, and hands
 * those children to the base binding. The static id table tells mapBindings which slot of the
 * seven-entry array each face view goes into, and the private constructor casts those slots into
 * the superclass fields. The dirty-flag word starts with every bit set, invalidateAll reduces it
 * to one bit, and executeBindings clears it without writing anything to the views.
 */
package com.tool.newtool182.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jylx.mfxzs.R;

public class LayoutCubeBindingImpl extends LayoutCubeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.face_u, 1);
        sViewsWithIds.put(R.id.face_l, 2);
        sViewsWithIds.put(R.id.face_f, 3);
        sViewsWithIds.put(R.id.face_r, 4);
        sViewsWithIds.put(R.id.face_d, 5);
        sViewsWithIds.put(R.id.face_b, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutCubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the superclass parameters by position, not by slot number, so slot
        // 6 (face_b) is the first face argument and slot 1 (face_u) the last.
        super(bindingComponent, root, 0
            , (com.tool.newtool182.ui.cube.CubeFaceView) bindings[6]
            , (com.tool.newtool182.ui.cube.CubeFaceView) bindings[5]
            , (com.tool.newtool182.ui.cube.CubeFaceView) bindings[3]
            , (com.tool.newtool182.ui.cube.CubeFaceView) bindings[2]
            , (com.tool.newtool182.ui.cube.CubeFaceView) bindings[4]
            , (com.tool.newtool182.ui.cube.CubeFaceView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with a single pending bit and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidation until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
            // variable id 1: onClickListener
            if (1 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
