package DalvoNo;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Calendar;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts DalvoNo_2 in MicroEmulator's headless mode, as the emulator does, and drives its screens
 * through the emulator's key events.
 */
public class AppStateTest {
    private DalvoNo_2 midlet;
    private AppState state;

    @Before
    public void start() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "DalvoNo.DalvoNo_2"});
        midlet = (DalvoNo_2) MIDletBridge.getCurrentMIDlet();
        for (int i = 0; i < 200 && current() == null; ++i) {
            Thread.sleep(25);
        }
        state = (AppState) current();
    }

    private Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    // Sends the keys through the emulator and waits until its event queue has handled them and
    // then the screen changes that they queued, five seconds at most for each.
    private void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
        }
        for (int i = 0; i < 2; ++i) {
            final boolean[] done = new boolean[1];
            Display.getDisplay(midlet).callSerially(() -> { synchronized (done) { done[0] = true; done.notifyAll(); } });
            synchronized (done) {
                if (!done[0]) {
                    done.wait(5000);
                }
            }
        }
    }

    private void menu(int item) throws InterruptedException {
        press(-6);
        for (int i = 0; i < item; ++i) {
            press(-2);
        }
        press(-5);
    }

    private void type(int number) throws InterruptedException {
        for (char c : String.valueOf(number).toCharArray()) {
            press(c);
        }
    }

    // "Di Den Ngay", filling the year, then the month, then the day, so no field is clamped.
    private void goTo(int day, int month, int year) throws InterruptedException {
        menu(2);
        press(-3);
        type(year);
        press(-3);
        type(month);
        press(-3);
        type(day);
        press(-6);
    }

    private void assertDate(int day, int month, int year) {
        assertEquals(day + "/" + month + "/" + year, AppState.getDay(state) + "/" + AppState.getMonth(state) + "/" + AppState.getYear(state));
    }

    // Paints what the display shows into a screen-sized image and returns its pixels.
    private int[] paint() {
        Image image = Image.createImage(176, 220);
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().paint(image.getGraphics());
        int[] rgb = new int[176 * 220];
        image.getRGB(rgb, 0, 176, 0, 0, 176, 220);
        return rgb;
    }

    private static boolean isColor(int[] rgb, int x, int y, int color) {
        return (rgb[y * 176 + x] & 0xffffff) == color;
    }

    private Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void startShowsTodaysDayView() throws Exception {
        Calendar now = Calendar.getInstance();
        assertNotNull(state);
        assertEquals(176, CalendarConstants.screenWidth);
        assertDate(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
        paint();
    }

    @Test
    public void dayViewKeysCrossMonthAndYearEnds() throws Exception {
        goTo(31, 12, 2023);
        assertEquals(0, ((Byte) field(state, "view")).intValue());
        press(-4);
        assertDate(1, 1, 2024);
        paint();
        press(-1);
        assertDate(31, 12, 2023);
        goTo(1, 3, 2024);
        press(-3);
        assertDate(29, 2, 2024);
        press(-2, -2);
        assertDate(2, 3, 2024);
    }

    @Test
    public void menuOpensEachScreenAndBackReturns() throws Exception {
        Class<?>[] screens = {MainCanvas.class, AboutCanvas.class, UsageGuideCanvas.class};
        for (int i = 0; i < screens.length; ++i) {
            menu(3 + i);
            assertEquals(screens[i], current().getClass());
            paint();
            press(-7);
            assertSame(state, current());
        }
        // The right soft key closes the menu, so the arrows move the day again.
        goTo(10, 2, 2024);
        press(-6, -2, -7, -4);
        assertDate(11, 2, 2024);
        // The left soft key picks, as fire does.
        press(-6, -2, -2, -2, -6);
        assertEquals(MainCanvas.class, current().getClass());
    }

    @Test
    public void guideScrollsToItsEndAndBackToTop() throws Exception {
        menu(5);
        int[] top = paint();
        // A repaint with no key press, as after an interruption, lays the rows out the same.
        byte lines = AppState.getBodyFont(state).getLineCount();
        paint();
        assertEquals(lines, AppState.getBodyFont(state).getLineCount());
        int barX = 176 - 3;
        int trackEnd = 59 + (220 - 77) - 3;
        assertTrue(isColor(top, barX, 59, 0xda174a));
        assertFalse(isColor(top, barX, trackEnd, 0xda174a));
        for (int i = 0; i < 40; ++i) {
            press(-2);
        }
        int[] end = paint();
        assertFalse(isColor(end, barX, 59, 0xda174a));
        assertTrue(isColor(end, barX, trackEnd, 0xda174a));
        for (int i = 0; i < 40; ++i) {
            press(-1);
        }
        assertArrayEquals(top, paint());
    }

    @Test
    public void monthViewMovesSelectionAndMarksToday() throws Exception {
        Calendar now = Calendar.getInstance();
        menu(0);
        int first = AppState.weekdayColumn(1, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
        int cell = first + now.get(Calendar.DAY_OF_MONTH) - 1;
        assertTrue(isColor(paint(), 25 * (cell % 7) + 12, 48 + 25 * (cell / 7) + 12, 0xffc0cb));
        menu(0);
        goTo(31, 1, 2024);
        menu(0);
        press(-4);
        assertDate(1, 2, 2024);
        press(-2);
        assertDate(8, 2, 2024);
        press(-1, -3);
        assertDate(31, 1, 2024);
        assertFalse(isColor(paint(), 25 * 3 + 12, 48 + 25 * 4 + 12, 0xffc0cb));
        // Back in the day view, down moves one day again.
        menu(0);
        press(-2);
        assertDate(1, 2, 2024);
        assertEquals(2, AppState.weekdayColumn(1, 12, 2026));
        assertEquals(4, AppState.weekdayColumn(1, 2, 2024));
    }

    @Test
    public void convertShowsTheLunarDateOfTheEnteredDay() throws Exception {
        int day = AppState.getDay(state);
        menu(1);
        press('2', '4', -4, '2', -4, '2', '0', '2', '4', -6);
        assertArrayEquals(new short[] {15, 1, 2024}, (short[]) field(state, "converted"));
        paint();
        press(-7);
        assertEquals(day, AppState.getDay(state));
        assertEquals(0, ((Byte) field(state, "view")).intValue());
    }

    @Test
    public void goToShowsTheEnteredDayAndCancelKeepsTheOld() throws Exception {
        menu(2);
        press('1', -4, '1', -4, '2', '0', '0', '0', -6);
        assertDate(1, 1, 2000);
        assertEquals(0, ((Byte) field(state, "view")).intValue());
        menu(2);
        press('5', -4, '6', -7);
        assertDate(1, 1, 2000);
        // A typed year outside 1900 to 2100 brings back the year the entry opened with.
        menu(2);
        press(-3, '1', '7', '0', '0', -6);
        assertDate(1, 1, 2000);
        // Up steps the focused month; the day follows the new month's end.
        goTo(31, 1, 2024);
        menu(2);
        press(-4, -1, -6);
        assertDate(29, 2, 2024);
        // A partly typed year does not drop 29 February before the leap year is complete.
        menu(2);
        press(-3, '2', '0', '2', '8', -6);
        assertDate(29, 2, 2028);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        press(-6, -1);
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(-5);
        for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == midlet; ++i) {
            Thread.sleep(25);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
