/*
 * Gives the home screen binding a lifecycle with no bound expressions. Its only state is one dirty
 * bit in mDirtyFlags, read and written under the object's lock. invalidateAll sets the bit and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it. For example,
 * after invalidateAll the flags are 0x1 and hasPendingBindings returns true; after executeBindings
 * they are 0 and it returns false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer, TextView tabHome, TextView tabKnowledge, TextView tabMade) {
        super(bindingComponent, root, fragmentContainer, tabHome, tabKnowledge, tabMade);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The bit is set before requestRebind, so a pending check made before the rebind pass
        // already sees work waiting.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
