// Stand-in for the maker's framework click guard: a click within 500 ms of the last one counts as
// a repeat.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // A clock behind the last click (Robolectric restarts it for each test) counts as no repeat.
        boolean fast = now >= sLastClick && now - sLastClick < INTERVAL;
        sLastClick = now;
        return fast;
    }
}
