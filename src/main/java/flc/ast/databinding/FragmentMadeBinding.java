/*
 * Holds the creation page's views as public final fields, each set once by the constructor: eight
 * FrameLayouts and two StkRelativeLayout containers. The parameters are not grouped by kind or
 * number. The order is formatTwo, funcThree, funcTwo, funcOne, formatThree, formatZero, record,
 * formatOne, and then the containers, so a caller that swaps two FrameLayout arguments still
 * compiles but binds the wrong view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the creation page: the record entry, three functions, four formats and two event containers.
 */
public abstract class FragmentMadeBinding extends ViewDataBinding {
    public final FrameLayout formatTwo;
    public final FrameLayout funcThree;
    public final FrameLayout funcTwo;
    public final FrameLayout funcOne;
    public final FrameLayout formatThree;
    public final FrameLayout formatZero;
    public final FrameLayout record;
    public final FrameLayout formatOne;
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;

    public FragmentMadeBinding(DataBindingComponent bindingComponent, View root, FrameLayout formatTwo, FrameLayout funcThree, FrameLayout funcTwo, FrameLayout funcOne, FrameLayout formatThree, FrameLayout formatZero, FrameLayout record, FrameLayout formatOne, StkRelativeLayout event1Container, StkRelativeLayout event5Container) {
        // Local field count 0: nothing observable is tracked.
        super(bindingComponent, root, 0);
        this.formatTwo = formatTwo;
        this.funcThree = funcThree;
        this.funcTwo = funcTwo;
        this.funcOne = funcOne;
        this.formatThree = formatThree;
        this.formatZero = formatZero;
        this.record = record;
        this.formatOne = formatOne;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
    }
}
