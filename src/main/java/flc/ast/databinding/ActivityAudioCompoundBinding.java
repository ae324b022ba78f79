/*
 * Abstract binding for the audio compound layout that stores four views as final fields: a frame
 * layout, the included top bar binding, a bottom layout and a recycler view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioCompoundBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final IncludeTopStyleBinding includeTopStyle;
    public final StkRelativeLayout layoutDown;
    public final StkRecycleView recyclerView;

    public ActivityAudioCompoundBinding(DataBindingComponent bindingComponent, View root,
        FrameLayout frameLayout, IncludeTopStyleBinding includeTopStyle, StkRelativeLayout layoutDown,
        StkRecycleView recyclerView) {
        // 1 is the local field count; its one slot, 0, is the include that onFieldChange in
        // ActivityAudioCompoundBindingImpl handles.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.includeTopStyle = includeTopStyle;
        this.layoutDown = layoutDown;
        this.recyclerView = recyclerView;
    }
}
