// Stand-in for utilcode's obfuscated toast helper: short toasts of a string resource or a text.
package com.blankj.utilcode.util;

import android.widget.Toast;

public class U_2 {
    public static void a(int resId) {
        b(h.p().getString(resId));
    }

    public static void b(String text) {
        Toast.makeText(h.p(), text, Toast.LENGTH_SHORT).show();
    }
}
