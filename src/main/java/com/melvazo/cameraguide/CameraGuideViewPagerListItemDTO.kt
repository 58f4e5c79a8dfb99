/*
 * Pairs a camera guide caption with an image resource; Jackson skips unknown fields.
 */
package com.melvazo.cameraguide

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CameraGuideViewPagerListItemDTO(
    val itemText: String,
    val itemImage: Int )
