package net.p4p.arms.workout.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One image request: how it is cached, and the view it goes into.
 */
public class ImageRequestBuilder<T> {
    private RequestBuilder<T> request;

    ImageRequestBuilder(RequestBuilder<T> request) {
        this.request = request;
    }

    public ImageRequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        request = request.apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
