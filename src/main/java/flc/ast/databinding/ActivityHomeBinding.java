/*
 * Holds the home screen's views as public final fields, each set once by the constructor: the
 * FrameLayout that hosts the pages and the three tab text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the page container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tabHome;
    public final TextView tabKnowledge;
    public final TextView tabMade;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer, TextView tabHome, TextView tabKnowledge, TextView tabMade) {
        // A local field count of 0 means ViewDataBinding tracks no observable values for this
        // screen.
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tabHome = tabHome;
        this.tabKnowledge = tabKnowledge;
        this.tabMade = tabMade;
    }
}
