/*
 * A multi-provider adapter for MyMusicMixBean rows that adds no methods of its own. It only holds
 * public state for other classes to read and set: a player, the views of a playback row, times and
 * positions, and a tracking flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.bean.MyMusicMixBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.audio.IAudioPlayer;

public class MusicRemixAdapter extends StkProviderMultiAdapter<MyMusicMixBean>
{
    /**
     * Static, so one flag is shared by every instance and lasts as long as the class stays loaded.
     */
    public static boolean isPlaying = false;
    public IAudioPlayer audioPlayer;
    public StkAudioTrackView trackView;
    public TextView startTimeView;
    public TextView endTimeView;
    public ImageView playView;
    public SeekBar seekBar;
    public int currentPosition;
    public int duration;
    public int progress;
    public boolean isTracking;
    /** The marks of the last changed row's track view and the play time, in milliseconds. */
    public int startTime;
    public int endTime;
    public int currentTime;
}
