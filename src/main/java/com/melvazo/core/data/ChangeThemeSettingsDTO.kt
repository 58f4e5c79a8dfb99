package com.melvazo.core.data

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * The user's theme choice: follow the device setting, or force the dark or the light theme.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChangeThemeSettingsDTO : PwItem() {
    @JsonProperty("dark_theme")
    var darkTheme = false

    @JsonProperty("light_theme")
    var lightTheme = false

    @JsonProperty("device_setting")
    var deviceSetting = true
}
