/*
 * Holds the audio play screen's views as public final fields, each set once by the constructor:
 * the shared top bar as its own nested binding, a play ImageView, a SeekBar, and text views for
 * the current time, name, size and total time.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the play screen. The Impl subclass does the binding work.
 */
public abstract class ActivityAudioPlayBinding extends ViewDataBinding {
    public final IncludeTopStyleBinding includeTopStyle;
    public final ImageView ivPlay;
    public final SeekBar sbPlay;
    public final TextView tvPlayTime;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTotalTime;

    public ActivityAudioPlayBinding(DataBindingComponent bindingComponent, View root, IncludeTopStyleBinding includeTopStyle, ImageView ivPlay, SeekBar sbPlay, TextView tvPlayTime, TextView tvName, TextView tvSize, TextView tvTotalTime) {
        // Passes 1 as ViewDataBinding's local field count, where the other screen bindings here
        // pass 0; the nested top bar binding is the only child that is itself a binding.
        super(bindingComponent, root, 1);
        this.includeTopStyle = includeTopStyle;
        this.ivPlay = ivPlay;
        this.sbPlay = sbPlay;
        this.tvPlayTime = tvPlayTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTotalTime = tvTotalTime;
    }
}
