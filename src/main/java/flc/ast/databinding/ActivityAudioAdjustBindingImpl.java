/*
 * Data-binding implementation for the audio adjust layout. It declares no variables, so its only
 * observed state is the included top bar. A change there sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings clears both and rebinds the include, with every access to
 * mDirtyFlags made under synchronized(this). The static tables give view indices:
 * include_top_style sits at index 2 inside view 1, and fifteen view ids map to indices 3 through
 * 17.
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

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioAdjustBindingImpl extends ActivityAudioAdjustBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots, numbered 0 to 17: the include takes 2 and the id-mapped views take 3
        // to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_top_style"},
            new int[] {2},
            new int[] {R.layout.include_top_style});
        // Maps each view id to its slot in the indexed view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.sbPlay, 8);
        sViewsWithIds.put(R.id.tvPlayTime, 9);
        sViewsWithIds.put(R.id.tvSpeed, 10);
        sViewsWithIds.put(R.id.ivSpeedReduce, 11);
        sViewsWithIds.put(R.id.sbSpeed, 12);
        sViewsWithIds.put(R.id.ivSpeedAdd, 13);
        sViewsWithIds.put(R.id.tvTone, 14);
        sViewsWithIds.put(R.id.ivToneReduce, 15);
        sViewsWithIds.put(R.id.sbTone, 16);
        sViewsWithIds.put(R.id.ivToneAdd, 17);
    }

    public ActivityAudioAdjustBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyleBinding includeTopStyle, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, StkRelativeLayout relativeLayout, SeekBar seekBar1,
            SeekBar seekBar2, SeekBar seekBar3, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6) {
        // Passes every view to ActivityAudioAdjustBinding unchanged and in the order received.
        super(bindingComponent, root, includeTopStyle, imageView1, imageView2, imageView3, imageView4, imageView5,
                relativeLayout, seekBar1, seekBar2, seekBar3, textView1, textView2, textView3, textView4, textView5,
                textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced by 0x2. No field
                // uses 0x2, but it keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so it rebinds along with this layout.
        includeTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the include is asked only
            // after the lock is released.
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
        // No variables exist, yet every id is reported as set, so callers never get false.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings follow one lifecycle.
        includeTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopStyle(IncludeTopStyleBinding binding, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bit 0x2 if invalidateAll has already set it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, under the lock, and then the include's own bindings
            // run; this layout binds nothing itself.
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
