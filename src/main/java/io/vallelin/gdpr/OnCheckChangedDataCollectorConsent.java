/*
 * Callback that reports a change to a data collector's consent check, passing the collector and
 * its new checked state.
 */
package io.vallelin.gdpr;

public interface OnCheckChangedDataCollectorConsent {
//-------------------------------------------------------------------------------------------------
    void onCheckedChanged(DataCollector dataCollector, boolean isChecked);
//-------------------------------------------------------------------------------------------------
}
