package listener;

/**
 * Result of a request: whether it succeeded, its message, and its data.
 */
public interface ResultCallback {
    void onResult(boolean success, String message, Object data);
}
