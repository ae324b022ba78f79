/*
 * Receives the results of a format conversion in AudioFormatActivity. onResult passes the chosen
 * name to convertMusicByName, failure dismisses the dialog and shows a toast, and success posts a
 * UiTaskRunnable built with this object to the UI thread.
 */
package audio.tools;

import VideoHandle.OnEditorListener;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;

import tasks.UiTaskRunnable;

public final class AudioFormatCallback implements ResultCallback, OnEditorListener {
    public final AudioFormatActivity activity;

    public AudioFormatCallback(AudioFormatActivity audioFormatActivity) {
        activity = audioFormatActivity;
    }

    @Override
    public void onResult(String name) {
        AudioFormatActivity.convertMusicByName(activity, name);
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.convert_failed);
    }

    @Override
    public void onProgress(float progress) {
        // The fraction is ignored, so the dialog shows fixed text.
        activity.showDialog(activity.getString(R.string.converting));
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new UiTaskRunnable(this, 22));
    }
}
