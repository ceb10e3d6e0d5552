/*
 * Checks how DateInput turns typed digits into a day, a month and a year. The typed digits are
 * static state shared between calls, so @Before clears them and each test starts with none typed.
 */
package DalvoNo;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class DateInputTest {
    @Before
    public void clear() {
        DateInput.clearInput();
    }

    private static void type(String digits) {
        for (char c : digits.toCharArray()) {
            // The character's code equals the MIDP number key code, the value AppState passes on.
            DateInput.appendDigit(c);
        }
    }

    @Test
    public void dayPastTheMonthEndKeepsTheLastDigit() {
        type("3");
        assertEquals(3, DateInput.readDay(2, 2024));
        type("1");
        assertEquals(1, DateInput.readDay(2, 2024));
        type("0");
        assertEquals(1, DateInput.readDay(2, 2024));
        type("9");
        assertEquals(19, DateInput.readDay(2, 2024));
        // The day is complete after two digits, so the next one starts over.
        type("5");
        assertEquals(5, DateInput.readDay(2, 2024));
        // Thirty in February ends in 0, so it falls back to day 1, not 0.
        DateInput.clearInput();
        type("30");
        assertEquals(1, DateInput.readDay(2, 2024));
    }

    @Test
    public void monthZeroAndTwentyFallBackToOne() {
        type("0");
        assertEquals(1, DateInput.readMonth());
        type("2");
        assertEquals(12, DateInput.readMonth());
        DateInput.clearInput();
        type("20");
        assertEquals(1, DateInput.readMonth());
        type("1");
        assertEquals(11, DateInput.readMonth());
        type("7");
        assertEquals(7, DateInput.readMonth());
    }

    @Test
    public void yearOutside1900To2100RevertsToTheOldYear() {
        type("202");
        // Three digits are not yet a full year, so 202 comes back as typed; AppState clamps the
        // day only once the year reaches 1900.
        assertEquals(202, DateInput.readYear(2000));
        type("4");
        assertEquals(2024, DateInput.readYear(2000));
        type("1899");
        assertEquals(2000, DateInput.readYear(2000));
        type("2101");
        assertEquals(2000, DateInput.readYear(2000));
        type("2");
        DateInput.appendDigit(-1);
        type("1");
        assertEquals(1, DateInput.readYear(2000));
    }
}
