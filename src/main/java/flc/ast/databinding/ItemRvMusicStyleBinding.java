/*
 * Holds a music list row's thumbnail, description and name views as public final fields, each set
 * once by the constructor, with a local field count of 0 because nothing observable is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a music row: thumbnail, name, description.
 */
public abstract class ItemRvMusicStyleBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvDesc;
    public final TextView tvName;

    public ItemRvMusicStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivImage, TextView tvDesc, TextView tvName) {
        super(bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
