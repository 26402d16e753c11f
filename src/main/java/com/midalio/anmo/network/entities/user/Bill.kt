/*
 * Mutable base class for bill rows, with empty defaults.
 */
package com.midalio.anmo.network.entities.user

open class Bill() {
    var time: String = ""
    var bgType: Int = 0
}
