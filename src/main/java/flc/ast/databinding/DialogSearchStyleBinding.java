/*
 * Abstract holder for a dialog layout with an image and a list view, both fixed at construction;
 * the local field count of 0 means no observable data is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogSearchStyleBinding extends ViewDataBinding {
    public final ImageView image;
    public final StkRecycleView recycleView;

    public DialogSearchStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, StkRecycleView recycleView) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.recycleView = recycleView;
    }

}
