/*
 * Jackson-mapped theme choice with three flags: dark and light default to false, and device
 * setting to true; unknown JSON keys are ignored.
 */
package com.melvazo.dto

import com.melvazo.dto.base.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ChangeThemeSettingsDTO : PwItem() {
    @JsonProperty("dark_theme")
    var darkTheme = false

    @JsonProperty("light_theme")
    var lightTheme = false

    @JsonProperty("device_setting")
    var deviceSetting = true
}
