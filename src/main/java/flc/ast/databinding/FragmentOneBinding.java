package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page One; it has no bound views.
 */
public abstract class FragmentOneBinding extends ViewDataBinding {
    public FragmentOneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
