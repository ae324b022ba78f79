// Stand-in for the VideoHandle editor library's listener: hears an editor request's progress
// (0 to 1), then its success or failure.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
