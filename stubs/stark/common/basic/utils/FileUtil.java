// Stand-in for the maker's framework file helper: paths under the device's storage root.
package stark.common.basic.utils;

import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.q;

public class FileUtil {
    /** The path of name in folder dir (e.g. "/AudioRecord") of the storage root; the folder is made if missing. */
    public static String generateFilePathByName(String dir, String name) {
        String folder = q.b() + dir;
        j_2.c(j_2.g(folder));
        return folder + "/" + name;
    }
}
