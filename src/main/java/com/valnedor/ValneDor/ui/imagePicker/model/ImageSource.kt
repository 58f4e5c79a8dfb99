/*
 * Image sources for the picker, each tied to a fixed integer code.
 */
package com.valnedor.ValneDor.ui.imagePicker.model

enum class ImageSource(val source: Int) {
    GALLERY(1),
    CAMERA(2),
    DUM(3)
}
