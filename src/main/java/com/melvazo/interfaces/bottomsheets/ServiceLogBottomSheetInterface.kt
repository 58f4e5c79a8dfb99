/*
 * Host operations for a service log sheet: delete a log by ID, and load more logs for a slug from
 * an offset.
 */
package com.melvazo.interfaces.bottomsheets

interface ServiceLogBottomSheetInterface {
    fun deleteServiceLog(logID:Int)
    fun loadRemainingLogs(urlSlug: String, offset: Int)
}
