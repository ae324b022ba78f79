/*
 * Holds the views of the speed and pitch screen as final fields, each set once from the mapper's
 * lookups. The top bar arrives as a nested binding; speed and pitch each have a seek bar, two step
 * buttons and a value text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the speed and pitch screen. The Impl subclass does the binding work.
 */
public abstract class ActivityAudioAdjustBinding extends ViewDataBinding {
    /**
     * A nested binding for the included bar, not a view; the mapper builds it with
     * DataBindingUtil.bind.
     */
    public final IncludeTopStyleBinding includeTopStyle;
    public final ImageView ivSpeedAdd;
    public final ImageView ivSpeedReduce;
    public final ImageView ivToneAdd;
    public final ImageView ivToneReduce;
    public final ImageView ivPlay;
    public final StkRelativeLayout event1Container;
    public final SeekBar sbSpeed;
    public final SeekBar sbTone;
    public final SeekBar sbPlay;
    public final TextView tvPlayTime;
    public final TextView tvSpeed;
    public final TextView tvTone;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTotalTime;

    /**
     * Parameters are positional and must match the mapper's call. tvPlayTime, tvSpeed, tvTone,
     * tvName, tvSize and tvTotalTime are all TextViews, so a swap among them would still compile.
     */
    public ActivityAudioAdjustBinding(DataBindingComponent bindingComponent, View root, IncludeTopStyleBinding includeTopStyle, ImageView ivSpeedAdd, ImageView ivSpeedReduce, ImageView ivToneAdd, ImageView ivToneReduce, ImageView ivPlay, StkRelativeLayout event1Container, SeekBar sbSpeed, SeekBar sbTone, SeekBar sbPlay, TextView tvPlayTime, TextView tvSpeed, TextView tvTone, TextView tvName, TextView tvSize, TextView tvTotalTime) {
        // The third argument of ViewDataBinding's constructor is its local field count, here 1.
        super(bindingComponent, root, 1);
        this.includeTopStyle = includeTopStyle;
        this.ivSpeedAdd = ivSpeedAdd;
        this.ivSpeedReduce = ivSpeedReduce;
        this.ivToneAdd = ivToneAdd;
        this.ivToneReduce = ivToneReduce;
        this.ivPlay = ivPlay;
        this.event1Container = event1Container;
        this.sbSpeed = sbSpeed;
        this.sbTone = sbTone;
        this.sbPlay = sbPlay;
        this.tvPlayTime = tvPlayTime;
        this.tvSpeed = tvSpeed;
        this.tvTone = tvTone;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTotalTime = tvTotalTime;
    }
}
