package com.midalio.anmo.order.details

// Names OrderDetailsScene gives its list handlers
internal typealias GoodsOnBind = OrderGoodsBinder

internal typealias ProcessOnBind = ProcessBinder

internal typealias ProcessPictureClick = ProcessImageClick
