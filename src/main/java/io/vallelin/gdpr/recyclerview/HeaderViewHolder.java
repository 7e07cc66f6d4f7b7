/*
 * Binds a DataCollectorHeader to a header row by finding two text views when the holder is
 * created. render then copies the header's app name and uses text into them.
 */
package io.vallelin.gdpr.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.vallelin.gdpr.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    final TextView textViewAppName;
    final TextView textViewUses;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        // Both ids must exist in the row layout as TextViews, or render fails later on a null
        // view.
        textViewAppName = (TextView) itemView.findViewById(R.id.id_header_text_view_app_name);
        textViewUses = (TextView) itemView.findViewById(R.id.id_header_text_view_uses);
    }

    public void render(DataCollectorHeader header) {
        textViewAppName.setText(header.getDataCollectorHeaderAppName());
        textViewUses.setText(header.getDataCollectorHeaderUses());
    }
}
