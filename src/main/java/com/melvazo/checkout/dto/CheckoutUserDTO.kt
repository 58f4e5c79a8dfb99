/*
 * Carries only an email address, and unknown JSON keys are ignored.
 */
package com.melvazo.checkout.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CheckoutUserDTO(var email: String)
