/*
 * Holds the knowledge page's views as public final fields, each set once by the constructor: four
 * FrameLayout entries, three ImageView entries and two StkRelativeLayout containers. The
 * parameters follow the declaration order, not the numbering in the names, so callers must pass
 * them as Four, One, Three, Two, Five, Seven, Six, and then the two containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the knowledge page: seven entries and two event containers.
 */
public abstract class FragmentKnowLedgeBinding extends ViewDataBinding {
    public final FrameLayout knownFour;
    public final FrameLayout knownOne;
    public final FrameLayout knownThree;
    public final FrameLayout knownTwo;
    public final ImageView knownFive;
    public final ImageView knownSeven;
    public final ImageView knownSix;
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;

    public FragmentKnowLedgeBinding(DataBindingComponent bindingComponent, View root, FrameLayout knownFour, FrameLayout knownOne, FrameLayout knownThree, FrameLayout knownTwo, ImageView knownFive, ImageView knownSeven, ImageView knownSix, StkRelativeLayout event1Container, StkRelativeLayout event5Container) {
        // Local field count 0: this page tracks no observable values.
        super(bindingComponent, root, 0);
        this.knownFour = knownFour;
        this.knownOne = knownOne;
        this.knownThree = knownThree;
        this.knownTwo = knownTwo;
        this.knownFive = knownFive;
        this.knownSeven = knownSeven;
        this.knownSix = knownSix;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
    }
}
