/*
 * Converts Gregorian dates to lunar dates and derives each day's traditional attributes from them.
 * julianDay gives the day number that every other calculation starts from. newMoonDay and
 * sunLongitude are astronomical approximations, and lunarMonthStart and solarToLunar combine them
 * to find month starts, month 11 and any leap month for a given time-zone offset. Cycle names,
 * travel directions, auspicious hours and holidays are picked by modular arithmetic on the day
 * number or the lunar date, indexing arrays in CalendarConstants. Methods here that call
 * solarToLunar themselves pass a fixed offset of 7.0 hours.
 */
package DalvoNo;

public final class LunarCalendar
{
    /**
     * Six rows of twelve flags, indexed [row][hour index], where 1 marks an auspicious hour.
     * isAuspiciousHour is its only reader.
     */
    private static final byte[][] auspiciousHourTable;
    
    static {
        auspiciousHourTable = new byte[][] { { 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0 }, { 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0 }, { 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1 }, { 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1 }, { 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0 }, { 0, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1 } };
    }
    
    /**
     * A result below 2299161 is recomputed with the Julian-calendar rule. For example, 1/1/2000 gives a=1, y=6799, m=10, so 1+306+2481635+1699-67+16-32045 =
     * 2451545.
     */
    public static int julianDay(final int day, final int month, final int year) {
        // a is 1 for January and February and 0 otherwise, so those two months count as months 10
        // and 11 of the previous year and m runs from 0 (March) to 11. The leap day then falls at
        // the end of each counted year.
        final int a = (14 - month) / 12;
        final int y = year + 4800 - a;
        final int m = month + 12 * a - 3;
        // (153*m+2)/5 is the number of days from March 1 to the start of month m, e.g. m=10 gives
        // 1532/5 = 306.
        final int jd = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
        if (jd < 2299161) {
            // The Julian rule counts every fourth year as leap, with no century terms, and uses
            // its own constant 32083.
            return day + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
        }
        return jd;
    }
    
    // Julian day of new moon number lunation, shifted by the given time zone offset in hours
    private static int newMoonDay(final int lunation, final double timeZone) {
        // centuries is lunation in Julian centuries, at 1236.85 lunations per century.
        // 0.017453292519943295 converts degrees to radians.
        final double centuries = lunation / 1236.85;
        final double centuries2 = centuries * centuries;
        final double centuries3 = centuries * centuries2;
        // meanNewMoon is a base Julian day plus 29.53058868 days per lunation, with small
        // polynomial and sine corrections in centuries.
        double meanNewMoon = 2415020.75933 + 29.53058868 * lunation + 1.178E-4 * centuries2 - 1.55E-7 * centuries3 + 3.3E-4 * Math.sin((166.56 + 132.87 * centuries - 0.009173 * centuries2) * 0.017453292519943295);
        // sunAnomaly, moonAnomaly and moonLatitude are angles in degrees that grow by fixed
        // amounts per lunation. They feed the periodic terms below.
        final double sunAnomaly = 359.2242 + 29.10535608 * lunation - 3.33E-5 * centuries2 - 3.47E-6 * centuries3;
        final double moonAnomaly = 306.0253 + 385.81691806 * lunation + 0.0107306 * centuries2 + 1.236E-5 * centuries3;
        final double moonLatitude = 21.2964 + 390.67050646 * lunation - 0.0016528 * centuries2 - 2.39E-6 * centuries3;
        // trueNewMoon adds sine terms of those angles, converted to radians, to the mean value.
        // 0.05235987755982989 is three times the degree factor, so that term is the sine of three
        // times the angle.
        final double trueNewMoon = meanNewMoon + ((0.1734 - 3.93E-4 * centuries) * Math.sin(sunAnomaly * 0.017453292519943295) + 0.0021 * Math.sin(2.0 * sunAnomaly * 0.017453292519943295) - 0.4068 * Math.sin(moonAnomaly * 0.017453292519943295) + 0.0161 * Math.sin(2.0 * moonAnomaly * 0.017453292519943295) - 4.0E-4 * Math.sin(moonAnomaly * 0.05235987755982989) + 0.0104 * Math.sin(2.0 * moonLatitude * 0.017453292519943295) - 0.0051 * Math.sin((sunAnomaly + moonAnomaly) * 0.017453292519943295) - 0.0074 * Math.sin((sunAnomaly - moonAnomaly) * 0.017453292519943295) + 4.0E-4 * Math.sin((2.0 * moonLatitude + sunAnomaly) * 0.017453292519943295) - 4.0E-4 * Math.sin((2.0 * moonLatitude - sunAnomaly) * 0.017453292519943295) - 6.0E-4 * Math.sin((2.0 * moonLatitude + moonAnomaly) * 0.017453292519943295) + 0.001 * Math.sin((2.0 * moonLatitude - moonAnomaly) * 0.017453292519943295) + 5.0E-4 * Math.sin((2.0 * moonAnomaly + sunAnomaly) * 0.017453292519943295));
        double deltaT;
        // The subtracted correction uses a different polynomial when centuries < -11, meaning more
        // than 11 centuries before the epoch.
        if (centuries < -11.0) {
            deltaT = 0.001 + 8.39E-4 * centuries + 2.261E-4 * centuries2 - 8.45E-6 * centuries3 - 8.1E-8 * centuries * centuries3;
        }
        else {
            deltaT = -2.78E-4 + 2.65E-4 * centuries + 2.62E-4 * centuries2;
        }
        // Adding timeZone/24 moves the instant to local time. The +0.5 with floor turns it into a
        // whole Julian day number.
        return (int)Math.floor(trueNewMoon - deltaT + 0.5 + timeZone / 24.0);
    }
    
    // Sun longitude in degrees [0, 360) at the start of the given Julian day
    private static double sunLongitude(final int jd, final double timeZone) {
        // jd - 0.5 is the start of the day. Subtracting the zone offset gives UT, and the result is
        // counted in centuries from 2451545.0.
        final double centuries = (jd - 0.5 - timeZone / 24.0 - 2451545.0) / 36525.0;
        final double centuries2 = centuries * centuries;
        // The longitude is a mean term growing about 36000.77 degrees per century, plus three sine
        // terms of one anomaly angle taken once, twice and three times.
        final double longitude = 280.46645 + 36000.76983 * centuries + 3.032E-4 * centuries2 + ((1.9146 - 0.004817 * centuries - 1.4E-5 * centuries2) * Math.sin((357.5291 + 35999.0503 * centuries - 1.559E-4 * centuries2 - 4.8E-7 * centuries * centuries2) * 0.017453292519943295) + (0.019993 - 1.01E-4 * centuries) * Math.sin((357.5291 + 35999.0503 * centuries - 1.559E-4 * centuries2 - 4.8E-7 * centuries * centuries2) * 2.0 * 0.017453292519943295) + 0.00029 * Math.sin((357.5291 + 35999.0503 * centuries - 1.559E-4 * centuries2 - 4.8E-7 * centuries * centuries2) * 0.05235987755982989));
        // The reduction uses floor, so negative values wrap as well: -10 becomes 350 and 370
        // becomes 10.
        return longitude - 360 * (int)Math.floor(longitude / 360.0);
    }
    
    // Julian day on which the 11th lunar month of the given year begins
    private static int lunarMonthStart(final int year, final double timeZone) {
        // This counts the new moons up to 31 December of the given year.
        final int lunation = (int)Math.floor((julianDay(31, 12, year) - 2415021.076998695) / 29.530588853);
        int start = newMoonDay(lunation, timeZone);
        // A sector is a 30-degree slice of sun longitude. If this new moon falls in sector 9 or
        // later (longitude of at least 270 degrees), the new moon one lunation earlier is taken
        // instead.
        if ((int)Math.floor(sunLongitude(start, timeZone) / 30.0) >= 9) {
            start = newMoonDay(lunation - 1, timeZone);
        }
        return start;
    }
    
    // Returns { lunar day, lunar month, lunar year }
    public static short[] solarToLunar(final int day, final int month, final int year, final double timeZone) {
        final int julianDay = julianDay(day, month, year);
        // lunation counts whole mean months of 29.530588853 days between the reference Julian day
        // 2415021.076998695 and the date.
        final int lunation = (int)Math.floor((julianDay - 2415021.076998695) / 29.530588853);
        // Try the next new moon first. If it is after the date, the current one is used, so
        // monthStart is the first day of the date's month.
        int monthStart = newMoonDay(lunation + 1, timeZone);
        if (monthStart > julianDay) {
            monthStart = newMoonDay(lunation, timeZone);
        }
        // This year's month-11 start is compared with the date's month start to tell whether the
        // date falls before or after it.
        int month11Start = lunarMonthStart(year, timeZone);
        int nextStart = month11Start;
        int lunarYear;
        // In either branch, [month11Start, nextStart) are the starts of month 11 that bracket the
        // date. lunarYear is adjusted later.
        if (month11Start >= monthStart) {
            lunarYear = year;
            month11Start = lunarMonthStart(year - 1, timeZone);
        }
        else {
            lunarYear = year + 1;
            nextStart = lunarMonthStart(lunarYear, timeZone);
        }
        // lunarDay counts from 1 on monthStart, so the day after the new moon is day 2.
        final int lunarDay = julianDay - monthStart + 1;
        // Lunar months last 29 or 30 days, so dividing the gap by 29 gives the whole months since
        // month 11. Three months of about 89 days give 89/29 = 3, and twelve of about 354 days
        // give 12.
        final int monthOffset = (monthStart - month11Start) / 29;
        int lunarMonth = monthOffset + 11;
        // A lunar year with 13 months: find the leap month
        if (nextStart - month11Start > 365) {
            // The loop walks the new moons after month11Start and computes each one's 30-degree
            // sun-longitude sector. It stops when two in a row share a sector or when i reaches
            // 14. Months whose offset is at least i-1 are then numbered one lower than offset+11.
            final int firstLunation = (int)Math.floor(0.5 + (month11Start - 2415021.076998695) / 29.530588853);
            int i = 1;
            int sector = (int)Math.floor(sunLongitude(newMoonDay(firstLunation + 1, timeZone), timeZone) / 30.0);
            int lastSector;
            do {
                lastSector = sector;
                i++;
            } while ((sector = (int)Math.floor(sunLongitude(newMoonDay(firstLunation + i, timeZone), timeZone) / 30.0)) != lastSector && i < 14);
            if (monthOffset >= i - 1) {
                lunarMonth = monthOffset + 10;
            }
        }
        // Month numbers past 12 wrap around, e.g. offset 3 gives 14, which becomes month 2.
        if (lunarMonth > 12) {
            lunarMonth -= 12;
        }
        // Months 11 and 12 reached with an offset under 4 come before the lunar new year, so the
        // year drops by one. For example, early January with offset 1 is month 12 of year - 1.
        if (lunarMonth >= 11 && monthOffset < 4) {
            lunarYear--;
        }
        return new short[] { (short)lunarDay, (short)lunarMonth, (short)lunarYear };
    }
    
    private static boolean isLeapYear(final int year) {
        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
    
    /**
     * Any month outside 1 to 12 yields 1.
     */
    public static byte daysInMonth(final int month, final int year) {
        // February gives 29 only in a leap year. Every other month has the same length in both
        // branches.
        if (!isLeapYear(year)) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return 31;
            }
            if (month == 4 || month == 6 || month == 9 || month == 11) {
                return 30;
            }
            if (month == 2) {
                return 28;
            }
        }
        else if (isLeapYear(year)) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return 31;
            }
            if (month == 4 || month == 6 || month == 9 || month == 11) {
                return 30;
            }
            if (month == 2) {
                return 29;
            }
        }
        return 1;
    }
    
    public static String hourBranch(final int hour) {
        // Branch 0 spans 23:00 to 00:59, and each later branch covers two hours. Any hour outside
        // 0 to 23 returns null.
        if (hour == 23 || hour == 0) {
            return CalendarConstants.branchOrder[0];
        }
        if (hour > 0 && hour <= 2) {
            return CalendarConstants.branchOrder[1];
        }
        if (hour > 2 && hour <= 4) {
            return CalendarConstants.branchOrder[2];
        }
        if (hour > 4 && hour <= 6) {
            return CalendarConstants.branchOrder[3];
        }
        if (hour > 6 && hour <= 8) {
            return CalendarConstants.branchOrder[4];
        }
        if (hour > 8 && hour <= 10) {
            return CalendarConstants.branchOrder[5];
        }
        if (hour > 10 && hour <= 12) {
            return CalendarConstants.branchOrder[6];
        }
        if (hour > 12 && hour <= 14) {
            return CalendarConstants.branchOrder[7];
        }
        if (hour > 14 && hour <= 16) {
            return CalendarConstants.branchOrder[8];
        }
        if (hour > 16 && hour <= 18) {
            return CalendarConstants.branchOrder[9];
        }
        if (hour > 18 && hour <= 20) {
            return CalendarConstants.branchOrder[10];
        }
        if (hour > 20 && hour <= 22) {
            return CalendarConstants.branchOrder[11];
        }
        return null;
    }
    
    public static String[] dayCanChi(final int day, final int month, final int year) {
        final int julianDay = julianDay(day, month, year);
        // Both cycles run on the day number. For 1/1/2000 (day 2451545) the stem index is
        // (2451545+9)%10 = 4 and the branch index is (2451545+11)%12 = 4.
        return new String[] { CalendarConstants.heavenlyStems[(julianDay + 9) % 10], CalendarConstants.earthlyBranches[(julianDay + 11) % 12] };
    }
    
    public static String[] monthCanChi(final int day, final int month, final int year) {
        final short[] lunar = solarToLunar(day, month, year, 7.0);
        // The month stem index is (12*lunar year + lunar month + 3) % 10, and the branch index is
        // lunar month - 1, so lunar month 1 takes index 0.
        return new String[] { CalendarConstants.heavenlyStems[(12 * lunar[2] + lunar[1] + 3) % 10], CalendarConstants.earthlyBranches[lunar[1] - 1] };
    }
    
    public static String[] yearCanChi(final int day, final int month, final int year) {
        final short[] lunar = solarToLunar(day, month, year, 7.0);
        // For lunar year 2000, the stem index is 2006 % 10 = 6 and the branchOrder index is 2008 %
        // 12 = 4.
        return new String[] { CalendarConstants.heavenlyStems[(lunar[2] + 6) % 10], CalendarConstants.branchOrder[(lunar[2] + 8) % 12] };
    }
    
    public static String happinessDirection(final int day, final int month, final int year) {
        // This uses the same day index as the stem in dayCanChi. null results only when jd+9 is
        // negative, because % then goes negative.
        switch ((julianDay(day, month, year) + 9) % 10) {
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
    
    public static String wealthDirection(final int day, final int month, final int year) {
        // Uses the same stem index as happinessDirection, but with uneven groups: indices 4, 5, 8
        // and 9 each have their own direction.
        switch ((julianDay(day, month, year) + 9) % 10) {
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
    
    public static boolean isAuspiciousHour(final int day, final int month, final int year, final int hour) {
        // Branches six apart share a row of the hour table, and hour must be an hour index from 0
        // to 11.
        final int dayBranch = (julianDay(day, month, year) + 11) % 12;
        int row = -1;
        // dayBranch is the same branch index as in dayCanChi, so 1/1/2000 gives 4 and reads row 4.
        switch (dayBranch) {
            case 0:
            case 6: {
                row = 0;
                break;
            }
            case 1:
            case 7: {
                row = 1;
                break;
            }
            case 2:
            case 8: {
                row = 2;
                break;
            }
            case 3:
            case 9: {
                row = 3;
                break;
            }
            case 4:
            case 10: {
                row = 4;
                break;
            }
            case 5:
            case 11: {
                row = 5;
                break;
            }
        }
        return LunarCalendar.auspiciousHourTable[row][hour] == 1;
    }
    
    public static String specialDayName(final int day, final int month, final int year) {
        final short[] lunar = solarToLunar(day, month, year, 7.0);
        // The lunar holidays are tested before the solar ones, so a day that matches both returns
        // the lunar one.
        if (lunar[0] == 10 && lunar[1] == 3) {
            return CalendarConstants.holidays[17];
        }
        if (lunar[0] == 5 && lunar[1] == 5) {
            return CalendarConstants.holidays[18];
        }
        if (lunar[0] == 15 && lunar[1] == 8) {
            return CalendarConstants.holidays[19];
        }
        if (lunar[0] == 23 && lunar[1] == 12) {
            return CalendarConstants.holidays[20];
        }
        // Lunar days 1, 2 and 3 of month 1 all return the same entry.
        if (lunar[0] > 0 && lunar[0] <= 3 && lunar[1] == 1) {
            return CalendarConstants.holidays[21];
        }
        // From here on, the checks use the solar day and month directly.
        if (day == 1 && month == 1) {
            return CalendarConstants.holidays[0];
        }
        if (day == 3 && month == 2) {
            return CalendarConstants.holidays[1];
        }
        if (day == 14 && month == 2) {
            return CalendarConstants.holidays[2];
        }
        if (day == 27 && month == 2) {
            return CalendarConstants.holidays[3];
        }
        if (day == 8 && month == 3) {
            return CalendarConstants.holidays[4];
        }
        if (day == 26 && month == 3) {
            return CalendarConstants.holidays[5];
        }
        if (day == 1 && month == 4) {
            return CalendarConstants.holidays[6];
        }
        if (day == 30 && month == 4) {
            return CalendarConstants.holidays[7];
        }
        if (day == 1 && month == 5) {
            return CalendarConstants.holidays[8];
        }
        if (day == 1 && month == 6) {
            return CalendarConstants.holidays[9];
        }
        if (day == 27 && month == 7) {
            return CalendarConstants.holidays[10];
        }
        if (day == 2 && month == 9) {
            return CalendarConstants.holidays[11];
        }
        if (day == 20 && month == 10) {
            return CalendarConstants.holidays[12];
        }
        if (day == 13 && month == 10) {
            return CalendarConstants.holidays[13];
        }
        if (day == 30 && month == 10) {
            return CalendarConstants.holidays[14];
        }
        if (day == 20 && month == 11) {
            return CalendarConstants.holidays[15];
        }
        if (day == 25 && month == 12) {
            return CalendarConstants.holidays[16];
        }
        return null;
    }
}
