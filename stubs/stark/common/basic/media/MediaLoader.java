// Stand-in for the maker's framework media loader: the audio files on the device's storage, by
// their extension, each with its name, path, size and duration.
package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr");

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), list);
        return list;
    }

    private static void collect(File dir, List<AudioBean> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collect(file, list);
            } else if (AUDIO.contains(extension)) {
                AudioBean bean = new AudioBean();
                bean.setName(name);
                bean.setPath(file.getPath());
                bean.setSize(file.length());
                bean.setDuration(MediaUtil.getDuration(file.getPath()));
                list.add(bean);
            }
        }
    }
}
