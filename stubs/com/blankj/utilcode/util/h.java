// Stand-in for utilcode's obfuscated device-id members (the published jar has none of these names):
// the device id cache and its saving.
package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class h {
    /** The device id, once known. */
    public static String a;

    /** Makes the device id from a prefix and a seed (a random one when the seed is empty) and saves it. */
    public static String P(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
        a = prefix + uuid.toString().replace("-", "");
        SPUtils.getInstance("Utils").put("KEY_UDID", a);
        return a;
    }
}
