/*
 * Exposes one Settings object for callers to read.
 */
package com.belvotro.sharelib.crash.setting

/**
 * 数据提供者
 * */
interface SettingsDataProvider {
    val settings: Settings
}
