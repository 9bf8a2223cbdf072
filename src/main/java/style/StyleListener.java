/*
 * Callbacks a StyleConfig carries for start, stop, state changes and progress.
 */
package style;

public interface StyleListener {

    void OnStart();

    void OnStop();

    void onStateChanged(int state);

    void onProgress(float progress);

}
