// Stand-in for the Huawei ads SDK's HwAds: there is no ad service here, so init does nothing.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
