/*
 * Holds a guess list row's three child views as public final fields a, b and c, set once by the
 * constructor; the local field count of 0 means nothing observable is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a guess row: thumbnail, description, name.
 */
public abstract class ItemRvGuessStyleBinding extends ViewDataBinding {
    public final ImageView a;
    public final TextView b;
    public final TextView c;

    public ItemRvGuessStyleBinding(DataBindingComponent bindingComponent, View root, ImageView a, TextView b, TextView c) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
