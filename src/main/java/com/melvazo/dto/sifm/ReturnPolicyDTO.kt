/*
 * Wraps the ordered ReturnPolicy blocks that together make up the policy.
 */
package com.melvazo.dto.sifm

data class ReturnPolicyDTO(val sections: List<ReturnPolicy>)
