/*
 * Shared (Int) -> Unit that ignores its argument and does nothing.
 */
package com.melvazo.composeComponents.pictureSelectionModule

internal val PictureSelectionModuleIntCallback: (Int) -> Unit = {}
