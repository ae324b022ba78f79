package audio.tools;

import com.blankj.utilcode.util.h;

import flc.ast.activity.SelAudioActivity;
import flc.ast.databinding.ActivitySelAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads audio through MediaLoader in doBackground, then shows either the list or the empty text.
 */
public final class SelAudioLoadCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public SelAudioLoadCallback(SelAudioActivity selAudioActivity) {
        activity = selAudioActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. When h.H(list) holds, the adapter is
        // left unchanged.
        if (h.H(list)) {
            ((ActivitySelAudioBinding) activity.mDataBinding).recycleView.setVisibility(8);
            ((ActivitySelAudioBinding) activity.mDataBinding).emptyText.setVisibility(0);
        } else {
            SelAudioActivity.getAudioAdapter(activity).setList(list);
            ((ActivitySelAudioBinding) activity.mDataBinding).recycleView.setVisibility(0);
            ((ActivitySelAudioBinding) activity.mDataBinding).emptyText.setVisibility(8);
        }
    }
}
