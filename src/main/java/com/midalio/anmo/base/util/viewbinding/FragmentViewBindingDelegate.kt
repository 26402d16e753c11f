package com.midalio.anmo.base.util.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the view the fragment inflated through the binding's generated static bind(View), and binds
 * again when the fragment's view has been recreated.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        return bindingClass.getMethod("bind", View::class.java)
            .invoke(null, view)
            .let { bindingClass.cast(it)!! }
            .also { binding = it }
    }
}
