// Stand-in for the maker's framework media reader. On this host the file is read by Debian's
// ffprobe; an unreadable file gives a duration and sample rate of 0.
package stark.common.basic.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {
    /** The duration in milliseconds, 0 when it can't be read. */
    public static long getDuration(String path) {
        return getMediaMetadataInfo(path).getDuration();
    }

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0",
                    "-show_entries", "format=duration:stream=sample_rate", "-of", "default=noprint_wrappers=1", path)
                    .redirectErrorStream(true).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (!process.waitFor(30, TimeUnit.SECONDS) || process.exitValue() != 0) {
                return new MediaMetadataInfo(0, 0);
            }
            long duration = 0;
            int sampleRate = 0;
            for (String line : out.toString().split("\n")) {
                String[] pair = line.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("duration") && !pair[1].equals("N/A")) {
                    duration = Math.round(Double.parseDouble(pair[1]) * 1000);
                } else if (pair.length == 2 && pair[0].equals("sample_rate") && !pair[1].equals("N/A")) {
                    sampleRate = Integer.parseInt(pair[1]);
                }
            }
            return new MediaMetadataInfo(duration, sampleRate);
        } catch (Exception e) {
            return new MediaMetadataInfo(0, 0);
        }
    }
}
