package crop;

/**
 * Changes of the marks of a track view, in milliseconds.
 */
public interface CropRangeListener {
    void onRangeChanged(long start, long end);

    void onStartChanged(long start);

    void onEndChanged(long end);
}
