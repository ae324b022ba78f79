/*
 * Binds the audio-selection screen, which has no variables of its own but contains the top-style
 * layout's binding. Its dirty bits record a change in that nested binding (0x1) and a full
 * invalidation (0x2); invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each forward to topStyle as well.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {

    /**
     * Sized for seven view slots; the include entry puts include_top_style at slot 2 inside the
     * view at slot 1, and sViewsWithIds fills slots 3 to 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            7);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"include_top_style"}, new int[]{2}, new int[]{R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public long mDirtyFlags;

    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, IncludeTopStyleBinding topStyle, StkRelativeLayout topLayout, StkRelativeLayout bottomLayout, StkRecycleView recycleView, TextView emptyText) {
        super(bindingComponent, root, topStyle, topLayout, bottomLayout, recycleView, emptyText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after clearing this one's flags, so a rebind here
        // also refreshes the top bar.
        executeBindingsOn(topStyle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, kept apart from 0x1, which only records a change from
            // topStyle.
            mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested work counts too: flags 0 here but topStyle invalidated still returns true.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // field id 0 is the "all fields" id of the included top style binding
                if (fieldId == 0) {
                    // Field id 0 sets bit 0x1 and returns true, marking this binding dirty; any
                    // other id returns false and leaves the flags as they were.
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }
}
