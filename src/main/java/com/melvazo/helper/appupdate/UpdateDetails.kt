/*
 * The parsed update config: the newest version code plus the rules for each targeted version.
 */
package com.melvazo.helper.appupdate

data class UpdateDetails (
    val latest_app_version : Int,
    val targeted_app_versions: List<TargetedAppVersions>,
)
