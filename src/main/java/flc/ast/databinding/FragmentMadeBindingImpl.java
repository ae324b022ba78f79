/*
 * Binds the made fragment layout, which has no variables, keeping one dirty bit as its state.
 * Views are found through the slot table below; invalidateAll sets the bit and queues a rebind,
 * executeBindings clears it, and hasPendingBindings returns true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMadeBindingImpl extends FragmentMadeBinding {

    /**
     * Slot table: event1Container 1, record 2, ivMadeDeco1 3, funcOne to funcThree 4 to 6,
     * formatZero to formatThree 7 to 10, ivMadeDeco2 11, event5Container 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.record, 2);
        sViewsWithIds.put(R.id.ivMadeDeco1, 3);
        sViewsWithIds.put(R.id.funcOne, 4);
        sViewsWithIds.put(R.id.funcTwo, 5);
        sViewsWithIds.put(R.id.funcThree, 6);
        sViewsWithIds.put(R.id.formatZero, 7);
        sViewsWithIds.put(R.id.formatOne, 8);
        sViewsWithIds.put(R.id.formatTwo, 9);
        sViewsWithIds.put(R.id.formatThree, 10);
        sViewsWithIds.put(R.id.ivMadeDeco2, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }

    /**
     * Either 0 or 0x1, read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentMadeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flA, FrameLayout flAll, FrameLayout flE, FrameLayout flH, FrameLayout flN, FrameLayout flT, FrameLayout flU, FrameLayout flV, StkRelativeLayout layoutTip, StkRelativeLayout layoutTop) {
        super(bindingComponent, root, flA, flAll, flE, flH, flN, flT, flU, flV, layoutTip, layoutTop);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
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
        // No observables are registered, so a field change never makes this binding dirty.
        return false;
    }
}
