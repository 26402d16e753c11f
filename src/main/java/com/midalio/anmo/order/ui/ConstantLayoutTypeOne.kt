/*
 * Returns the layout fixed at construction, ignoring model and position.
 */
package com.midalio.anmo.order.ui

class ConstantLayoutTypeOne(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
