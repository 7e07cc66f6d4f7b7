/*
 * Observer that shows the activity's loading dialog as soon as it is built and hides it when the
 * stream completes or fails. Every constructor chains to the (context, errorType) one, which is
 * where the dialog is shown. On error it builds an ErrorDialog from the stored type, retry
 * listener and display settings. A NO_PLAY_SERVICES error shows no dialog when the preference says
 * that alert should not be shown. Subclasses supply onNext.
 */
package net.p4p.arms.engine.utils.rx;

import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.base.widgets.dialogs.ErrorDialog;
import net.p4p.arms.base.widgets.dialogs.ErrorDialogType;
import net.p4p.arms.engine.utils.PreferenceHelper;

public abstract class SubscriberWithUI<T> extends DisposableObserver<T> {

    /**
     * -1 means "not set" for these three values, and they are passed to the dialog setters
     * unchanged.
     */
    private int customErrorTextResId = -1;
    private int headerVisibility = -1;
    private int buttonTextResId = -1;
    private BaseActivity context;
    private ErrorDialogType errorType;
    private ErrorDialog.OnRetryListener retryListener;

    public SubscriberWithUI(BaseActivity context,
                            int customErrorTextResId,
                            @Nullable ErrorDialog.OnRetryListener retryListener) {
        this(context, retryListener);
        this.customErrorTextResId = customErrorTextResId;
    }

    public SubscriberWithUI(BaseActivity context,
                            int customErrorTextResId,
                            @Nullable ErrorDialog.OnRetryListener retryListener,
                            int headerVisibility,
                            int buttonTextResId) {
        this(context, customErrorTextResId, retryListener);
        this.headerVisibility = headerVisibility;
        this.buttonTextResId = buttonTextResId;
    }

    public SubscriberWithUI(BaseActivity context,
                            @Nullable ErrorDialog.OnRetryListener retryListener) {
        // Constructors that take no error type use UNKNOWN.
        this(context, ErrorDialogType.UNKNOWN);
        this.retryListener = retryListener;
    }

    public SubscriberWithUI(BaseActivity context,
                            ErrorDialogType errorType) {
        this.context = context;
        this.errorType = errorType;
        // The loading dialog appears when this observer is constructed, not when it subscribes.
        context.showLoadingDialog();
        Log.d("subscriber", "SubscriberWithUI: " + context.getClass().getSimpleName());
    }

    public SubscriberWithUI(BaseActivity context,
                            ErrorDialogType errorType,
                            @Nullable ErrorDialog.OnRetryListener retryListener) {
        this(context, errorType);
        this.retryListener = retryListener;
    }

    @Override
    public void onComplete() {
        context.hideLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        context.hideLoadingDialog();
        e.printStackTrace();
        if (errorType == ErrorDialogType.NO_PLAY_SERVICES) {
            // For this error type the dialog is shown only while the preference asks for it;
            // otherwise the error is just printed.
            if (!PreferenceHelper.mustShowPlayServicesAlert()) {
                return;
            }
        }
        ErrorDialog dialog = new ErrorDialog(context, errorType);
        dialog.setOnRetryListener(retryListener);
        dialog.setHeaderVisibility(headerVisibility);
        dialog.setButtonText(buttonTextResId);
        dialog.setCustomErrorText(customErrorTextResId);
        dialog.show();
    }

    /**
     * Changes the error type the dialog will use if an error arrives later.
     */
    public void resetErrorType(ErrorDialogType errorType) {
        this.errorType = errorType;
    }
}
