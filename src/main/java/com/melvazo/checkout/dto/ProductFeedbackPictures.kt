/*
 * Wraps one picture value in a non-null string field that starts empty.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductFeedbackPictures() : PwItemBase() {

     var productFeedbackPictures: String = ""
}
