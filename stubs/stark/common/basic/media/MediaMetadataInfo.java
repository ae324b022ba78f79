// Stand-in for the maker's framework media metadata: what MediaUtil reads from a file.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final long duration;
    private final int sampleRate;

    public MediaMetadataInfo(long duration, int sampleRate) {
        this.duration = duration;
        this.sampleRate = sampleRate;
    }

    public long getDuration() {
        return duration;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
