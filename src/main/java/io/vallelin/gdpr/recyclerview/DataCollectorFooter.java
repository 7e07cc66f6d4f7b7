/*
 * Immutable holder for the message text shown in a footer row, which FooterViewHolder.render reads
 * through getLoadMoreMessage.
 */
package io.vallelin.gdpr.recyclerview;

public class DataCollectorFooter {
//----------------------------------------------------------------------------------------
    private final String loadMoreMessage;
//----------------------------------------------------------------------------------------
    public DataCollectorFooter(String loadMoreMessage) {
        // Stores the value as given, with no null check, so a null message reaches the footer's
        // text view.
        this.loadMoreMessage = loadMoreMessage;
    }
//----------------------------------------------------------------------------------------
    public String getLoadMoreMessage() {
        return loadMoreMessage;
    }
//----------------------------------------------------------------------------------------
}
