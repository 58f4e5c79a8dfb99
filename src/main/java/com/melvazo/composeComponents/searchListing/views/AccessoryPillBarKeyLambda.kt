/*
 * Builds a lazy-item key by joining the record's model id and index with an underscore; for
 * example, id 7 at index 3 gives "7_3".
 */
package com.melvazo.composeComponents.searchListing.views

import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.interfaces.selection.ISelectionListRecord

object AccessoryPillBarKeyLambda: Function2<Int,ISelectionListRecord, Any> {
    override fun invoke(
        i: Int,
        item: ISelectionListRecord
    ): Any = "${(item as AccessoryAdInformationForSearch).model.id}_$i"
}
