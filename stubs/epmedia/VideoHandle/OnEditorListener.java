// Stand-in for EpMedia's OnEditorListener, written for this project.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress: 0 to 1. */
    void onProgress(float progress);
}
