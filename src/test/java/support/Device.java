package support;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.MediaUtil;

/**
 * The device side of a test: real audio files, their real durations in Robolectric's media
 * player, and waiting for work on background threads.
 */
public final class Device {
    private Device() {
    }

    /** Robolectric's media player takes each file's duration from the file itself. */
    public static void useRealDurations() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = ReflectionHelpers.getField(source, "dataSource");
            return new ShadowMediaPlayer.MediaInfo((int) MediaUtil.getDuration(path), 0);
        });
    }

    /** Writes a sine tone of the given length with ffmpeg; the suffix of file picks the format. */
    public static File tone(File file, double seconds) throws Exception {
        file.getParentFile().mkdirs();
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "sine=frequency=440:sample_rate=44100:duration=" + seconds, file.getPath())
                .redirectErrorStream(true).start();
        process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
        if (process.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed for " + file);
        }
        return file;
    }

    /** Runs the main looper, letting background threads work in real time, until done holds. */
    public static void waitFor(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets app time pass on the main looper: players, timers, delayed posts. */
    public static void idle(long millis) {
        ShadowLooper shadow = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        shadow.idleFor(Duration.ofMillis(millis));
    }

    /** The text of the last toast shown, or null; utilcode's toasts carry it in their own view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
