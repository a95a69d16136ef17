/*
 * Holds four ad screen wake-up condition values, each a mutable non-null String.
 */
package com.belvotro.sharelib.model

data class AdsConditionBean(
    var AD_SCREEN_WAKEUP_PLAN_COUNT: String,
    var AD_SCREEN_WAKEUP_REGISTER_DAY: String,
    var AD_SCREEN_WAKEUP_TALLY_COUNT: String,
    var AD_SCREEN_WAKEUP_TIME: String
)
