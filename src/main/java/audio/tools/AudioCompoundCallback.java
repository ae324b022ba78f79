/*
 * Receives the results of a remix in AudioCompoundActivity. onResult passes the chosen output name
 * to remixMusicByName, and the editor callbacks show a fixed progress dialog. On failure they
 * dismiss it and show a toast, and on success they post a UiTaskRunnable built with this object to
 * the UI thread.
 */
package audio.tools;

import VideoHandle.OnEditorListener;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AudioCompoundActivity;

import tasks.UiTaskRunnable;

public final class AudioCompoundCallback implements OnEditorListener, ResultCallback {
    public final AudioCompoundActivity activity;

    public AudioCompoundCallback(AudioCompoundActivity audioCompoundActivity) {
        activity = audioCompoundActivity;
    }

    @Override
    public void onResult(String name) {
        AudioCompoundActivity.remixMusicByName(activity, name);
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.remix_failed_remix);
    }

    @Override
    public void onProgress(float progress) {
        // The fraction is ignored, so the dialog text stays fixed.
        activity.showDialog(activity.getString(R.string.remix_progress_remix));
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new UiTaskRunnable(this, 20));
    }
}
