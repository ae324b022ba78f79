/*
 * Holds the typed view references of the knowledge screen layout, fixed at construction; it passes
 * a local field count of 0, so it observes no data fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityKnowBinding extends ViewDataBinding {
    public final ImageView image;
    public final StkRelativeLayout layout;

    public ActivityKnowBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, StkRelativeLayout layout) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.layout = layout;
    }

}
