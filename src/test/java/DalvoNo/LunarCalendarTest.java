/*
 * Pins LunarCalendar's results to known dates. It covers lunar conversion around lunar new year
 * and a leap month, Julian day numbers across the 1582 calendar change, stem and branch names,
 * holiday lookup, month lengths and auspicious hours.
 */
package DalvoNo;

import static org.junit.Assert.*;

import org.junit.Test;

public class LunarCalendarTest {
    private static void assertLunar(int day, int month, int year, short[] lunar) {
        assertArrayEquals(new short[] {(short) day, (short) month, (short) year}, lunar);
    }

    @Test
    public void solarToLunarAcrossNewYearAndLeapMonth() {
        // 10 February 2024 is lunar new year, so the day before closes lunar year 2023 on day 30
        // of month 12.
        assertLunar(1, 1, 2024, LunarCalendar.solarToLunar(10, 2, 2024, 7.0));
        assertLunar(30, 12, 2023, LunarCalendar.solarToLunar(9, 2, 2024, 7.0));
        assertLunar(25, 11, 1999, LunarCalendar.solarToLunar(1, 1, 2000, 7.0));
        // 2023 repeats its second month: the month after the leap month is the third.
        assertLunar(30, 2, 2023, LunarCalendar.solarToLunar(21, 3, 2023, 7.0));
        assertLunar(1, 2, 2023, LunarCalendar.solarToLunar(22, 3, 2023, 7.0));
        assertLunar(1, 3, 2023, LunarCalendar.solarToLunar(20, 4, 2023, 7.0));
    }

    @Test
    public void julianDayUsesTheJulianCalendarBefore1582() {
        // 4 and 15 October 1582 are consecutive days across the calendar change, so their Julian
        // day numbers differ by one.
        assertEquals(2451545, LunarCalendar.julianDay(1, 1, 2000));
        assertEquals(2299161, LunarCalendar.julianDay(15, 10, 1582));
        assertEquals(2299160, LunarCalendar.julianDay(4, 10, 1582));
    }

    @Test
    public void stemsAndBranchesOfDayMonthAndYear() {
        assertArrayEquals(new String[] {"M\u1eadu", "Ng\u1ecd"}, LunarCalendar.dayCanChi(1, 1, 2000));
        assertArrayEquals(new String[] {"K\u1ef7", "M\u00e3o"}, LunarCalendar.yearCanChi(1, 1, 2000));
        assertArrayEquals(new String[] {"Gi\u00e1p", "Th\u00ecn"}, LunarCalendar.yearCanChi(10, 2, 2024));
        assertArrayEquals(new String[] {"B\u00ednh", "D\u1ea7n"}, LunarCalendar.monthCanChi(10, 2, 2024));
        // Hours fall into two-hour branches, with the first spanning 23 and 0. Hour 24 is out of
        // range and gives null.
        assertEquals("T\u00fd", LunarCalendar.hourBranch(23));
        assertEquals("T\u00fd", LunarCalendar.hourBranch(0));
        assertEquals("S\u1eedu", LunarCalendar.hourBranch(1));
        assertEquals("H\u1ee3i", LunarCalendar.hourBranch(22));
        assertEquals("Ng\u1ecd", LunarCalendar.hourBranch(12));
        assertNull(LunarCalendar.hourBranch(24));
    }

    @Test
    public void lunarHolidaysWinOverSolarOnes() {
        assertEquals(CalendarConstants.holidays[21], LunarCalendar.specialDayName(10, 2, 2024));
        assertEquals(CalendarConstants.holidays[21], LunarCalendar.specialDayName(12, 2, 2024));
        assertEquals(CalendarConstants.holidays[2], LunarCalendar.specialDayName(14, 2, 2024));
        assertEquals(CalendarConstants.holidays[19], LunarCalendar.specialDayName(17, 9, 2024));
        assertEquals(CalendarConstants.holidays[11], LunarCalendar.specialDayName(2, 9, 2024));
        assertNull(LunarCalendar.specialDayName(13, 2, 2024));
    }

    @Test
    public void daysInMonthFollowsTheLeapYearRule() {
        assertEquals(29, LunarCalendar.daysInMonth(2, 2000));
        assertEquals(28, LunarCalendar.daysInMonth(2, 1900));
        assertEquals(29, LunarCalendar.daysInMonth(2, 2024));
        assertEquals(30, LunarCalendar.daysInMonth(4, 2023));
        // A month outside 1 to 12 gives 1 rather than throwing.
        assertEquals(1, LunarCalendar.daysInMonth(13, 2023));
    }

    @Test
    public void auspiciousHoursOfATyDay() {
        // 7 January 2000 is a Ty day: its good hours are Ty, Suu, Mao, Ngo, Than and Dau.
        assertEquals("T\u00fd", LunarCalendar.dayCanChi(7, 1, 2000)[1]);
        // The index is the branch number, 0 for the first branch through 11 for the last, in the
        // order hourBranch uses: index 6 is the branch of hour 12.
        boolean[] expected = {true, true, false, true, false, false, true, false, true, true, false, false};
        for (int hour = 0; hour < 12; ++hour) {
            assertEquals(expected[hour], LunarCalendar.isAuspiciousHour(7, 1, 2000, hour));
        }
    }
}
