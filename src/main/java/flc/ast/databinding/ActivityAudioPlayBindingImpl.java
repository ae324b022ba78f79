/*
 * Data-binding implementation for the audio play layout, following only the included top bar and
 * declaring no variables. An include change sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both and binds the include. The include sits at slot 1 directly under the
 * root, and six view ids map to slots 2 to 7.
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

public class ActivityAudioPlayBindingImpl extends ActivityAudioPlayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots, 0 to 7, and setIncludes on 0 places the top bar straight under the
        // root at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_style"},
            new int[] {1},
            new int[] {R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvTotalTime, 5);
        sViewsWithIds.put(R.id.sbPlay, 6);
        sViewsWithIds.put(R.id.tvPlayTime, 7);
    }

    public ActivityAudioPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyleBinding includeTopStyle, ImageView imageView, SeekBar seekBar, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        // Passes the include, the image, the seek bar and the four text views up in the order
        // given.
        super(bindingComponent, root, includeTopStyle, imageView, seekBar, textView1, textView2, textView3,
                textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, discarding a pending 0x1; the bit maps to no field but marks the
                // binding as pending.
                mDirtyFlags = 0x2L;
        }
        includeTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the include is asked only once the lock is
            // released.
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
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, and every id is still answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        includeTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the include, and it is the only local field handled.
            case 0 :
                return onChangeIncludeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopStyle(IncludeTopStyleBinding binding, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Written under the same lock used by every other access to mDirtyFlags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroes the bits before binding the include, so a change that arrives during binding
            // remains pending.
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
