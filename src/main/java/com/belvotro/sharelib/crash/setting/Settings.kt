package com.belvotro.sharelib.crash.setting

/**
 * 配置
 * */
interface Settings
