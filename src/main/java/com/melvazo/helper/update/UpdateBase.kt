package com.melvazo.helper.update

/**
 * Base of the data update helpers that background work runs: each one downloads one data file and
 * loads it into the local database in startUpdate(). The tag names the update in logs.
 */
abstract class UpdateBase(val tag: String) {

    abstract fun startUpdate()
}
