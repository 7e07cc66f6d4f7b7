/*
 * Binds a DataCollectorFooter to a footer row in a RecyclerView. The constructor finds the row's
 * text view once, and each call to render copies the footer's message into that view.
 */
package io.vallelin.gdpr.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.vallelin.gdpr.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {
//-----------------------------------------------------------------------------------------------------
	private final TextView loadMoreMessage;
//-----------------------------------------------------------------------------------------------------
	public FooterViewHolder(View itemView) {
		super(itemView);
		// Finds the view once, when the holder is created, so render only sets text. The layout
		// must have a TextView with id_load_more, or the cast fails or render later fails on null.
		loadMoreMessage = (TextView) itemView.findViewById(R.id.id_load_more);
	}
//-----------------------------------------------------------------------------------------------------
    public void render(DataCollectorFooter footer) {
        // A null footer fails here. A null message is passed on to setText as it is.
        String message = footer.getLoadMoreMessage();
        loadMoreMessage.setText(message);
    }
//-----------------------------------------------------------------------------------------------------
}
