/*
 * Builds a request signature. It joins the method, path and app id into one string, hashes that
 * string with SHA-1 and encodes the 20-byte digest as single-line URL-safe Base64.
 */
package com.belvotro.richman.util.network;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名相关工具类
 */
public class SigUtils {
    /**
     * SHA1加密
     * @param data 数据源
     * @return
     */
    public static byte[] SHA1(byte[] data) {
        // Returns null when the platform offers no SHA-1 implementation.
        MessageDigest md;
        byte[] digest = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(data);
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * URL安全的BASE64编码
     * @param data 数据源
     * @return
     */
    public static String encryptBASE64(byte[] data) {
        // URL_SAFE uses '-' and '_' in place of '+' and '/'. Without NO_WRAP the output ends in a
        // newline, which the next line strips; '=' padding is kept.
        String encode = Base64.encodeToString(data, Base64.URL_SAFE);
        return encode.replaceAll("\r|\n", "").trim();
    }

    /**
     * BASE64signature编码
     * @param app_id 开发者id
     * @param request_method 请求方法
     * @param path 地址路径
     * @return
     */
    public static String toSignature(String app_id, String request_method, String path) {
        // For example ("7", "GET", "api/x") gives "GET&/api/x&app_id=7". A '/' is inserted before
        // path, so a path with a leading '/' ends up with two.
        String str = request_method.concat("&/").concat(path).concat("&").concat("app_id=" + app_id);
        // getBytes uses the platform default charset. The 20-byte digest encodes to 28 characters
        // ending in one '='.
        byte[] encode = SHA1(str.getBytes());
        String s = encryptBASE64(encode);
        return s;
    }
}
