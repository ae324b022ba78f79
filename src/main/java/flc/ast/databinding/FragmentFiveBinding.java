package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page Five; it has no bound views.
 */
public abstract class FragmentFiveBinding extends ViewDataBinding {
    public FragmentFiveBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
