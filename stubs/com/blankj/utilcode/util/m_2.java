// Stand-in for utilcode's obfuscated logger: debug level.
package com.blankj.utilcode.util;

import android.util.Log;

public class m_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
