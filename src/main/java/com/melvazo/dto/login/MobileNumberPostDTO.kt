/*
 * Request body carrying a mobile number, serialized under the key mobile_number.
 */
package com.melvazo.dto.login

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class MobileNumberPostDTO(@field:JsonProperty("mobile_number") var mobileNumber: String) : PwItemBase()
