/*
 * Immutable holder for a share's summary, title and url.
 */
package com.midalio.anmo.base.entity

data class ShareResult(val summary: String, val title: String, val url: String)
