package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Static knowledge page Three; it has no bound views.
 */
public abstract class FragmentThreeBinding extends ViewDataBinding {
    public FragmentThreeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
