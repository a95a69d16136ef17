/*
 * Stateless date helpers built on the default-time-zone Calendar and SimpleDateFormat: they format
 * epoch milliseconds as strings, find month and day boundaries, count days and months, and split a
 * monthly budget by the days left. Each call creates its own Calendar or SimpleDateFormat, so no
 * formatter object is shared between calls. Checks against "now" format the timestamp and the
 * current time with one pattern and compare the strings. The budget methods feed
 * getLeftDaysByMonth and getDaysOfMonth into each other, and getTimeStep relies on getDiffTime,
 * which relies on getTheSameDayOfTheNextMonth.
 */
package com.belvotro.richman.util

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {

    fun parse(strDate: String): Date {
        // Uses the default locale; text that does not match yyyy-MM-dd makes parse throw
        // ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.parse(strDate)
    }


    fun getYearOfMonthOfDay(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
    }

    fun getYearOfMonth(time: Long): String {
        return SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(time))
    }

    fun getYearOfMonth(time: Long, pattern: String? = null): String {
        // A null or empty pattern falls back to yyyy-MM. A one-argument call resolves to the
        // overload above, because Kotlin prefers the candidate that needs no default values.
        return if (TextUtils.isEmpty(pattern)) SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(time)) else SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }

    fun getLeftDaysByMonth(): Int {
        val currentTime = System.currentTimeMillis()
        // getLastDayOfMonth keeps the current clock time and is read after currentTime, so the
        // difference is at least whole days. On the 28th of a 30-day month, toDays gives 2 and the
        // +1 counts today, giving 3.
        val days = getLastDayOfMonth() - currentTime
        val l = TimeUnit.MILLISECONDS.toDays(days)
        return (l + 1).toInt()
    }

    fun getLeftDaysByMonth(time: Long): Int {
        // The end point is the last day of the current month, whatever month time falls in, and
        // nothing is added for the starting day. A time after that end point gives a negative
        // result.
        val days = getLastDayOfMonth() - time
        val l = TimeUnit.MILLISECONDS.toDays(days)
        return l.toInt()
    }


    /**
     * 返回当月第一天
     */
    fun getFirstDayOfMonth(): Long {
        val cale = Calendar.getInstance()
        // Only the day changes; the time of day stays as it is now.
        cale.set(Calendar.DATE, 1)
        return cale.timeInMillis
    }

    /**
     * 返回当月最后一天
     */
    fun getLastDayOfMonth(): Long {
        val cale = Calendar.getInstance()
        // Moving to day 1 first stops the month add from clamping. From Feb 14 2024 the steps give
        // Feb 1, then Mar 1, then Feb 29. Starting from Jan 31, the add would clamp to Feb 29 and
        // the -1 would give Feb 28.
        cale.set(Calendar.DATE, 1)
        cale.add(Calendar.MONTH, 1)
        cale.add(Calendar.DAY_OF_MONTH, -1)
        return cale.timeInMillis
    }


    fun getLastMonth(): String {
        val lastMonth = Calendar.getInstance()
        lastMonth.add(Calendar.MONTH, -1)

        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(lastMonth.time)
    }

    /**
     * 返回当天的时间戳的开始时间，也就是凌晨0点的时间戳
     */
    fun getStartTimestamp(): Long {

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time
    }

    //返回的是明天凌晨0点的时间戳
    fun getEndTimestamp(): Long {

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Adding after truncating to midnight rolls over month and year ends, so Dec 31 gives Jan
        // 1 00:00 of the next year.
        calendar.add(Calendar.DATE, 1)
        return calendar.time.time
    }

    /**
     * 获取某个指定时间当月总共有多少天
     */
    fun getDaysOfMonth(date: Date): Int {
        val a = Calendar.getInstance()
        a.time = date

        // Counts the actual days of that month, for example 29 for February 2024.
        return a.getActualMaximum(Calendar.DAY_OF_MONTH)

    }

    /**
     * 根据时间戳获取月份
     */
    fun getMonthofDate(date: Long): Int {
        val c = Calendar.getInstance()
        c.timeInMillis = date
        // Calendar.MONTH is zero-based, so January gives 1.
        return c.get(Calendar.MONTH) + 1
    }

    fun getDistanceMonthForTime(startTime: Long, endTime: Long): Int {
        val end = getMonthofDate(endTime)
        val start = getMonthofDate(startTime)
        val startGetYearofDate = getYearofDate(startTime)
        // Counts months inclusively. From Nov 2023 to Feb 2024: (2 - 11 + 1) + (1 * 12) = 4. Two
        // times in the same month give 1.
        return ((end - start + 1) + ((getYearofDate(endTime) - startGetYearofDate) * 12))
    }

    /**
     * 根据时间戳获取年份
     */
    fun getYearofDate(date: Long): Int {
        val c = Calendar.getInstance()
        c.timeInMillis = date
        return c.get(Calendar.YEAR)
    }

    /**
     * 是否是这个月
     */
    fun isThisMonth(time: Long): Boolean {
        return isThisTime(time, "yyyy-MM")
    }

    fun isBiggerThanTen(time: Long): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val timeStr = sdf.format(time)
        // The last two characters of yyyy-MM-dd are the day of the month, so this is true from the
        // 10th onward.
        val substring = timeStr.substring(timeStr.length - 2)
        return Integer.parseInt(substring) >= 10
    }

    /**
     * 是否是同一个月
     */
    fun isSameMonth(time: Long, othertime: Long): Boolean {
        return isThisTime(time, othertime, "yyyy-MM")
    }

    /**
     * 是否是今年
     */
    fun isThisYear(time: Long): Boolean {
        return isThisTime(time, "yyyy")
    }

    /**
     * 从毫秒时间戳转换为格式化后的YYYY年MM月DD日
     */
    fun getYYYYMMDDString(time: Long): String {
        val year_month = SimpleDateFormat("yyyy年MM月dd日")
        return year_month.format(Date(time))
    }

    /**
     * 是否是今天
     */
    fun isToday(time: Long): Boolean {
        return isThisTime(time, "yyyy-MM-dd")
    }

    /**
     * return 返回格式如下
     * 1.今日  2.昨日  3.本年的  返回MM月dd日
     * 4.不是今年的   yyyy年MM月dd日
     */
    fun getRecordDateStringByDay(dateString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The parsed date falls at midnight; a malformed string throws ParseException.
        val date = sdf.parse(dateString)
        val isToday = isToday(date.time)
        val isYestoday = isYesterday(date.time)
        if (isToday) {
            return "今日"
        } else if (isYestoday) {
            return "昨日"
        } else {

            // Shadows the outer sdf that was used only for parsing.
            val sdf = if (isThisYear(date.time)) {
                SimpleDateFormat("MM月dd日")
            } else {
                SimpleDateFormat("yyyy年MM月dd日")
            }
            return sdf.format(date.time)
        }
    }

    fun getMonthStringForYYYY_MM(dateString: String): String {
        // "2024-03" gives "03"; a string with no hyphen throws IndexOutOfBoundsException.
        return dateString.split("-")[1]
    }

    /**
     * 是不是昨天
     */
    fun isYesterday(timestamp: Long): Boolean {
        val ca = Calendar.getInstance()
        // Truncates to midnight today and steps back one day. The timestamp is then truncated the
        // same way, so equality means the same calendar day.
        clearCalendar(ca, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)
        ca.add(Calendar.DATE, -1)
        val yesterdayInterval = ca.timeInMillis
        ca.timeInMillis = timestamp
        clearCalendar(ca, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)
        return yesterdayInterval == ca.timeInMillis
    }

    /**
     * 清除时间,毫秒.
     */
    private fun clearCalendar(c: Calendar, vararg fields: Int) {
        for (i in fields) {
            // Every field passed in is set to 0. Calendar recomputes the time only when it is next
            // read.
            c.set(i, 0)
        }
    }

    /**
     * 是否是这个时间
     *
     * @param time   毫秒时间戳
     * @param format 表达式
     */
    private fun isThisTime(time: Long, format: String): Boolean {

        //定义输出时间格式（表达式）

        val date = Date(time)
        val sdf = SimpleDateFormat(format)
        val str = sdf.format(date)

        val dateNow = Date()

        val sdfNow = SimpleDateFormat(format)
        val strNow = sdfNow.format(dateNow)

        // Two times match when they agree in every field the pattern shows, for example only the
        // year for yyyy.
        return str == strNow
    }


    /**
     * 是否是这个时间
     * @param format 表达式
     */
    private fun isThisTime(time: Long, othertime: Long, format: String): Boolean {

        //定义输出时间格式（表达式）

        val date = Date(time)
        val sdf = SimpleDateFormat(format)
        val str = sdf.format(date)

        val dateNow = Date(othertime)

        val sdfNow = SimpleDateFormat(format)
        val strNow = sdfNow.format(dateNow)

        return str == strNow
    }



    fun getCurrentMonthBudgetLeftMoney(cycleMoney: Double): Double {
        val leftDaysByMonth = DateUtil.getLeftDaysByMonth()
        val daysOfMonth = DateUtil.getDaysOfMonth(Date())
        // The monthly amount and the day count of the month go to CaluateUtils.div, and that
        // result goes to CaluateUtils.mul with the remaining days, which include today.
        val perDayMoney = CaluateUtils.div(cycleMoney, daysOfMonth.toDouble())
        return CaluateUtils.mul(perDayMoney, leftDaysByMonth.toDouble())
    }

    fun getCurrentMonthBudgetLeftMoney(cycleMoney: Long, time: Long): Double {
        val leftDaysByMonth = DateUtil.getLeftDaysByMonth(time)
        val daysOfMonth = DateUtil.getDaysOfMonth(Date(time))
        val bigDecimal = BigDecimal(cycleMoney)
        // Rounds the per-day share to one decimal place before multiplying. For 3000 over 31 days
        // this is 96.8, and 10 days left gives 968.0.
        val perDayMoney = bigDecimal.divide(BigDecimal(daysOfMonth), 1, BigDecimal.ROUND_HALF_UP)
        return perDayMoney.multiply(BigDecimal(leftDaysByMonth)).toDouble()
    }


    /**
     * 获取本月第一天
     *
     * @return
     */
    fun getMonthFirstDayTime(): Date {

        //当前日期
        val localDate = Calendar.getInstance()
        localDate.add(Calendar.MONTH, 0)
        //设置为1号,当前日期既为本月第一天
        localDate.set(Calendar.DAY_OF_MONTH, 1)

        // The time of day is unchanged, so this is day 1 at the current clock time.
        val time = localDate.timeInMillis
        return Date(time)
    }

    @Throws(Exception::class)
    fun getPreviousOrNextMonthsOfTheMonth(date: String, n: Int): String {
        val calendar = GregorianCalendar()
        val sdf = getDateFormat("yyyy-MM")
        // The yyyy-MM text parses to day 1 of that month at midnight. A negative n moves backward,
        // so "2024-01" with -2 gives "2023-11".
        calendar.time = sdf.parse(date)

        calendar.add(Calendar.MONTH, n)
        return sdf.format(calendar.time)
    }

    /**
     * @param date
     * @return 获取次月相同日期从毫秒时间戳
     */
    fun getTheSameDayOfTheNextMonth(date: Date): Long {
        // Calendar.add clamps to the shorter month, so Jan 31 2024 gives Feb 29 2024.
        return getPreviousOrNextMonthsOfDate(date, 1).time
    }

    fun getTimeStep(startTime: Long, endTime: Long): Long {
        // Divides the span by the length of the month-long step that begins at startTime, using
        // integer division. A 62-day span from Jan 15 over a 31-day step gives 2. A partial step
        // is dropped.
        return (endTime - startTime).div(getDiffTime(startTime))
    }


    /**
     * 计算statTime到下个月同一天的时间间隔
     * @return 返回开始时间和结束时间相差的毫秒数
     */
    fun getDiffTime(statTime: Long): Long {
        val endTime = getTheSameDayOfTheNextMonth(Date(statTime))
        // From Jan 31 2024 this is 29 days in milliseconds, because the next-month date is clamped
        // to Feb 29.
        return endTime - statTime
    }


    private fun getPreviousOrNextMonthsOfDate(date: Date, month: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, month)
        return calendar.time
    }


    private fun getDateFormat(pattern: String): DateFormat {
        return SimpleDateFormat(pattern)
    }


    /**
     * 计算dateStr到现在有几天
     */
    fun daysToNow(dateStr: String): Int {
        if (TextUtils.isEmpty(dateStr)) {
            return -1
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date
        try {
            date = simpleDateFormat.parse(dateStr)
        } catch (e: Exception) {
            return -1
        }

        // The division truncates toward zero, so 36 hours ago gives 1 and a future date gives a
        // negative count.
        return ((Date().time - date.time) / (24 * 60 * 60 * 1000)).toInt()
    }

    /**
     * 计算end与现在相差几天
     */
    fun daysBetween(end: String): Int {
        if (TextUtils.isEmpty(end)) {
            return -1
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date
        try {
            date = simpleDateFormat.parse(end)
        } catch (e: Exception) {
            return -1
        }

        // The order of the operands is the reverse of daysToNow, so a future date is positive. 47
        // hours ahead gives 1.
        return ((date.time - Date().time) / (24 * 60 * 60 * 1000)).toInt()
    }
}
