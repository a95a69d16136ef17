package com.belvotro.richman.util

import com.belvotro.richman.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar

/**
 * The month and day bounds that budgets, plans and the record list take from DateUtil.
 */
@RunWith(AppTestRunner::class)
class RulesTest {

    @Test
    fun monthBoundsFollowTheCalendar() {
        assertEquals(29, DateUtil.getDaysOfMonth(DateUtil.parse("2024-02-10")))
        assertEquals(28, DateUtil.getDaysOfMonth(DateUtil.parse("2023-02-10")))
        // November to February counts both ends, across the year.
        assertEquals(4, DateUtil.getDistanceMonthForTime(DateUtil.parse("2023-11-05").time, DateUtil.parse("2024-02-01").time))
        assertEquals("2024-01", DateUtil.getPreviousOrNextMonthsOfTheMonth("2023-12", 1))
        // The next month's same day stops at that month's end.
        assertEquals(DateUtil.parse("2024-02-29").time, DateUtil.getTheSameDayOfTheNextMonth(DateUtil.parse("2024-01-31")))
    }

    @Test
    fun dayBoundsOfTodayAndThisMonth() {
        val now = System.currentTimeMillis()
        assertEquals("今日", DateUtil.getRecordDateStringByDay(DateUtil.getYearOfMonthOfDay(now)))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.timeInMillis
        assertEquals("昨日", DateUtil.getRecordDateStringByDay(DateUtil.getYearOfMonthOfDay(yesterday)))

        val today = Calendar.getInstance()
        val daysAfterToday = today.getActualMaximum(Calendar.DAY_OF_MONTH) - today[Calendar.DAY_OF_MONTH]
        // Budgets spread what is left over the days left, today included.
        assertEquals(daysAfterToday + 1, DateUtil.getLeftDaysByMonth())
    }
}
