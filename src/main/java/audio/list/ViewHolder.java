/*
 * Holds one row's views and binding state for AudioAdapter2. getView fills the views once when it
 * inflates a row and rewrites index and path on every bind.
 */
package audio.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

public final class ViewHolder
{
    public TextView nameView;
    public ImageView deleteView;
    public StkAudioTrackView trackView;
    public ImageView playView;
    public int index;
    public String path;
    /**
     * Through this, click listeners reach the shared player, the paths and the current row.
     */
    public final AudioAdapter2 adapter;

    public ViewHolder(AudioAdapter2 adapter)
    {
        this.adapter = adapter;
    }

}
