/*
 * Abstract holder for the top bar layout that the audio-selection binding embeds as topStyle: two
 * images and a title text, set once at construction. Passing 0 local fields means this binding
 * itself observes no data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTopStyleBinding extends ViewDataBinding {
    public final ImageView image;
    public final ImageView secondImage;
    public final TextView title;

    public IncludeTopStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, ImageView secondImage, TextView title) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.secondImage = secondImage;
        this.title = title;
    }

}
