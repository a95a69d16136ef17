@file:JvmName("DefaultEncryptionKt")

package com.belvotro.sharelib.utils

//自定义标记，作为加密结果的前缀，用于识别已加密的值
var TAG = "encodeStr";
