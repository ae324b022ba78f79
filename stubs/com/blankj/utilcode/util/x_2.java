// Stand-in for utilcode's obfuscated SharedPreferences holder: one per name.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class x_2 {
    public final SharedPreferences a;

    private x_2(String name) {
        a = h.p().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static x_2 a(String name) {
        return new x_2(name);
    }
}
