/*
 * Binds a dialog layout with a name label, an editable name field and confirm and cancel views,
 * none driven by variables. invalidateAll sets a single dirty bit and queues a rebind,
 * executeBindings resets it, and hasPendingBindings reports it in the meantime.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogRenameStyleBindingImpl extends DialogRenameStyleBinding {

    /**
     * tvName, etName, tvConfirm and tvCancel take view slots 1 to 4 in that order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    /**
     * Either 0 or 0x1; every access in this class holds the object's monitor.
     */
    public long mDirtyFlags;

    public DialogRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etName, TextView tvTip, StkTextView tvTitle) {
        super(bindingComponent, root, etName, tvTip, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, resetting the flag is the whole pass.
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
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }
}
