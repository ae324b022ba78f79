/*
 * Binds a dialog layout with content, confirm and cancel views and no data variables. One dirty
 * bit marks a requested rebind: invalidateAll sets it and queues the rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding {

    /**
     * tvContent, tvConfirm and tvCancel take view slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    /**
     * Holds 0 when idle and 0x1 after invalidateAll; guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvContent, StkTextView tvTitle) {
        super(bindingComponent, root, tvContent, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass just marks the binding clean.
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
        // The value is ignored and true is returned for every id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
