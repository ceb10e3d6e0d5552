/*
 * Collects digits typed on the number keys into one static string and turns it into a day, month
 * or year while a date is being typed. appendDigit grows the buffer, and readDay, readMonth and
 * readYear parse it and replace out-of-range values. Each reader empties the buffer once its field
 * is complete, so the next key starts a fresh number. One buffer is shared by all three readers,
 * and clearInput empties it.
 */
package DalvoNo;

import javax.microedition.lcdui.Canvas;

public final class DateInput
{
    private static String input;
    
    /**
     * Empty, unparsable or zero input gives day 1. A value above the month's length keeps only its
     * last digit: "35" in a 30-day month gives 5 and clears the buffer, so typing goes on as a new
     * day.
     */
    public static short readDay(final int month, final int year) {
        short value = 0;
        try {
            value = Short.parseShort(DateInput.input);
        }
        catch (Exception ex) {}
        if (value <= 0) {
            value = 1;
            DateInput.input = "1";
        }
        else if (value > LunarCalendar.daysInMonth(month, year)) {
            value = Short.parseShort(DateInput.input.substring(DateInput.input.length() - 1, DateInput.input.length()));
            DateInput.input = "";
            // A trailing 0, as in "30" for February, falls back to day 1.
            if (value == 0) {
                value = 1;
                DateInput.input = "1";
            }
        }
        // Two digits complete a day, so the buffer is emptied. A single digit such as "3" stays,
        // so a second digit can still make 30 or 31.
        if (DateInput.input.length() == 2) {
            DateInput.input = "";
        }
        return value;
    }
    
    public static short readMonth() {
        short value = 0;
        try {
            value = Short.parseShort(DateInput.input);
        }
        catch (Exception ex) {}
        if (value <= 0) {
            value = 1;
            DateInput.input = "1";
        }
        else if (value > 12) {
            value = Short.parseShort(DateInput.input.substring(DateInput.input.length() - 1, DateInput.input.length()));
            DateInput.input = "";
            if (value == 0) {
                value = 1;
                DateInput.input = "1";
            }
        }
        // Only "1" can still grow into 10, 11 or 12, so it is kept. Any other single digit, or a
        // finished two-digit month, ends the field.
        if (!"1".equals(DateInput.input)) {
            DateInput.input = "";
        }
        return value;
    }
    
    public static short readYear(final int fallbackYear) {
        short value = 0;
        try {
            value = Short.parseShort(DateInput.input);
        }
        catch (Exception ex) {}
        // Four digits outside 1900 to 2100 revert to fallbackYear. Shorter input is returned as typed
        // while it is still being entered.
        if (value < 1900 && DateInput.input.length() == 4) {
            value = (short)fallbackYear;
            DateInput.input = "";
        }
        else if (value > 2100) {
            value = (short)fallbackYear;
            DateInput.input = "";
        }
        // A complete four-digit year ends the field, e.g. "2024" returns 2024 and leaves the
        // buffer empty for the next key.
        if (DateInput.input.length() == 4) {
            DateInput.input = "";
        }
        return value;
    }
    
    public static void clearInput() {
        DateInput.input = "";
    }
    
    public static void appendDigit(final int keyCode) {
        // The numeric keys' codes are the characters '0' to '9'. Any other code clears the input.
        switch (keyCode) {
            case Canvas.KEY_NUM0: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("0").toString();
                break;
            }
            case Canvas.KEY_NUM1: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("1").toString();
                break;
            }
            case Canvas.KEY_NUM2: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("2").toString();
                break;
            }
            case Canvas.KEY_NUM3: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("3").toString();
                break;
            }
            case Canvas.KEY_NUM4: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("4").toString();
                break;
            }
            case Canvas.KEY_NUM5: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("5").toString();
                break;
            }
            case Canvas.KEY_NUM6: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("6").toString();
                break;
            }
            case Canvas.KEY_NUM7: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("7").toString();
                break;
            }
            case Canvas.KEY_NUM8: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("8").toString();
                break;
            }
            case Canvas.KEY_NUM9: {
                DateInput.input = new StringBuffer().append(DateInput.input).append("9").toString();
                break;
            }
            default: {
                DateInput.input = "";
                break;
            }
        }
        System.out.println(new StringBuffer().append("pressed:").append(keyCode).toString());
    }
    
    static {
        // The buffer must start as an empty string, because StringBuffer.append of a null String
        // would put the text "null" before the first digit.
        DateInput.input = "";
    }
}
