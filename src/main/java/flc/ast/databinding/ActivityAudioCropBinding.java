/*
 * Holds the crop screen's views, each set once from the mapper's lookups: the nested top bar
 * binding, playback controls, the audio track view, four time texts, and the name, size and
 * total-time texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the crop screen. The Impl subclass does the binding work.
 */
public abstract class ActivityAudioCropBinding extends ViewDataBinding {
    public final IncludeTopStyleBinding includeTopStyle;
    public final ImageView ivPlay;
    public final StkRelativeLayout event1Container;
    public final SeekBar sbPlay;
    public final StkAudioTrackView trackView;
    public final TextView tvPlayTime;
    public final TextView tvEndTime;
    public final TextView tvCropTime;
    public final TextView tvStartTime;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTotalTime;

    /**
     * The time texts play, end, crop and start are adjacent TextView parameters placed by position
     * alone, so reordering this list or the mapper's call swaps what each one shows.
     */
    public ActivityAudioCropBinding(DataBindingComponent bindingComponent, View root, IncludeTopStyleBinding includeTopStyle, ImageView ivPlay, StkRelativeLayout event1Container, SeekBar sbPlay, StkAudioTrackView trackView, TextView tvPlayTime, TextView tvEndTime, TextView tvCropTime, TextView tvStartTime, TextView tvName, TextView tvSize, TextView tvTotalTime) {
        // The same local field count of 1 as the other screen bindings.
        super(bindingComponent, root, 1);
        this.includeTopStyle = includeTopStyle;
        this.ivPlay = ivPlay;
        this.event1Container = event1Container;
        this.sbPlay = sbPlay;
        this.trackView = trackView;
        this.tvPlayTime = tvPlayTime;
        this.tvEndTime = tvEndTime;
        this.tvCropTime = tvCropTime;
        this.tvStartTime = tvStartTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTotalTime = tvTotalTime;
    }
}
