/*
 * Carries the picture ids for a bulk delete, starting empty, under the key picture_ids.
 */
package com.melvazo.dto.video

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class BulkDeletePicturePostDTO : PwItemBase() {

    @JsonProperty("picture_ids")
    val pictureIds: ArrayList<Int>? = arrayListOf()
}
