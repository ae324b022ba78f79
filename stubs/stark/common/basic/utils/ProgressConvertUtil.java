// Stand-in for the maker's framework slider helper: a value in [min, max] and a seek bar
// progress in [0, steps] converted either way.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    public static int value2Progress(float value, float min, float max, int steps) {
        return Math.round((value - min) / (max - min) * steps);
    }

    public static float progress2value(int progress, float min, float max, int steps) {
        return min + progress * (max - min) / steps;
    }
}
