/*
 * A no-op address callback that ignores the Address it receives.
 */
package com.midalio.anmo.order.viewmodel

import com.midalio.anmo.network.entities.user.Address

val DefaultAddressCallback: (bean: Address) -> Unit = {
}
