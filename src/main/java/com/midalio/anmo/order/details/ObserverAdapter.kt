/*
 * Wraps a function as a lifecycle Observer that passes each changed value straight to it.
 */
package com.midalio.anmo.order.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two observers are equal when they expose the same wrapped function, so wrapping one lambda
     * twice still matches.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && (other as? FunctionAdapter)?.getFunctionDelegate() == getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
