/*
 * Binds the music-list screen, which has no variables, so a single dirty bit is its only state.
 * invalidateAll sets the bit and asks the data-binding runtime for a rebind, executeBindings
 * clears it, and hasPendingBindings reports true until that happens.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding {

    /**
     * Slots 1 to 4 go to ivBack, title, refreshLayout and recycleView in that order;
     * SparseIntArray keeps one slot per id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }

    /**
     * 0 means nothing pending, 0x1 means a full rebind was requested.
     */
    public long mDirtyFlags;

    public ActivityMusicListBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, StkRecycleView recycleView, SmartRefreshLayout refreshLayout, TextView title) {
        super(bindingComponent, root, image, recycleView, refreshLayout, title);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag to 0.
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
        // Nonzero here means invalidateAll ran after the last executeBindings.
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
