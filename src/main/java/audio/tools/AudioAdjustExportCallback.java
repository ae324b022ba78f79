/*
 * Exports the track open in AudioAdjustActivity with its current pitch and speed. doBackground
 * emits the track's media metadata, and accept casts its argument back to that metadata. It then
 * builds an EpAudio from the same path with the activity's pitch, tempo and, when known, sample
 * rate, and hands it to EpEditor.audioExec along with an AudioAdjustCallback wrapping this object.
 */
package audio.tools;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.AudioAdjustActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

import tasks.AudioAdjustCallback;

public final class AudioAdjustExportCallback implements RxUtil.Callback {
    public final AudioAdjustActivity activity;
    public final String outputName;

    public AudioAdjustExportCallback(AudioAdjustActivity audioAdjustActivity, String name) {
        activity = audioAdjustActivity;
        outputName = name;
    }

    @Override
    public final void doBackground(final ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(AudioAdjustActivity.getMusicPath(activity)));
    }

    @Override
    public final void accept(Object data) {
        MediaMetadataInfo info = (MediaMetadataInfo) data;
        EpAudio audio = new EpAudio(AudioAdjustActivity.getMusicPath(activity));
        // Pitch and speed are read at export time, so they are whatever the sliders last stored in
        // the activity.
        audio.setPitch(AudioAdjustActivity.getPitch(activity));
        audio.setTempo(AudioAdjustActivity.getSpeed(activity));
        // Without metadata, or with a rate of zero or below, no sample rate is set on the EpAudio.
        if (info != null && info.getSampleRate() > 0) {
            audio.setSampleRate(info.getSampleRate());
        }

        String str = FileUtils.getFileExtension(AudioAdjustActivity.getMusicPath(activity));
        // The output keeps the source extension, so name "song" with source "a.mp3" gives
        // "song.mp3", placed under /AudioRecord by generateFilePathByName.
        StringBuilder name = new StringBuilder();
        name.append(outputName);
        name.append(".");
        name.append(str);

        final String dst = FileUtil.generateFilePathByName("/AudioRecord", name.toString());
        EpEditor.audioExec(audio, dst, new AudioAdjustCallback(this, 18));
    }
}
