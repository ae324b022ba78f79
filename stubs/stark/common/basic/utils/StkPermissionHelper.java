// Stand-in for the maker's framework permission helper. "stark.permission.ACCESS_AUDIO" stands
// for the platform's audio permission of the running Android version. Granted permissions call
// onGranted at once; otherwise the top activity asks the user, and the answer calls onGranted,
// or shows the request's description and calls onDenied.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static final int REQUEST_CODE = 0x5354;
    private static Activity sTopActivity;
    private static Builder sPending;

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static class Builder {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Builder(String[] permissions) {
            this.permissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                String platform = platformPermission(permission);
                if (Utils.getApp().checkSelfPermission(platform) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(platform);
                }
            }
            if (missing.isEmpty()) {
                callback.onGranted();
            } else if (sTopActivity != null) {
                sPending = this;
                sTopActivity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            } else {
                denied();
            }
        }

        private void denied() {
            if (desc != null) {
                ToastUtils.showShort(desc);
            }
            callback.onDenied();
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** The activity that asks the user; the framework's activities set it when they resume. */
    public static void setTopActivity(Activity activity) {
        sTopActivity = activity;
    }

    /** The user's answer to a request of this helper. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Builder pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        sPending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                pending.denied();
                return;
            }
        }
        pending.callback.onGranted();
    }

    private static String platformPermission(String permission) {
        if (permission.equals("stark.permission.ACCESS_AUDIO")) {
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }
}
