package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page Four; it has no bound views.
 */
public abstract class FragmentFourBinding extends ViewDataBinding {
    public FragmentFourBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
