/*
 * Supplies an empty onProgress, so subclasses implement only the other three callbacks.
 */
package style;

public abstract class StyleListenerAdapter implements StyleListener {

    @Override
    public void onProgress(float progress) {

    }

}
