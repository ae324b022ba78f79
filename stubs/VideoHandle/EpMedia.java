// Stand-in for the VideoHandle editor library's media item: a file and, once clipped, the part of
// it (start and length in seconds) an editor request reads.
package VideoHandle;

import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class EpMedia {
    final String path;
    private float clipStart;
    private float clipLength = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    public void clip(float startSec, float lengthSec) {
        clipStart = startSec;
        clipLength = lengthSec;
    }

    /** The ffmpeg input options and input of this item. */
    void addInput(List<String> cmd) {
        if (clipLength >= 0) {
            cmd.add("-ss");
            cmd.add(String.valueOf(clipStart));
            cmd.add("-t");
            cmd.add(String.valueOf(clipLength));
        }
        cmd.add("-i");
        cmd.add(path);
    }

    /** The ffmpeg filter chain applied to this item's audio. */
    String filter() {
        return "anull";
    }

    /** The length of the audio this item gives, in milliseconds (for progress). */
    long outputMs() {
        if (clipLength >= 0) {
            return (long) (clipLength * 1000);
        }
        return Math.max(0, MediaUtil.getDuration(path) - (long) (clipStart * 1000));
    }
}
