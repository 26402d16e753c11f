package com.midalio.anmo.base.entity.event

/** Asks the main screen to show the order tab at the given list index. */
class GotoOrderEvent(val index: Int)
