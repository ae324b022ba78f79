/*
 * Data-binding implementation for the audio format layout. It has no variables, so only the
 * included top bar is tracked: bit 0x1 marks an include change, invalidateAll sets 0x2, and
 * executeBindings clears the bits and binds the include. include_top_style sits at index 2 inside
 * view 1, and eight ids map to indices 3 to 10, with the format list at 10.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioFormatBindingImpl extends ActivityAudioFormatBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots, 0 to 10: the include takes 2 and the mapped ids take 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_top_style"},
            new int[] {2},
            new int[] {R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.sbPlay, 8);
        sViewsWithIds.put(R.id.tvPlayTime, 9);
        sViewsWithIds.put(R.id.rvFormat, 10);
    }

    public ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyleBinding includeTopStyle, ImageView imageView, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, SeekBar seekBar, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4) {
        // The views, the format recycler view among them, go to the base binding in the order
        // received.
        super(bindingComponent, root, includeTopStyle, imageView, relativeLayout, recycleView, seekBar, textView1,
                textView2, textView3, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, a bit tied to no field that keeps the
                // binding pending.
                mDirtyFlags = 0x2L;
        }
        includeTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the lock, then checks the include outside it.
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
        // Ignores the id and reports true, since this layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includeTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the include, is observed; any other slot returns false.
            case 0 :
                return onChangeIncludeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopStyle(IncludeTopStyleBinding binding, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR leaves bit 0x2 in place if it is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bits first, under the lock, then runs the include's bindings.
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
