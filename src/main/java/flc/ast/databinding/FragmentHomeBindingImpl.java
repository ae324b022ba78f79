/*
 * Gives the home page binding a lifecycle with no bound expressions. A single dirty bit in
 * mDirtyFlags, guarded by the object's lock, is its only state. invalidateAll sets it to 0x1 and
 * requests a rebind, hasPendingBindings returns true while it is nonzero, and executeBindings sets
 * it back to 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public long mDirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBanner, EditText etKeyword, View ivSearch, ImageView ivHomeBackground, StkRecycleView rvGuess, StkRecycleView rvHot, TextView tvGuessMore, TextView tvHotMore) {
        super(bindingComponent, root, ivBanner, etKeyword, ivSearch, ivHomeBackground, rvGuess, rvHot, tvGuessMore, tvHotMore);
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
            // Marked dirty before requestRebind, so hasPendingBindings already returns true while
            // the rebind is still waiting.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only when the flags are exactly 0, so any other value, including 0x1
            // from invalidateAll, counts as pending.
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
        // Nothing observable is registered, so no field change can mark this binding dirty.
        return false;
    }
}
