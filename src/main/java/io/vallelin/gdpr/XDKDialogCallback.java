/*
 * Callback with two notifications: one when a dialog is shown and one when it is not.
 */
package io.vallelin.gdpr;

public interface XDKDialogCallback {
//-------------------------------------------------------------------------------------------------
    void dialogNotShown();
    void dialogShown();
//-------------------------------------------------------------------------------------------------
}
