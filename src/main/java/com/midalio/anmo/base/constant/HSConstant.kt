/*
 * String key names gathered in one object so callers share the same generic id, data, result and
 * type slots.
 */
package com.midalio.anmo.base.constant

object HSConstant {
    const val ID = "id"

    const val ID2 = "id2"
    const val ID3 = "id3"
    const val ID4 = "id4"
    const val ID5 = "id5"
    const val DATA = "data"
    const val DATA2 = "data2"
    const val DATA3 = "data3"
    const val RESULT = "result"

    const val TYPE = "type"

    const val CAPTURE_MODE = "CAPTURE_MODE"

    const val INPUT = "input"
}
