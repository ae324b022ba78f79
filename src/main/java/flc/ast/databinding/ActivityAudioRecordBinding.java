/*
 * Abstract binding for the audio record layout that holds a back image, a title bar, a record list
 * and a title text as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioRecordBinding extends ViewDataBinding {
    public final ImageView ivTitleBack;
    public final StkRelativeLayout rlTitle;
    public final StkRecycleView rvRecord;
    public final TextView tvTitle;

    public ActivityAudioRecordBinding(DataBindingComponent bindingComponent, View root,
        ImageView ivTitleBack, StkRelativeLayout rlTitle,
        StkRecycleView rvRecord, TextView tvTitle) {
        // 0 local fields: this layout observes nothing and has no include, unlike the compound
        // layout's binding, which passes 1.
        super(bindingComponent, root, 0);
        this.ivTitleBack = ivTitleBack;
        this.rlTitle = rlTitle;
        this.rvRecord = rvRecord;
        this.tvTitle = tvTitle;
    }
}
