package flc.ast;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as Robolectric runs it here (its name makes Robolectric take it in place of App), on a
 * device whose external storage is mounted, as a phone's is.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
