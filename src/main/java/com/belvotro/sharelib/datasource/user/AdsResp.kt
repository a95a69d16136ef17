/*
 * Holds one ad record as mutable fields, including parallel groups of pattern, deal id and source
 * values, and can be written with Java serialization.
 */
package com.belvotro.sharelib.datasource.user

import java.io.Serializable

/**
 * Serialization writes every field, so Position must also be Serializable or writing fails; the
 * generated equals and hashCode compare the two link arrays by reference, not by content.
 */
data class AdsResp(
        var ab_ad_pattern: Int,
        var ab_deal_id: String,
        var ab_source: Int,
        var ad_id: String,
        var ad_pattern: Int,
        var ad_place: String,
        var ad_user_avatar: String,
        var ad_user_name: String,
        var deal_id: String,
        var deep_link: String,
        var fth_ad_pattern: Int,
        var fth_deal_id: String,
        var fth_source: Int,
        var id: Int,
        var monitor_click_links: Array<String>,
        var monitor_expose_links: Array<String>,
        var picture: String,
        var picture_height: Int,
        var picture_width: Int,
        var position: Position,
        var source: Int,
        var sub_a_pattern: Int,
        var sub_deal_id: String,
        var sub_source: Int,
        var target: String,
        var thd_ad_pattern: Int,
        var thd_deal_id: String,
        var thd_source: Int,
        var title: String
) : Serializable
