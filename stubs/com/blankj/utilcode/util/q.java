// Stand-in for utilcode's obfuscated path helper: the root of the external storage.
package com.blankj.utilcode.util;

import android.os.Environment;

public class q {
    public static String b() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
