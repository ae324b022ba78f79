/*
 * Binds the audio-record screen layout, which declares no data variables, so its only state is one
 * dirty bit telling the data-binding runtime whether a rebind is pending. invalidateAll sets the
 * bit and queues a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioRecordBindingImpl extends ActivityAudioRecordBinding {

    /**
     * Maps each view resource id to its slot in the binding's view array: ivBack, event1Container,
     * recycleView and emptyText get slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }

    /**
     * Only 0 or 0x1 is ever stored here; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityAudioRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIV, StkRelativeLayout titleLayout, StkRecycleView recordList, TextView tvTitle) {
        super(bindingComponent, root, backIV, titleLayout, recordList, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the bit is the whole pass; without it
            // hasPendingBindings would keep returning true.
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
