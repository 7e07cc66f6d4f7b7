/*
 * Holds the two strings a header row shows, the app name and the uses text.
 * HeaderViewHolder.render copies them into its two text views through the getters.
 */
package io.vallelin.gdpr.recyclerview;

public class DataCollectorHeader {
//----------------------------------------------------------------------------------------------------
	String dataCollectorHeaderAppName;
	/**
	 * Both fields are package-private and not final, so code in this package can change them after
	 * construction.
	 */
	String dataCollectorHeaderUses;
//----------------------------------------------------------------------------------------------------
	public DataCollectorHeader(String dataCollectorHeaderAppName, String dataCollectorHeaderUses) {
		this.dataCollectorHeaderAppName = dataCollectorHeaderAppName;
		this.dataCollectorHeaderUses = dataCollectorHeaderUses;
	}
//----------------------------------------------------------------------------------------------------
	public String getDataCollectorHeaderAppName() {
		return dataCollectorHeaderAppName;
	}

	public String getDataCollectorHeaderUses() {
		return dataCollectorHeaderUses;
	}
//----------------------------------------------------------------------------------------------------
}
