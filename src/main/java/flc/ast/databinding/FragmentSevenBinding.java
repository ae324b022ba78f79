package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page Seven; it has no bound views.
 */
public abstract class FragmentSevenBinding extends ViewDataBinding {
    public FragmentSevenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
