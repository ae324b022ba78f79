package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the home page: the search field and button, the banner over its background, and the hot and guess lists.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView c;
    public final EditText etKeyword;
    public final View g;
    public final ImageView h;
    public final StkRecycleView rvGuess;
    public final StkRecycleView rvHot;
    public final TextView tvGuessMore;
    public final TextView tvHotMore;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, ImageView c, EditText etKeyword, View g, ImageView h, StkRecycleView rvGuess, StkRecycleView rvHot, TextView tvGuessMore, TextView tvHotMore) {
        super(bindingComponent, root, 0);
        this.c = c;
        this.etKeyword = etKeyword;
        this.g = g;
        this.h = h;
        this.rvGuess = rvGuess;
        this.rvHot = rvHot;
        this.tvGuessMore = tvGuessMore;
        this.tvHotMore = tvHotMore;
    }
}
