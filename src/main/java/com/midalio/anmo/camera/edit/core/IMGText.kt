package com.midalio.anmo.camera.edit.core

/**
 * Text to lay on the photo, in its colour.
 */
data class IMGText(val text: String, val color: Int)
