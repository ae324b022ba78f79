package speech;

/**
 * Result of a speech recognition: whether it succeeded, its message, and the recognition body.
 */
public interface ResultCallback {
    void onResult(boolean success, String message, Object data);
}
