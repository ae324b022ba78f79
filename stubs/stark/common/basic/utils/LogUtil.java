// Stand-in for the maker's framework logger: the parts are joined into one error-level line.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String... parts) {
        Log.e("LogUtil", String.join("", parts));
    }
}
