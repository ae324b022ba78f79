package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page Six; it has no bound views.
 */
public abstract class FragmentSixBinding extends ViewDataBinding {
    public FragmentSixBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
