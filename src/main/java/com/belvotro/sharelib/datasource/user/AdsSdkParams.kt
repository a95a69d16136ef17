/*
 * Holds two ad SDK load flags, plus source, deal id and pattern values for a primary and a
 * secondary slot.
 */
package com.belvotro.sharelib.datasource.user

data class AdsSdkParams(
    var loadFirst:Boolean=true,
    var loadSecond:Boolean=true,
    var source:Int,
    var dealId:String,
    var pattern:Int,
    var subSource:Int,
    var subDealId:String,
    var subPattern:Int
)
