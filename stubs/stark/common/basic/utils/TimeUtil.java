// Stand-in for the maker's framework time text helper.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** Milliseconds as minutes and seconds, "mm:ss". */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
