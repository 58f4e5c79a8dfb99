/*
 * One update rule: the installed version code it targets and whether updating is forced or
 * recommended.
 */
package com.melvazo.helper.appupdate

data class TargetedAppVersions (
    val targeted_app_version: Int,
    val update_required_forced : Boolean,
    val update_required_recomended: Boolean
)
