/*
 * Serializable order request: a string order id plus integer inventory id, sale price and user id.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class CreateOrderReq(
    var finalOrderId: String,
    var inventoryId: Int,
    var salePrice: Int,
    var userId: Int
) :
    Serializable
