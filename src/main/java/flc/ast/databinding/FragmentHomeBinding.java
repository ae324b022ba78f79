/*
 * Holds the home page's views as public final fields, set once by the constructor in the order it
 * receives them. HomeFragment reads them through mDataBinding to set up the hot and guess lists,
 * the search field and button, and the two More links. The local field count of 0 means nothing
 * observable is tracked.
 */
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
    public final ImageView ivBanner;
    public final EditText etKeyword;
    /**
     * Typed as a plain View, not an ImageView, so only View methods such as setOnClickListener can
     * be called on it without a cast.
     */
    public final View ivSearch;
    public final ImageView ivHomeBackground;
    /**
     * HomeFragment gives this list a vertical LinearLayoutManager, while rvHot gets a horizontal
     * one.
     */
    public final StkRecycleView rvGuess;
    public final StkRecycleView rvHot;
    public final TextView tvGuessMore;
    public final TextView tvHotMore;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, ImageView ivBanner, EditText etKeyword, View ivSearch, ImageView ivHomeBackground, StkRecycleView rvGuess, StkRecycleView rvHot, TextView tvGuessMore, TextView tvHotMore) {
        super(bindingComponent, root, 0);
        this.ivBanner = ivBanner;
        this.etKeyword = etKeyword;
        this.ivSearch = ivSearch;
        this.ivHomeBackground = ivHomeBackground;
        this.rvGuess = rvGuess;
        this.rvHot = rvHot;
        this.tvGuessMore = tvGuessMore;
        this.tvHotMore = tvHotMore;
    }
}
