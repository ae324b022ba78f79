/*
 * Data-binding implementation for the audio crop layout, with no variables and only the included
 * top bar observed. A change in the include sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings resets the bits and runs the include's bindings. The include sits at index 2
 * within view 1, and eleven ids, the track view among them, take indices 3 to 13.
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

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioCropBindingImpl extends ActivityAudioCropBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots, 0 to 13: the include holds 2 and the mapped ids hold 3 to 13, with
        // the track view at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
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
        sViewsWithIds.put(R.id.trackView, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.tvCropTime, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
    }

    public ActivityAudioCropBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyleBinding includeTopStyle, ImageView imageView, StkRelativeLayout relativeLayout,
            SeekBar seekBar, StkAudioTrackView trackView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Passes the include, the image, the container, the seek bar, the track view and the seven
        // text views up in the order given.
        super(bindingComponent, root, includeTopStyle, imageView, relativeLayout, seekBar, trackView, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; that bit maps to no field but keeps the
                // binding pending.
                mDirtyFlags = 0x2L;
        }
        includeTopStyle.invalidateAll();
        // requestRebind follows the include's own invalidation, so both parts are redone.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's bits or the include's pending work makes the result true.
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
        // No variable is declared here; the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so that it follows the same lifecycle.
        includeTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the include, is the only observed local field; other ids give false.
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
                    // Set under the same lock as every other write to mDirtyFlags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags first means that a change arriving while the include binds sets a
            // fresh bit rather than being lost.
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
