/*
 * Reversibly encodes strings as Base64 behind the shared TAG prefix, and recognises encoded values
 * by that prefix. For non-empty text decode reverses encode, and an empty string maps to an empty
 * string both ways.
 */
package com.belvotro.sharelib.utils

import android.text.TextUtils
import android.util.Base64

/**
 * class DefaultEncryption
 * 默认的加解密实现类
 */
class DefaultEncryption : EncryptionHook {
    override fun encode(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        // With DEFAULT flags the output ends in a newline, so "ab" becomes TAG followed by "YWI="
        // and a newline; the decoder skips that whitespace.
        val encode = Base64.encode(str.toByteArray(), Base64.DEFAULT)
        if (encode == null) {
            throw RuntimeException("values can not encode user")
        }
        return TAG + String(encode)
    }

    override fun decode(encodeStr: String): String {
        if (TextUtils.isEmpty(encodeStr)) {
            return ""
        }
        if (!isEncoded(encodeStr)) {
            throw RuntimeException("encodeStr must be encode value")
        }
        if (encodeStr.length < TAG.length) {
            throw RuntimeException("values len error")
        }
        // A value that is exactly TAG leaves nothing to decode and is rejected below.
        val pre = encodeStr.substring(TAG.length)
        if (TextUtils.isEmpty(pre)) {
            throw RuntimeException("values can not pre decode user")
        }
        val decode = Base64.decode(pre, Base64.DEFAULT)
        if (decode == null) {
            throw RuntimeException("values can not decode user")
        }
        return String(decode)
    }

    /**
     * TAG is a mutable top-level var, so changing it makes previously encoded values fail this
     * check and be refused by decode.
     */
    override fun isEncoded(str: String): Boolean {
        return if (TextUtils.isEmpty(str)) {
            false
        } else str.startsWith(TAG)
    }
}
