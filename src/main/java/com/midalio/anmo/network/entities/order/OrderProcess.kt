/*
 * Lists the order stages as singleton objects, each holding an integer status: -1 for cancelled,
 * then 1 to 7 from awaiting payment to service finished.
 */
package com.midalio.anmo.network.entities.order

sealed class OrderProcess(val value: Int) {
    object Cancel :     OrderProcess(-1)
    object WaitPay :    OrderProcess( 1)
    object Pay :        OrderProcess( 2)
    object Receiving : OrderProcess( 3)
    object SetOff :     OrderProcess( 4)
    object Arrive :     OrderProcess( 5)
    object Service :    OrderProcess( 6)
    object ServiceFinish : OrderProcess(7)
}
