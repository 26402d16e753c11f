/*
 * Callback for a list of work cities that ignores the list and does nothing.
 */
package com.midalio.anmo.usercenter.ui.artificer

import com.midalio.anmo.network.entities.user.NetworkWorkCity

object EmptyCityListObserver : (List<NetworkWorkCity>) -> Unit {

    override fun invoke(t: List<NetworkWorkCity>) {}
}
