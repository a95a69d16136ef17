/*
 * Defines the pluggable string encode and decode contract, with isEncoded telling callers whether
 * decode applies.
 */
package com.belvotro.sharelib.utils

/**
 * class EncryptionHook
 * 加解密方法
 */
interface EncryptionHook {

    fun encode(str: String): String

    /**
     *  解密，用于反向还原
     */
    fun decode(encodeStr: String): String

    /**
     *  判断加密
     */
    fun isEncoded(str: String): Boolean
}
