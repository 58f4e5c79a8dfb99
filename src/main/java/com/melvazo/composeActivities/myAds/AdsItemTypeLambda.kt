/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.melvazo.composeActivities.myAds

object AdsItemTypeLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
