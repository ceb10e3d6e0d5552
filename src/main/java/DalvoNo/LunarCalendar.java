package DalvoNo;

public final class LunarCalendar
{
    /**
     * There are 6 rows, one per pair of day branches six apart, and 12 columns, one per two-hour
     * period. A 1 marks an auspicious hour.
     */
    private static final byte[][] leapMonthTable;
    
    static {
        leapMonthTable = new byte[][] { { 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0 }, { 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0 }, { 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1 }, { 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1 }, { 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0 }, { 0, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1 } };
    }
    
    /**
     * Day n, month n2, year n3. A result below 2299161 is recomputed with the Julian-calendar
     * rule. For example, 1/1/2000 gives a=1, y=6799, m=10, so 1+306+2481635+1699-67+16-32045 =
     * 2451545.
     */
    public static int julianDay(final int n, final int n2, final int n3) {
        // a is 1 only for January and February, so the count starts in March and the leap day
        // falls at the end of the counted year.
        final int n4 = (14 - n2) / 12;
        final int n5 = n3 + 4800 - n4;
        final int n6 = n2 + 12 * n4 - 3;
        final int n7 = n + (153 * n6 + 2) / 5 + 365 * n5 + n5 / 4 - n5 / 100 + n5 / 400 - 32045;
        if (n7 < 2299161) {
            return n + (153 * n6 + 2) / 5 + 365 * n5 + n5 / 4 - 32083;
        }
        return n7;
    }
    
    // Julian day of the n-th new moon, shifted by the given time zone offset in hours
    private static int newMoonDay(final int n, final double n2) {
        // n3 is n in Julian centuries, at 1236.85 lunations per century. 0.017453292519943295
        // converts degrees to radians.
        final double n3 = n / 1236.85;
        final double n4 = n3 * n3;
        final double n5 = n3 * n4;
        double n6 = 2415020.75933 + 29.53058868 * n + 1.178E-4 * n4 - 1.55E-7 * n5 + 3.3E-4 * Math.sin((166.56 + 132.87 * n3 - 0.009173 * n4) * 0.017453292519943295);
        final double n7 = 359.2242 + 29.10535608 * n - 3.33E-5 * n4 - 3.47E-6 * n5;
        final double n8 = 306.0253 + 385.81691806 * n + 0.0107306 * n4 + 1.236E-5 * n5;
        final double n9 = 21.2964 + 390.67050646 * n - 0.0016528 * n4 - 2.39E-6 * n5;
        final double n10 = n6 + ((0.1734 - 3.93E-4 * n3) * Math.sin(n7 * 0.017453292519943295) + 0.0021 * Math.sin(2.0 * n7 * 0.017453292519943295) - 0.4068 * Math.sin(n8 * 0.017453292519943295) + 0.0161 * Math.sin(2.0 * n8 * 0.017453292519943295) - 4.0E-4 * Math.sin(n8 * 0.05235987755982989) + 0.0104 * Math.sin(2.0 * n9 * 0.017453292519943295) - 0.0051 * Math.sin((n7 + n8) * 0.017453292519943295) - 0.0074 * Math.sin((n7 - n8) * 0.017453292519943295) + 4.0E-4 * Math.sin((2.0 * n9 + n7) * 0.017453292519943295) - 4.0E-4 * Math.sin((2.0 * n9 - n7) * 0.017453292519943295) - 6.0E-4 * Math.sin((2.0 * n9 + n8) * 0.017453292519943295) + 0.001 * Math.sin((2.0 * n9 - n8) * 0.017453292519943295) + 5.0E-4 * Math.sin((2.0 * n8 + n7) * 0.017453292519943295));
        double n11;
        // The subtracted correction uses a different polynomial when n3 < -11, meaning more than
        // 11 centuries before the epoch.
        if (n3 < -11.0) {
            n11 = 0.001 + 8.39E-4 * n3 + 2.261E-4 * n4 - 8.45E-6 * n5 - 8.1E-8 * n3 * n5;
        }
        else {
            n11 = -2.78E-4 + 2.65E-4 * n3 + 2.62E-4 * n4;
        }
        // Adding n2/24 moves the instant to local time. The +0.5 with floor turns it into a whole
        // Julian day number.
        return (int)Math.floor(n10 - n11 + 0.5 + n2 / 24.0);
    }
    
    // Sun longitude in degrees [0, 360) at the start of the given Julian day
    private static double sunLongitude(final int n, final double n2) {
        // n - 0.5 is the start of the day. Subtracting the zone offset gives UT, and the result is
        // counted in centuries from 2451545.0.
        final double n3 = (n - 0.5 - n2 / 24.0 - 2451545.0) / 36525.0;
        final double n4 = n3 * n3;
        final double n5 = 280.46645 + 36000.76983 * n3 + 3.032E-4 * n4 + ((1.9146 - 0.004817 * n3 - 1.4E-5 * n4) * Math.sin((357.5291 + 35999.0503 * n3 - 1.559E-4 * n4 - 4.8E-7 * n3 * n4) * 0.017453292519943295) + (0.019993 - 1.01E-4 * n3) * Math.sin((357.5291 + 35999.0503 * n3 - 1.559E-4 * n4 - 4.8E-7 * n3 * n4) * 2.0 * 0.017453292519943295) + 0.00029 * Math.sin((357.5291 + 35999.0503 * n3 - 1.559E-4 * n4 - 4.8E-7 * n3 * n4) * 0.05235987755982989));
        // This wraps into [0, 360). For example, 370 becomes 10 and -10 becomes 350.
        return n5 - 360 * (int)Math.floor(n5 / 360.0);
    }
    
    // Julian day on which the 11th lunar month of the given year begins
    private static int lunarMonthStart(final int n, final double n2) {
        // This counts the new moons up to 31 December of year n.
        final int n3 = (int)Math.floor((julianDay(31, 12, n) - 2415021.076998695) / 29.530588853);
        int n4 = newMoonDay(n3, n2);
        // A 30-degree sector of 9 or more means that new moon already follows the 270-degree
        // point. Month 11 must start on or before it, so the previous new moon is used.
        if ((int)Math.floor(sunLongitude(n4, n2) / 30.0) >= 9) {
            n4 = newMoonDay(n3 - 1, n2);
        }
        return n4;
    }
    
    // Returns { lunar day, lunar month, lunar year }
    public static short[] solarToLunar(final int n, final int n2, final int n3, final double n4) {
        final int julianDay = julianDay(n, n2, n3);
        final int n5 = (int)Math.floor((julianDay - 2415021.076998695) / 29.530588853);
        // Try the next new moon first. If it is after the date, the current one is used, so n6 is
        // the first day of the date's month.
        int n6 = newMoonDay(n5 + 1, n4);
        if (n6 > julianDay) {
            n6 = newMoonDay(n5, n4);
        }
        int n7 = lunarMonthStart(n3, n4);
        int nextStart = n7;
        int n8;
        // In either branch, [n7, nextStart) are the starts of month 11 that bracket the date. n8
        // is the lunar year, adjusted later.
        if (n7 >= n6) {
            n8 = n3;
            n7 = lunarMonthStart(n3 - 1, n4);
        }
        else {
            n8 = n3 + 1;
            nextStart = lunarMonthStart(n8, n4);
        }
        // The lunar day is 1 on the day of the new moon itself.
        final int n9 = julianDay - n6 + 1;
        // These are whole months since month 11. Months are 29 or 30 days, so dividing by 29 still
        // gives the count.
        final int n10 = (int)Math.floor((n6 - n7) / 29);
        // Offset 0 is month 11.
        int n11 = n10 + 11;
        // A lunar year with 13 months: find the leap month
        if (nextStart - n7 > 365) {
            final int n12 = (int)Math.floor(0.5 + (n7 - 2415021.076998695) / 29.530588853);
            int i = 1;
            // The leap month is the first one whose start stays in the same 30-degree sun sector
            // as the previous start. The search stops at 14.
            int floor = (int)Math.floor(sunLongitude(newMoonDay(n12 + 1, n4), n4) / 30.0);
            int last;
            do {
                last = floor;
                i++;
            } while ((floor = (int)Math.floor(sunLongitude(newMoonDay(n12 + i, n4), n4) / 30.0)) != last && i < 14);
            // Months from the leap month onward are numbered one lower.
            if (n10 >= i - 1) {
                n11 = n10 + 10;
            }
        }
        // This wraps month numbers. For example, offset 3 gives 14, which becomes 2.
        if (n11 > 12) {
            n11 -= 12;
        }
        // Months 11 and 12 at a small offset lie before the lunar new year, so they belong to the
        // previous lunar year.
        if (n11 >= 11 && n10 < 4) {
            n8--;
        }
        return new short[] { (short)n9, (short)n11, (short)n8 };
    }
    
    private static boolean isLeapYear(final int n) {
        return (n % 4 == 0 && n % 100 != 0) || n % 400 == 0;
    }
    
    /**
     * Month n, year n2. Any month outside 1 to 12 yields 1.
     */
    public static byte daysInMonth(final int n, final int n2) {
        if (!isLeapYear(n2)) {
            if (n == 1 || n == 3 || n == 5 || n == 7 || n == 8 || n == 10 || n == 12) {
                return 31;
            }
            if (n == 4 || n == 6 || n == 9 || n == 11) {
                return 30;
            }
            if (n == 2) {
                return 28;
            }
        }
        else if (isLeapYear(n2)) {
            if (n == 1 || n == 3 || n == 5 || n == 7 || n == 8 || n == 10 || n == 12) {
                return 31;
            }
            if (n == 4 || n == 6 || n == 9 || n == 11) {
                return 30;
            }
            if (n == 2) {
                return 29;
            }
        }
        return 1;
    }
    
    public static String hourBranch(final int n) {
        // Branch 0 spans 23:00 to 00:59, and each later branch covers two hours. Any hour outside
        // 0 to 23 returns null.
        if (n == 23 || n == 0) {
            return CalendarConstants.branchOrder[0];
        }
        if (n > 0 && n <= 2) {
            return CalendarConstants.branchOrder[1];
        }
        if (n > 2 && n <= 4) {
            return CalendarConstants.branchOrder[2];
        }
        if (n > 4 && n <= 6) {
            return CalendarConstants.branchOrder[3];
        }
        if (n > 6 && n <= 8) {
            return CalendarConstants.branchOrder[4];
        }
        if (n > 8 && n <= 10) {
            return CalendarConstants.branchOrder[5];
        }
        if (n > 10 && n <= 12) {
            return CalendarConstants.branchOrder[6];
        }
        if (n > 12 && n <= 14) {
            return CalendarConstants.branchOrder[7];
        }
        if (n > 14 && n <= 16) {
            return CalendarConstants.branchOrder[8];
        }
        if (n > 16 && n <= 18) {
            return CalendarConstants.branchOrder[9];
        }
        if (n > 18 && n <= 20) {
            return CalendarConstants.branchOrder[10];
        }
        if (n > 20 && n <= 22) {
            return CalendarConstants.branchOrder[11];
        }
        return null;
    }
    
    public static String[] dayCanChi(final int n, final int n2, final int n3) {
        final int julianDay = julianDay(n, n2, n3);
        // Both indexes come from the Julian day of this exact date. For example, 2451545 gives
        // stem 4 and branch 4.
        return new String[] { CalendarConstants.heavenlyStems[(julianDay + 9) % 10], CalendarConstants.earthlyBranches[(julianDay + 11) % 12] };
    }
    
    public static String[] monthCanChi(final int n, final int n2, final int n3) {
        final short[] solarToLunar = solarToLunar(n, n2, n3, 7.0);
        // The stem index uses 12 × lunar year + lunar month + 3. The branch index is the lunar
        // month minus one.
        return new String[] { CalendarConstants.heavenlyStems[(12 * solarToLunar[2] + solarToLunar[1] + 3) % 10], CalendarConstants.earthlyBranches[solarToLunar[1] - 1] };
    }
    
    public static String[] yearCanChi(final int n, final int n2, final int n3) {
        final short[] solarToLunar = solarToLunar(n, n2, n3, 7.0);
        // Both indexes use the lunar year. For example, lunar year 2000 gives stem 6 and
        // branchOrder 4.
        return new String[] { CalendarConstants.heavenlyStems[(solarToLunar[2] + 6) % 10], CalendarConstants.branchOrder[(solarToLunar[2] + 8) % 12] };
    }
    
    public static String happinessDirection(final int n, final int n2, final int n3) {
        // This uses the same day index as the stem in dayCanChi. null results only when jd+9 is
        // negative, because % then goes negative.
        switch ((julianDay(n, n2, n3) + 9) % 10) {
            case 0:
            case 5: {
                return "Hỷ Thần: Đông Bắc";
            }
            case 1:
            case 6: {
                return "Hỷ Thần: Tây Bắc";
            }
            case 2:
            case 7: {
                return "Hỷ Thần: Tây Nam";
            }
            case 3:
            case 8: {
                return "Hỷ Thần: Chính Nam";
            }
            case 4:
            case 9: {
                return "Hỷ Thần: Đông Nam";
            }
            default: {
                return null;
            }
        }
    }
    
    public static String wealthDirection(final int n, final int n2, final int n3) {
        switch ((julianDay(n, n2, n3) + 9) % 10) {
            case 0:
            case 1: {
                return "Tài Thần: Đông Nam";
            }
            case 2:
            case 3: {
                return "Tài Thần: Đông";
            }
            case 4: {
                return "Tài Thần: Bắc";
            }
            case 5: {
                return "Tài Thần: Nam";
            }
            case 6:
            case 7: {
                return "Tài Thần: Tây Nam";
            }
            case 8: {
                return "Tài Thần: Tây";
            }
            case 9: {
                return "Tài Thần: Tây Bắc";
            }
            default: {
                return null;
            }
        }
    }
    
    public static boolean isAuspiciousDay(final int n, final int n2, final int n3, final int n4) {
        // n5 is the day's branch index. Branches six apart share a row of the hour table, and n4
        // must be an hour index from 0 to 11.
        final int n5 = (julianDay(n, n2, n3) + 11) % 12;
        int n6 = -1;
        switch (n5) {
            case 0:
            case 6: {
                n6 = 0;
                break;
            }
            case 1:
            case 7: {
                n6 = 1;
                break;
            }
            case 2:
            case 8: {
                n6 = 2;
                break;
            }
            case 3:
            case 9: {
                n6 = 3;
                break;
            }
            case 4:
            case 10: {
                n6 = 4;
                break;
            }
            case 5:
            case 11: {
                n6 = 5;
                break;
            }
        }
        return LunarCalendar.leapMonthTable[n6][n4] == 1;
    }
    
    public static String specialDayName(final int n, final int n2, final int n3) {
        final short[] solarToLunar = solarToLunar(n, n2, n3, 7.0);
        // Lunar dates are checked before solar ones, so a lunar festival wins when both fall on
        // the same day.
        if (solarToLunar[0] == 10 && solarToLunar[1] == 3) {
            return CalendarConstants.holidays[17];
        }
        if (solarToLunar[0] == 5 && solarToLunar[1] == 5) {
            return CalendarConstants.holidays[18];
        }
        if (solarToLunar[0] == 15 && solarToLunar[1] == 8) {
            return CalendarConstants.holidays[19];
        }
        if (solarToLunar[0] == 23 && solarToLunar[1] == 12) {
            return CalendarConstants.holidays[20];
        }
        // Lunar days 1 to 3 of month 1 all map to one entry.
        if (solarToLunar[0] > 0 && solarToLunar[0] <= 3 && solarToLunar[1] == 1) {
            return CalendarConstants.holidays[21];
        }
        // From here on, the checks use solar day n and month n2 directly.
        if (n == 1 && n2 == 1) {
            return CalendarConstants.holidays[0];
        }
        if (n == 3 && n2 == 2) {
            return CalendarConstants.holidays[1];
        }
        if (n == 14 && n2 == 2) {
            return CalendarConstants.holidays[2];
        }
        if (n == 27 && n2 == 2) {
            return CalendarConstants.holidays[3];
        }
        if (n == 8 && n2 == 3) {
            return CalendarConstants.holidays[4];
        }
        if (n == 26 && n2 == 3) {
            return CalendarConstants.holidays[5];
        }
        if (n == 1 && n2 == 4) {
            return CalendarConstants.holidays[6];
        }
        if (n == 30 && n2 == 4) {
            return CalendarConstants.holidays[7];
        }
        if (n == 1 && n2 == 5) {
            return CalendarConstants.holidays[8];
        }
        if (n == 1 && n2 == 6) {
            return CalendarConstants.holidays[9];
        }
        if (n == 27 && n2 == 7) {
            return CalendarConstants.holidays[10];
        }
        if (n == 2 && n2 == 9) {
            return CalendarConstants.holidays[11];
        }
        if (n == 20 && n2 == 10) {
            return CalendarConstants.holidays[12];
        }
        if (n == 13 && n2 == 10) {
            return CalendarConstants.holidays[13];
        }
        if (n == 30 && n2 == 10) {
            return CalendarConstants.holidays[14];
        }
        if (n == 20 && n2 == 11) {
            return CalendarConstants.holidays[15];
        }
        if (n == 25 && n2 == 12) {
            return CalendarConstants.holidays[16];
        }
        return null;
    }
}
