package com.belvotro.richman.util

import java.math.BigDecimal
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Each Double goes through toString into BigDecimal, so the shortest decimal form is used. For
 * example add(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
 */
object CaluateUtils {

    /**
     * 提供精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    fun add(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.add(b2).toDouble()
    }


    /**
     * 提供精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toDouble()
    }

    /**
     * 提供精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    fun sub(v1: Long, v2: Long): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // The result is a Double, so differences beyond 2^53 lose precision.
        return b1.subtract(b2).toDouble()
    }

    /**
     * 提供精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    fun sub(v1: Double, v2: Long): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toDouble()
    }



    /**
     * 提供精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toDouble()
    }

    /**
     * 提供（相对）精确的除法运算，精确到小数点以后2位。
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    fun div(v1: Double, v2: Double): Double {
        return div(v1, v2, 2)
    }

    /**
     * 提供（相对）精确的除法运算，精确到小数点以后2位。
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    fun div(v1: Long, v2: Long): Double {
        return div(v1, v2, 2)
    }

    /**
     * 提供（相对）精确的除法运算，精确到小数点以后2位，以后的数字舍去。
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    fun div(v1: Double, v2: Int): Double {
        return div(v1, v2, 2)
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字五舍六入（ROUND_HALF_DOWN）。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    fun div(v1: Double, v2: Double, scale: Int): Double {
        // A scale of 0 is allowed. A zero divisor throws ArithmeticException.
        require(!(scale < 0)) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // ROUND_HALF_DOWN with scale 2: 1.005 becomes 1.00 and 1.006 becomes 1.01.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_DOWN).toDouble()
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字五舍六入（ROUND_HALF_DOWN）。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    fun div(v1: Long, v2: Long, scale: Int): Double {
        require(!(scale < 0)) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_DOWN).toDouble()
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字舍去。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    fun div(v1: Double, v2: Int, scale: Int): Double {
        require(!(scale < 0)) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // ROUND_DOWN truncates toward zero: 10.0 / 3 gives 3.33, and -10.0 / 3 gives -3.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).toDouble()
    }


    /**
     * Converts cents to a yuan string with exactly two decimals. For example 12345 gives "123.45"
     * and 100 gives "1.00".
     */
    fun displayMoney(money: Long): String {
        return BigDecimal.valueOf(CaluateUtils.div(money, 100)).setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString()
    }

    /**
     * Truncates rather than rounds: 12345.9 cents gives 123.459, which becomes "123.45".
     */
    fun displayMoney(money: Double): String {
        return BigDecimal.valueOf(CaluateUtils.div(money, 100)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
    }

    /**
     * 显示运算金额
     */
    fun displayCurrentMoney(money: String, scale: Int): String {
        // Throws NumberFormatException if money is not a decimal string. With scale 2, "1.235"
        // gives "1.23".
        return BigDecimal(money).setScale(scale, BigDecimal.ROUND_HALF_DOWN).toPlainString()
    }

    /**
     * 检查是否为数字
     */
    fun isNumeric(str: String?): Boolean {
        // Matches the empty string. Signs and a decimal point are rejected.
        val pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str);
        return isNum.matches()
    }

    fun timesOneHundred(value: String): Long {
        // Converts a yuan string to cents and drops anything past the second decimal: "12.345"
        // gives 1234. Non-numeric input throws.
        return BigDecimal(value).multiply(BigDecimal("100")).toLong()
    }

}
