/*
 * Binds the knowledge fragment layout, which has no variables, so its state is one dirty bit.
 * Views are found by the slot table below; invalidateAll sets the bit and asks the data-binding
 * runtime to rebind, executeBindings clears it, and hasPendingBindings reports it, each under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentKnowLedgeBindingImpl extends FragmentKnowLedgeBinding {

    /**
     * Slot table: event1Container takes 1, knownOne through knownSeven take 2 to 8 in order, and
     * event5Container takes 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.knownOne, 2);
        sViewsWithIds.put(R.id.knownTwo, 3);
        sViewsWithIds.put(R.id.knownThree, 4);
        sViewsWithIds.put(R.id.knownFour, 5);
        sViewsWithIds.put(R.id.knownFive, 6);
        sViewsWithIds.put(R.id.knownSix, 7);
        sViewsWithIds.put(R.id.knownSeven, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    /**
     * Holds 0 when clean and 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentKnowLedgeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flA, FrameLayout flE, FrameLayout flF, FrameLayout flT1, ImageView ivT1, ImageView ivT2, ImageView ivT3, StkRelativeLayout layoutTip, StkRelativeLayout layoutTop) {
        super(bindingComponent, root, flA, flE, flF, flT1, ivT1, ivT2, ivT3, layoutTip, layoutTop);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, resetting the bit is the full pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queued after the flag is written so the bit is already set when the rebind is scheduled.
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
        // Ignores the value and reports true for any id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
