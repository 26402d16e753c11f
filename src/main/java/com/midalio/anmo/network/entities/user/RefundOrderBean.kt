/*
 * Wraps one page of refund results: paging counters plus a data list of RefundOrder items, each
 * read by Gson from its annotated key.
 */
package com.midalio.anmo.network.entities.user

import com.google.gson.annotations.SerializedName

data class RefundOrderBean(
	@SerializedName("total")
	val total: Int,
	@SerializedName("per_page")
	val perPage: Int,
	@SerializedName("current_page")
	val currentPage: Int,
	@SerializedName("last_page")
	val lastPage: Int,
	@SerializedName("agent_order_count")
	val agentOrderCount: Int,
	@SerializedName("data")
	val data: List<RefundOrder>
)
