/*
 * Holds a format list cell's three child views as public final fields a, b and c, set once by the
 * constructor; b is typed as a plain View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a format cell: icon, selection marker, suffix.
 */
public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {
    public final ImageView a;
    public final View b;
    public final TextView c;

    public ItemRvFormatStyleBinding(DataBindingComponent bindingComponent, View root, ImageView a, View b, TextView c) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
