/*
 * Declares a single hook that is called when a close control is clicked.
 */
package com.midalio.anmo.login.ui

interface Callbacks {
    fun onCloseClicked()
}
