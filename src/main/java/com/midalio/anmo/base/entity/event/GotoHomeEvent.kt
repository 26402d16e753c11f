package com.midalio.anmo.base.entity.event

/** Asks the main screen to show its home tab. */
class GotoHomeEvent
