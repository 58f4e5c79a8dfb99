package com.melvazo.composeComponents.pictureSelectionModule

/**
 * Where a picture selection module is used; PictureSelectionModuleHelper keeps it. No source is
 * named by the callers yet.
 */
enum class PictureModuleSource
