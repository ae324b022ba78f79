/*
 * Loads the device's audio list for SelAudioActivity. doBackground emits what
 * MediaLoader.loadAudio returns. accept either fills the adapter and shows the list, or, for a
 * null or empty result, hides the list and shows the empty text.
 */
package audio.tools;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.SelAudioActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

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
        // An empty list leaves the adapter unchanged.
        if (CollectionUtils.isEmpty(list)) {
            // Both views get their visibility set in each branch, so a later load can switch the
            // screen back either way.
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.emptyText.setVisibility(View.VISIBLE);
        } else {
            SelAudioActivity.getAudioAdapter(activity).setList(list);
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyText.setVisibility(View.GONE);
        }
    }
}
