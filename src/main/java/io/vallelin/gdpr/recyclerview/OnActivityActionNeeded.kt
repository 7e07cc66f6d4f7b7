/*
 * Contract that exposes the data collectors and counts of answered, unanswered and required
 * unanswered ones.
 */
package io.vallelin.gdpr.recyclerview

import io.vallelin.gdpr.DataCollector

interface OnActivityActionNeeded {

    val dataCollectors: Array<DataCollector>

    fun totalAnswered() : Int

    fun totalUnanswered() : Int

    fun totalUnansweredOfRequired() : Int
}
