package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page Two; it has no bound views.
 */
public abstract class FragmentTwoBinding extends ViewDataBinding {
    public FragmentTwoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
