/*
 * Returns its fixed layout id, whatever the two arguments are.
 */
package com.midalio.anmo.order.details

internal class ProcessTypeOne(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
