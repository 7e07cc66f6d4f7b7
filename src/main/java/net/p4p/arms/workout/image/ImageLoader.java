/*
 * Wraps Glide so that callers start an image request from a context and a source (a Uri, a URL
 * string or a resource id) and get back an ImageRequestBuilder to configure and finish it.
 */
package net.p4p.arms.workout.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide.
 */
public class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * A new loader per call; it holds only the context.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequestBuilder<Drawable> load(Uri uri) {
        return new ImageRequestBuilder<>(Glide.with(context).load(uri));
    }

    public ImageRequestBuilder<Drawable> load(String url) {
        return new ImageRequestBuilder<>(Glide.with(context).load(url));
    }

    public ImageRequestBuilder<Drawable> loadResource(int resourceId) {
        return new ImageRequestBuilder<>(Glide.with(context).load(resourceId));
    }
}
