// Stand-in for the VideoHandle editor library (an ffmpeg wrapper): each request becomes one
// command line for Debian's ffmpeg, run on a background thread. The listener hears progress, then
// success, or failure when ffmpeg fails, on the main thread. The output file's suffix picks the
// output format.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.LongSupplier;

public class EpEditor {

    /** Joins the items, each clipped and filtered as it asks, one after another into out. */
    public static void audioConcat(ArrayList<EpMedia> medias, String out, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < medias.size(); i++) {
            EpMedia media = medias.get(i);
            media.addInput(cmd);
            filter.append('[').append(i).append(":a]").append(media.filter()).append("[a").append(i).append("];");
            labels.append("[a").append(i).append(']');
        }
        filter.append(labels).append("concat=n=").append(medias.size()).append(":v=0:a=1[out]");
        cmd.add("-filter_complex");
        cmd.add(filter.toString());
        cmd.add("-map");
        cmd.add("[out]");
        run(cmd, out, () -> medias.stream().mapToLong(EpMedia::outputMs).sum(), listener);
    }

    /** Writes the audio with its clip, tempo and pitch applied. */
    public static void audioExec(EpAudio audio, String out, OnEditorListener listener) {
        ArrayList<EpMedia> medias = new ArrayList<>();
        medias.add(audio);
        audioConcat(medias, out, listener);
    }

    /** Writes the audio of in to out in the format of out's suffix. */
    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        EpMedia media = new EpMedia(in);
        List<String> cmd = new ArrayList<>();
        media.addInput(cmd);
        cmd.add("-map");
        cmd.add("0:a");
        run(cmd, out, media::outputMs, listener);
    }

    /** Runs ffmpeg with args and out; totalMs, read on the background thread, scales the progress. */
    private static void run(List<String> args, String out, LongSupplier totalMs, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-nostdin", "-loglevel", "error",
                "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        cmd.add(out);
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            boolean ok;
            try {
                long total = totalMs.getAsLong();
                Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("out_time_us=") && total > 0 && !line.endsWith("N/A")) {
                            float progress = Math.max(0f, Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / total));
                            main.post(() -> listener.onProgress(progress));
                        }
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            main.post(ok ? listener::onSuccess : listener::onFailure);
        }, "EpEditor");
        thread.setDaemon(true);
        thread.start();
    }
}
