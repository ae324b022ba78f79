/*
 * Abstract holder for the audio-selection layout: top and bottom bars, a list, an empty-state text
 * and the binding of an included top-style layout, all fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    public final StkRelativeLayout bottomLayout;
    public final TextView emptyText;
    public final StkRecycleView recycleView;
    public final IncludeTopStyleBinding topStyle;
    public final StkRelativeLayout topLayout;

    public ActivitySelAudioBinding(DataBindingComponent _bindingComponent, View _root, IncludeTopStyleBinding topStyle, StkRelativeLayout topLayout, StkRelativeLayout bottomLayout, StkRecycleView recycleView, TextView emptyText) {
        // One local field is declared, matching the field id 0 that the concrete binding's
        // onFieldChange handles for the included topStyle binding.
        super(_bindingComponent, _root, 1);
        this.topStyle = topStyle;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recycleView = recycleView;
        this.emptyText = emptyText;
    }

}
