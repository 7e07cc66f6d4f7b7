/*
 * Holds one Glide request and replaces it with each option applied, so calls chain on the same
 * builder until into starts the load into a view.
 */
package net.p4p.arms.workout.image;

import android.widget.ImageView;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One image request: how it is cached, and the view it goes into.
 */
public class ImageRequestBuilder<T> {
    /**
     * Not final because every option method reassigns it with the request that apply or transition
     * returns.
     */
    private RequestBuilder<T> request;

    ImageRequestBuilder(RequestBuilder<T> request) {
        this.request = request;
    }

    public ImageRequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        request = request.apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    public ImageRequestBuilder<T> transition(TransitionOptions<?, ? super T> transition) {
        request = request.transition(transition);
        return this;
    }

    @SafeVarargs
    public final ImageRequestBuilder<T> transforms(Transformation<Bitmap>... transformations) {
        // The given transformations are wrapped in one MultiTransformation, which runs them in the
        // order passed.
        request = request.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(transformations)));
        return this;
    }

    public ImageRequestBuilder<T> transform(Transformation<Bitmap> transformation) {
        request = request.apply(RequestOptions.bitmapTransform(transformation));
        return this;
    }

    public ImageRequestBuilder<T> circleCrop() {
        request = request.apply(RequestOptions.circleCropTransform());
        return this;
    }

    /**
     * Returns nothing, so it ends the chain: options must be set before this call to take part in
     * the load.
     */
    public void into(ImageView view) {
        request.into(view);
    }
}
