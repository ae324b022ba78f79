/*
 * Data-binding implementation for the audio compound layout. It has no variables and only follows
 * the included top bar. Dirty bit 0x1 marks a change in the include, 0x2 is set by invalidateAll,
 * and executeBindings clears both and binds the include. The include sits at index 1 directly
 * under the root at 0, and three view ids map to indices 2 to 4.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioCompoundBindingImpl extends ActivityAudioCompoundBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots, 0 to 4, and setIncludes on 0 means the top bar is included
        // straight into the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_style"},
            new int[] {1},
            new int[] {R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.rvMusic, 4);
    }

    public ActivityAudioCompoundBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            IncludeTopStyleBinding includeTopStyle, StkRelativeLayout layoutDown, StkRecycleView recyclerView) {
        // Hands the four views to ActivityAudioCompoundBinding, which stores them as final fields.
        super(bindingComponent, root, frameLayout, includeTopStyle, layoutDown, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 and leaves only 0x2, which still counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        includeTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags; the include is checked after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id returns true, though none is declared here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, which matches the count of 1 passed up in
        // ActivityAudioCompoundBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopStyle(IncludeTopStyleBinding IncludeTopStyle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // A change with field id 0 marks bit 0x1 and returns true to report that the
                    // change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all the bits before running the include's bindings, since this layout has
            // nothing of its own to bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopStyle);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeTopStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
