/*
 * Holds per-month totals: two summed amounts and a remaining amount. The class is not a Room
 * @Entity.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.Ignore
import java.io.Serializable

data class RecordAndRevenueTable(
    var amonths:String = "",//2020-01
    var year:String = "",//年
    var month:String = "",//月 例如 01
    var record_sum:Long= 0,
    var revenue_sum:Long= 0,
    var leftMoney:Long= 0,
    //0省钱  1花销
    @Ignore val type:Int = 1,
    @Ignore var totalMoney:Long=0)
    :Serializable
