/*
 * Shared Glide request options; callers apply defaultOptions to a request so every image is scaled
 * the same way.
 */
package app.options;

import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide options the app's images share.
 */
public final class ImageOptions {
    private ImageOptions() {
    }

    /** Images fill their view, cropped at the centre. */
    public static RequestOptions defaultOptions() {
        return RequestOptions.centerCropTransform();
    }
}
