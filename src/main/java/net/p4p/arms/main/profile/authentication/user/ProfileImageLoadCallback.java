/*
 * Shows the user's profile picture once its URI has loaded. On error it asks the presenter to show
 * the placeholder drawable. On success it loads the URI into the same ImageView through
 * ImageLoader, caching on disk.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.p4p.arms.common.helpers.callbacks.LoadCallback;

import net.p4p.arms.workout.image.ImageLoader;
import net.p4p.arms.workout.image.ImageRequestBuilder;

class ProfileImageLoadCallback extends LoadCallback<Uri> {

    final UserProfilePresenter presenter;
    final ImageView imageView;

    ProfileImageLoadCallback(UserProfilePresenter presenter, ImageView imageView) {
        super();
        this.presenter = presenter;
        this.imageView = imageView;
    }

    @Override
    public void onError(Throwable t) {
        presenter.loadPlaceholderImage(imageView);
    }

    @Override
    public void onSuccess(Uri t) {
        // Skips the load when the activity is gone or finishing. Loading into a view whose
        // activity is being torn down would target a dead context.
        if(presenter.context != null && !presenter.context.isFinishing()) {
            // Uses the application context, so the request does not hold the activity itself.
            ImageRequestBuilder<Drawable> requestBuilder = ImageLoader.with(presenter.context.getApplicationContext()).load(t);
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(imageView);
        }
    }
}
