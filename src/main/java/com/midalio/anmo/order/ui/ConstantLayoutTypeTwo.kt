/*
 * Gives every model and position the same layout Int passed in.
 */
package com.midalio.anmo.order.ui

class ConstantLayoutTypeTwo(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
