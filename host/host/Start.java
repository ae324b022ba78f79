package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app under Robolectric (the host) through a session class, or one of the
 * README's examples (`--example Name`), from a plain main.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        Class<?> session;
        if (args.length == 2 && args[0].equals("--example")) {
            session = Class.forName(args[1].contains(".") ? args[1] : findExample(args[1]));
        } else {
            if (args.length == 1) {
                System.setProperty("host.script", args[0]);
            }
            boolean nativeGraphics = System.getProperty("os.arch").matches("amd64|x86_64")
                    && System.getProperty("os.name").toLowerCase().contains("linux");
            session = nativeGraphics ? NativeSession.class : Session.class;
        }
        Result result = new JUnitCore().run(session);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        // Robolectric's main thread and Glide's pools are not daemons.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static String findExample(String name) {
        for (String pkg : new String[]{"ads", "app.api.baidu", "audio.list"}) {
            try {
                return Class.forName(pkg + "." + name).getName();
            } catch (ClassNotFoundException ignored) {
                // try the next example package
            }
        }
        throw new IllegalArgumentException("no example " + name);
    }
}
