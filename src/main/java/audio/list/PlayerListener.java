/*
 * Copies the shared player's events onto the adapter's current row. The play icon shows play_pause
 * while playing and play_start otherwise, and the current time goes to the track view. When no row
 * is current, both callbacks do nothing.
 */
package audio.list;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class PlayerListener implements IAudioPlayer.IListener
{
    public final AudioAdapter2 adapter;

    public PlayerListener(AudioAdapter2 adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onPlayChange(boolean isPlaying)
    {
        ViewHolder playing = adapter.playing;
        if (playing != null)
        {
            playing.playView.setImageResource(isPlaying ? R.drawable.play_pause : R.drawable.play_start);
        }
    }

    @Override
    public final void onUpdatePlayTime(int curTime, int maxTime)
    {
        ViewHolder playing = adapter.playing;
        if (playing != null)
        {
            playing.trackView.setPlayTime(curTime);
        }
    }
}
