/*
 * One titled block of return-policy text, stored as ordered strings.
 */
package com.melvazo.dto.sifm

data class ReturnPolicy(val title: String, val content: List<String>)
