/*
 * Holds two nullable lists together: new-car version colors and active new-car versions.
 */
package com.melvazo.composeComponents.newcars.dataclass

import com.melvazo.dto.NewCarVersionColors
import com.melvazo.dto.newcar.NewCarVersionDTO

data class CarColorDetail(val colors: List<NewCarVersionColors>?, val activeVersions: List<NewCarVersionDTO>?)
