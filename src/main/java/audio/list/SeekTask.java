/*
 * Runnable that playAt posts 100 ms after starting a track; it seeks the shared player to the
 * stored position, cast to int.
 */
package audio.list;

public final class SeekTask implements Runnable
{
    public final AudioAdapter2 adapter;
    public final long position;

    public SeekTask(AudioAdapter2 adapter, long position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run()
    {
        adapter.player.seekTo((int) position);
    }
}
