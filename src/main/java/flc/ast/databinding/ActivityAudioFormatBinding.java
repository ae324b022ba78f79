/*
 * Holds the format screen's views, each set once from the mapper's lookups: the nested top bar
 * binding, playback controls, the rvFormat list, and the name, size and time texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the format screen. The Impl subclass does the binding work.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
    public final IncludeTopStyleBinding includeTopStyle;
    public final ImageView ivPlay;
    public final StkRelativeLayout event1Container;
    /**
     * rvFormat takes the fourth slot, before sbPlay; the mapper passes it there.
     */
    public final StkRecycleView rvFormat;
    public final SeekBar sbPlay;
    public final TextView tvPlayTime;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTotalTime;

    /**
     * Positional like the other screen bindings: nine views after root, and 1 passed as
     * ViewDataBinding's local field count.
     */
    public ActivityAudioFormatBinding(DataBindingComponent bindingComponent, View root, IncludeTopStyleBinding includeTopStyle, ImageView ivPlay, StkRelativeLayout event1Container, StkRecycleView rvFormat, SeekBar sbPlay, TextView tvPlayTime, TextView tvName, TextView tvSize, TextView tvTotalTime) {
        super(bindingComponent, root, 1);
        this.includeTopStyle = includeTopStyle;
        this.ivPlay = ivPlay;
        this.event1Container = event1Container;
        this.rvFormat = rvFormat;
        this.sbPlay = sbPlay;
        this.tvPlayTime = tvPlayTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTotalTime = tvTotalTime;
    }
}
