package util;

/**
 * Small number helpers.
 */
public final class MathUtil {
    /** The number after its label. */
    public static String format(int value, String label) {
        return label + value;
    }

    /** (a - b) * c + d. */
    public static float blend(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
