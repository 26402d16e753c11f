/*
 * Renders one Midalio as JSON-like text; only coach_id is quoted, e.g. artisanId 7, serviceId 3,
 * num 2 gives {"coach_id": "7", "service_id": 3, "num": 2 }.
 */
package com.midalio.anmo.order.ui

import com.midalio.anmo.network.entities.order.Midalio

private object GoodsPayloadFormatterTwo : Function1<Midalio, CharSequence> {
    override fun invoke(goods: Midalio): CharSequence {
        return """{"coach_id": "${goods.artisanId}", "service_id": ${goods.serviceId}, "num": ${goods.num} }"""
    }
}
