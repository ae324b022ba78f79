/*
 * Abstract holder for the music-list layout's views: a back image, a title, a SmartRefreshLayout
 * pull-to-refresh wrapper and a list view, all fixed at construction. A local field count of 0 is
 * passed up, so no observable data is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
    public final ImageView image;
    public final StkRecycleView recycleView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView title;

    public ActivityMusicListBinding(DataBindingComponent _bindingComponent, View _root, ImageView image, StkRecycleView recycleView, SmartRefreshLayout refreshLayout, TextView title) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

}
