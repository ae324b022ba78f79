/*
 * Binds the knowledge screen, which has no variables, keeping one dirty bit that lets the
 * data-binding runtime decide when a rebind is due. invalidateAll raises the bit and queues a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityKnowBindingImpl extends ActivityKnowBinding {

    /**
     * Resource id to view slot table: ivBack, event1Container and container take slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    /**
     * Only 0x1 is ever stored; reads and writes here are guarded by synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityKnowBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, StkRelativeLayout layout) {
        super(bindingComponent, root, image, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all the work, since no expressions are bound.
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
