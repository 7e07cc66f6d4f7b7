package io.vallelin.gdpr.recyclerview;

import io.vallelin.gdpr.DataCollector;

/**
 * Hook where a user's choice for a data collector is processed.
 */
public interface OnAcceptRejectListener {
//---------------------------------------------------------------------------------------------------------------
    void onUserChoice(DataCollector dataCollector);
//---------------------------------------------------------------------------------------------------------------
}
