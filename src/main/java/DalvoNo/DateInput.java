package DalvoNo;

public final class DateInput
{
    /**
     * This holds the digits typed so far. It is shared by every date field, and each read method
     * decides when it starts over.
     */
    private static String input;
    
    public static short readDay(final int n, final int n2) {
        short short1 = 0;
        try {
            // Empty or unparseable text leaves the value at 0.
            short1 = Short.parseShort(DateInput.input);
        }
        catch (Exception ex) {}
        // A value of 0 becomes day 1, and "1" is kept so the next digit can form 10 to 19.
        if (short1 <= 0) {
            short1 = 1;
            DateInput.input = "1";
        }
        else if (short1 > LunarCalendar.daysInMonth(n, n2)) {
            short1 = Short.parseShort(DateInput.input.substring(DateInput.input.length() - 1, DateInput.input.length()));
            DateInput.input = "";
            // A trailing 0, as in "30" for February, falls back to day 1.
            if (short1 == 0) {
                short1 = 1;
                DateInput.input = "1";
            }
        }
        // Two digits complete a day, so the next key starts a new one.
        if (DateInput.input.length() == 2) {
            DateInput.input = "";
        }
        return short1;
    }
    
    public static short readMonth() {
        short short1 = 0;
        try {
            short1 = Short.parseShort(DateInput.input);
        }
        catch (Exception ex) {}
        if (short1 <= 0) {
            short1 = 1;
            DateInput.input = "1";
        }
        else if (short1 > 12) {
            short1 = Short.parseShort(DateInput.input.substring(DateInput.input.length() - 1, DateInput.input.length()));
            DateInput.input = "";
            // A trailing 0, as in "20", falls back to month 1.
            if (short1 == 0) {
                short1 = 1;
                DateInput.input = "1";
            }
        }
        // Only "1" can begin a two-digit month (10 to 12), so any other text is cleared.
        if (!"1".equals(DateInput.input)) {
            DateInput.input = "";
        }
        return short1;
    }
    
    public static short readYear(final int n) {
        short short1 = 0;
        try {
            short1 = Short.parseShort(DateInput.input);
        }
        catch (Exception ex) {}
        // Four digits outside 1900 to 2100 revert to year n. Shorter input is returned as typed
        // while it is still being entered.
        if (short1 < 1900 && DateInput.input.length() == 4) {
            short1 = (short)n;
            DateInput.input = "";
        }
        else if (short1 > 2100) {
            short1 = (short)n;
            DateInput.input = "";
        }
        if (DateInput.input.length() == 4) {
            DateInput.input = "";
        }
        return short1;
    }
    
    public static void clearInput() {
        DateInput.input = "";
    }
    
    public static void appendDigit(final int n) {
        // Codes 48 to 57 are the characters '0' to '9', which MIDP also uses for the numeric keys.
        // Any other code clears the input.
        switch (n) {
            case 48: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("0").toString();
                break;
            }
            case 49: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("1").toString();
                break;
            }
            case 50: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("2").toString();
                break;
            }
            case 51: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("3").toString();
                break;
            }
            case 52: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("4").toString();
                break;
            }
            case 53: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("5").toString();
                break;
            }
            case 54: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("6").toString();
                break;
            }
            case 55: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("7").toString();
                break;
            }
            case 56: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("8").toString();
                break;
            }
            case 57: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("9").toString();
                break;
            }
            default: {
                DateInput.input = "";
                break;
            }
        }
        System.out.println(new StringBuffer().append("pressed:").append(n).toString());
    }
    
    static {
        DateInput.input = "";
    }
}
