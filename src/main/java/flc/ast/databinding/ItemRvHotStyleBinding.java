package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a hot row: the transformed background copy, the thumbnail, the name.
 */
public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final TextView c;

    public ItemRvHotStyleBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, TextView c) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
