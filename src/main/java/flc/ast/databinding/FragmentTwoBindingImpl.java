/*
 * Binds a fragment layout with no variables; one dirty bit is set by invalidateAll, which also
 * queues a rebind, and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {

    /**
     * 0 means clean, 0x1 means invalidated; accessed under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentTwoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the bit completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
