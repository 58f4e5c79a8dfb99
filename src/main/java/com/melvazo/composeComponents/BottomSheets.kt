package com.melvazo.composeComponents

/**
 * Kind of the modal bottom sheet: a rating/feedback sheet or a plain informative one.
 */
enum class BottomSheets {
    FeedBack,
    Informative
}
