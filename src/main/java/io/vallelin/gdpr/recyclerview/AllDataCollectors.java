/*
 * Wraps a list of data collectors in a field that only this package can see. The constructor
 * stores the reference it is given, so the initial empty ArrayList is replaced and later changes
 * to the caller's list show through this object.
 */
package io.vallelin.gdpr.recyclerview;

import io.vallelin.gdpr.DataCollector;

import java.util.ArrayList;
import java.util.List;

public class AllDataCollectors {
//--------------------------------------------------------------------------------------------------
	List<DataCollector> dataCollectorList = new ArrayList<>();
//--------------------------------------------------------------------------------------------------
	public AllDataCollectors(List<DataCollector> dataCollectorList) {
		this.dataCollectorList = dataCollectorList;
	}
//--------------------------------------------------------------------------------------------------
}
