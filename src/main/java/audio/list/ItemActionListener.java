/*
 * Handles one row's delete or play click. getView creates a new instance on each bind, holding the
 * row's holder and its position at that bind. Delete drops the holder and the path at that index,
 * stops the player if this row was current, and refreshes the list. Play toggles pause and resume
 * on the current row, or moves playback to this row and resets the previous row's icon.
 */
package audio.list;

import android.view.View;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class ItemActionListener implements View.OnClickListener
{
    // 0 removes the item, any other value toggles its playback
    public final int action;
    public final ViewHolder holder;
    public final int position;

    public ItemActionListener(ViewHolder holder, int position, int action)
    {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
            case 0:
            {
                AudioAdapter2 adapter = holder.adapter;
                adapter.holders.remove(holder);
                // This removes by index, so later paths shift down one place and take their new
                // positions when notifyDataSetChanged rebinds them.
                adapter.paths.remove(position);
                if (adapter.playing == holder)
                {
                    adapter.player.stop();
                    // With playing cleared, PlayerListener stops writing to the removed row.
                    adapter.playing = null;
                }
                adapter.notifyDataSetChanged();
                break;
            }
            default:
            {
                AudioAdapter2 adapter = holder.adapter;
                ViewHolder playing = adapter.playing;
                IAudioPlayer player = adapter.player;
                if (playing == holder)
                {
                    if (player.isPlaying())
                    {
                        player.pause();
                    } else
                    {
                        player.resume();
                    }
                } else
                {
                    if (playing != null)
                    {
                        playing.playView.setImageResource(R.drawable.play_start);
                    }
                    adapter.playing = holder;
                    // Unlike playAt, no seek is scheduled here, so the track plays from wherever
                    // player.play starts it.
                    player.play((String) adapter.paths.get(position));
                }
                break;
            }
        }
    }
}
