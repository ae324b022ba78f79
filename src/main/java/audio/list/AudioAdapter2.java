/*
 * Shows one row per audio path, each with a name, a delete button, a play button and a track view.
 * All rows share one player, and playing holds the row it is serving, so at most one row is
 * current. getView binds each row and wires ItemActionListener for delete and play,
 * RowTrackListener for the track view, and DurationCallback to fill in the length. PlayerListener
 * reads playing on every callback, so it always updates whichever row is current.
 */
package audio.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import callback.RowTrackListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;

public final class AudioAdapter2 extends BaseAdapter
{
    public static final int defaultType;

    /**
     * May be null, which getCount and getItem treat as an empty list; entries are cast to String
     * wherever they are read.
     */
    public ArrayList paths;
    public ArrayList holders;
    public IAudioPlayer player;
    /**
     * Compared by identity against a holder to tell whether that row is the one the player is
     * serving; null when no row is current.
     */
    public ViewHolder playing;

    static
    {
        defaultType = 0;
    }

    /**
     * Rows for the given paths; one shared player whose state PlayerListener mirrors on the
     * playing row.
     */
    public AudioAdapter2(ArrayList paths)
    {
        this.paths = paths;
        holders = new ArrayList();
        player = new AudioPlayerImpl();
        player.setListener(new PlayerListener(this));
    }

    /**
     * Either seeks within the current row or switches rows. For example, position 5000 on another
     * row plays its path from the start, then SeekTask seeks to 5000 after 100 ms. The long is
     * cast to int, so values above Integer.MAX_VALUE wrap.
     */
    public final void playAt(ViewHolder holder, long position)
    {
        ViewHolder playing = this.playing;
        IAudioPlayer player = this.player;
        if (playing == holder)
        {
            player.seekTo((int) position);
            player.resume();
            return;
        }
        if (playing != null)
        {
            // Only the old row's icon is reset here; the new row's icon changes when
            // PlayerListener.onPlayChange runs.
            playing.playView.setImageResource(R.drawable.play_start);
        }
        this.playing = holder;
        player.play((String) paths.get(holder.index));
        // seek once the newly started track has had time to load
        holder.trackView.postDelayed(new SeekTask(this, position), 100L);
    }

    @Override
    public final int getCount()
    {
        ArrayList paths = this.paths;
        if (paths != null)
        {
            return paths.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position)
    {
        ArrayList paths = this.paths;
        if (paths != null)
        {
            return paths.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder holder;
        if (view == null)
        {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_audio2, null);
            holder = new ViewHolder(this);
            if (view != null)
            {
                holder.nameView = view.findViewById(R.id.nameView);
                holder.deleteView = view.findViewById(R.id.deleteView);
                holder.trackView = view.findViewById(R.id.trackView);
                holder.playView = view.findViewById(R.id.playView);
            }
            view.setTag(holder);
            // Recycled views reuse their tagged holder, so holders grows only when a new row is
            // inflated.
            holders.add(holder);
        } else
        {
            holder = (ViewHolder) view.getTag();
        }
        // Path and index are rewritten on every bind, because a recycled holder may now stand for
        // a different position.
        String path = (String) paths.get(position);
        holder.path = path;
        holder.index = position;
        String name = FileUtils.getFileName(path);
        holder.nameView.setText(name);
        holder.deleteView.setOnClickListener(new ItemActionListener(holder, position, 0));
        holder.playView.setOnClickListener(new ItemActionListener(holder, position, 1));
        holder.trackView.setListener(new RowTrackListener(holder, 17));
        // The duration is requested again on every bind, recycled rows included.
        RxUtil.create(new DurationCallback(holder, path));
        return view;
    }
}
