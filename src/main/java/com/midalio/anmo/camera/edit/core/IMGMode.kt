package com.midalio.anmo.camera.edit.core

/**
 * What a touch on the photo does: nothing, draw, place a sticker, paint mosaic, pick the crop,
 * or draw a circle, a box or an arrow.
 */
enum class IMGMode {
    NONE,
    DOODLE,
    IMAGE,
    MOSAIC,
    CLIP,
    ROUND,
    BOX,
    ARROW
}
