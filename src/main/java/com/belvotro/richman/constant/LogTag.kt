/*
 * Holds string prefixes that tag log messages for activity start and stop, ad timing, ad display
 * and clicks, WeChat entry and exit, and FetchAndGo events.
 */
package com.belvotro.richman.constant

/**
 * Each value ends in a colon and a space, so the logged detail can be appended directly after the
 * prefix.
 */
object LogTag{
    /**
     * 主Activity进入的Log前缀
     */
    val ACTIVITY_ENTER = "ACTIVITY_START : "

    /**
     * 主Activity离开的Log前缀
     */
    val ACTIVITY_STOP = "ACTIVITY_STOP : "

    /**
     * 广告展示背景色延迟展示记账界面时间
     */
    val ADS_BACKGROUND_TIME = "ADS_BACKGROUNDL_TIME : "

    /**
     * 广告展示时间
     */
    val ADS_INTERVAL_TIME = "ADS_INTERVAL_TIME : "

    /**
     * 头条广告展示
     */
    val ADS_TT_PRESENT = "ASD_TT_PRESENT : "

    /**
     * 广点通广告展示
     */
    val ADS_GDT_PRESENT = "ADS_GDT_PRESENT : "

    /**
     * 头条广告点击
     */
    val ADS_TT_CLICKED = "ADS_TT_CLICKED : "

    /**
     * 广点通广告点击
     */
    val ADS_GDT_CLICKED = "ADS_GDT_CLICKED : "

    /**
     * 进入WXENTRY时log
     */
    val WX_ENTRY = "WX_ENTRY : "

    /**
     * 跳转后退出微信
     */
    val WX_EXIT = "WX_EXIT : "
    /**
     * FetchAndGo相关
     */
    val FETCHGO_MESSAGE = "FETCHGO_MESSAGE : "
}
