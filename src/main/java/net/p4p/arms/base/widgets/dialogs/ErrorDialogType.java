package net.p4p.arms.base.widgets.dialogs;

import net.p4p.arms.R;

/**
 * The kinds of error the error dialog tells of, each with its message.
 */
public enum ErrorDialogType {
    UNKNOWN(R.string.error_unknown),
    NO_INTERNET(R.string.error_no_internet),
    NO_PLAY_SERVICES(R.string.error_no_play_services);

    private final int messageResId;

    ErrorDialogType(int messageResId) {
        this.messageResId = messageResId;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
