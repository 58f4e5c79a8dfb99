package com.melvazo.core.utilities

/**
 * The text as sent in Firebase event parameters (see StringUtils.formatForFirebaseEvents): lower
 * case with spaces and dashes turned into underscores; null or empty gives "none".
 */
fun String?.formatForFirebaseEvents(): String = StringUtils.formatForFirebaseEvents(this)
