package callback;

/**
 * Hears the text a dialog was confirmed with.
 */
public interface ResultCallback {
    void onResult(String result);
}
