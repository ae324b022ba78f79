// Stand-in for the maker's framework file helper: paths under the device's storage root.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    /** The path of name in folder dir (e.g. "/AudioRecord") of the storage root; the folder is made if missing. */
    public static String generateFilePathByName(String dir, String name) {
        String folder = PathUtils.getExternalStoragePath() + dir;
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(folder));
        return folder + "/" + name;
    }
}
