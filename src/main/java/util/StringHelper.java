package util;

/**
 * Small text helpers.
 */
public final class StringHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
