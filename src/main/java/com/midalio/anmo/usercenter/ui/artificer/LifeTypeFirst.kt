/*
 * Layout chooser that returns the same layout id for every model and position.
 */
package com.midalio.anmo.usercenter.ui.artificer

import androidx.annotation.LayoutRes

class LifeTypeFirst(
    @LayoutRes private val layout: Int
) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int) = layout
}
