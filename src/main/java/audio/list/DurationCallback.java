/*
 * Fetches the duration of one audio path for a row's track view and is started through
 * RxUtil.create from getView. doBackground emits MediaUtil.getDuration(path), and accept casts the
 * emitted value to Long and sets it on the track view.
 */
package audio.list;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class DurationCallback implements RxUtil.Callback
{
    public final ViewHolder holder;
    public final String path;

    public DurationCallback(ViewHolder holder, String path)
    {
        this.holder = holder;
        this.path = path;
    }

    @Override
    public final void accept(Object value)
    {
        Long duration = (Long) value;
        holder.trackView.setDuration(duration);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter)
    {
        emitter.onNext(MediaUtil.getDuration(path));
    }
}
