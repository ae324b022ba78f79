// Stand-in for the maker's framework audio formats; the suffix is what a file name of the format
// ends with.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"),
    WAV(".wav"),
    AAC(".aac"),
    FLAC(".flac"),
    M4A(".m4a");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
