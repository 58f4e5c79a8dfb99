/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package com.melvazo.analytics.AnalyticsLiterals

enum class SubCategories {
}
