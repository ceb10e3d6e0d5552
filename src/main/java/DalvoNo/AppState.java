/*
 * Runs the calendar's interactive screen on one full-screen canvas. Each key press changes the
 * selected solar date, the view, the open menu or a date entry. Each handled key then repaints:
 * first the current view, then the menu if it is open, then the top and bottom bars with their
 * labels. loadResources must run before the first paint, because paint reads the bar images and
 * fonts that it builds. The static accessors hand the midlet, the image cache, the skin prefix,
 * the fonts and the date to other canvases. LunarCalendar supplies the dates and DateInput the
 * typed digits.
 */
package DalvoNo;

import java.io.IOException;
import java.util.Calendar;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.CenteredSpriteFont;
import unnamed.SpriteFont;
import unnamed.WrapSpriteFont;

/**
 * The calendar's main screen: the day view, the month view and the date entries, with the menu
 * drawn over them. It holds the selected date and the images and fonts the other canvases read.
 */
public final class AppState extends Canvas
{
    /**
     * The day view's title. drawMenu also shows it as item 0 while the month view is up, because
     * that item switches between the two views.
     */
    private static final String dayTitle = "L\u1ecbch Ng\u00e0y";
    /**
     * Header labels for the month grid, Sunday first, matching the column 0 that weekdayColumn
     * gives Sunday.
     */
    private static final String[] weekDays = {"CN", "T2", "T3", "T4", "T5", "T6", "T7"};
    private final DalvoNo_2 midlet;
    /**
     * Keyed by image name, without the slash or the .png extension. loadResources puts in the
     * fixed set, and drawSprite adds any other name the first time it is drawn.
     */
    private final Hashtable images = new Hashtable();
    /**
     * Either "176" or "240", put in front of the two bar image names. It stays null until
     * loadResources runs.
     */
    private String prefix;
    private WrapSpriteFont titleFont;
    private WrapSpriteFont bodyFont;
    private CenteredSpriteFont aboutFont;
    private SpriteFont digitFont;
    /**
     * The selected solar date. The month runs from 1 to 12, as set from Calendar.MONTH + 1.
     */
    private int day;
    private int month;
    private int year;
    /**
     * 0 is the day view, 1 the month view, 2 the "Doi Ngay" entry and 3 the "Di Den Ngay" entry, so
     * an entry's title is menuItems[view - 1]. An entry returns to lastView when cancelled.
     */
    private byte view;
    /**
     * The view to restore when an entry is cancelled. Only pick sets it, just before opening an
     * entry.
     */
    private byte lastView;
    /**
     * While true, keyPressed sends every key to menuKey, and paint draws the menu over whatever
     * view is current.
     */
    private boolean menuOpen;
    /**
     * The highlighted menu row. menuKey's modular steps keep it between 0 and menuItems.length -
     * 1.
     */
    private byte menuIndex;
    // The entry's focused field (0 day, 1 month, 2 year), its values and the converted lunar date
    private byte field;
    /**
     * A working copy of day, month and year that an entry edits. The selected date changes only
     * when "Di Den Ngay" is confirmed.
     */
    private int[] entry = new int[3];
    /**
     * The lunar day, month and year from the last confirm in the conversion entry. Null hides the
     * result lines, and pick resets it each time an entry opens.
     */
    private short[] converted;

    public AppState(final DalvoNo_2 midlet) {
        this.midlet = midlet;
        // Full-screen mode is switched on before the size is read, so the stored width and height
        // cover the whole display that paint fills.
        this.setFullScreenMode(true);
        // Set before any other canvas is built, as CalendarConstants asks.
        CalendarConstants.screenWidth = this.getWidth();
        CalendarConstants.screenHeight = this.getHeight();
        final Calendar calendar = Calendar.getInstance();
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.year = calendar.get(Calendar.YEAR);
    }

    /**
     * If an image fails to load, its stack trace is printed and its key stays absent, so whatever
     * looks it up later gets null.
     */
    public final void loadResources() {
        // The bars come in two widths; narrower screens take the 176-pixel skin.
        this.prefix = CalendarConstants.screenWidth < 240 ? "176" : "240";
        // The six font strips are the same for both skins; only the two bar images carry the width
        // prefix.
        final String[] names = {"font", "fontwhite", "font13b", "font13bwhite", "font16", "number", this.prefix + "menutop", this.prefix + "menubt"};
        for (int i = 0; i < names.length; ++i) {
            try {
                this.images.put(names[i], Image.createImage("/" + names[i] + ".png"));
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Each width is the next glyph's offset in WrapSpriteFont minus this one's; the last glyph
        // takes the rest of its strip.
        this.titleFont = new WrapSpriteFont((Image) this.images.get("font13b"), new byte[] {
            3, 3, 8, 6, 7, 7, 7, 7, 7, 7, 7, 7, 6, 6, 5, 6, 6, 4, 6, 6, 3, 4, 7, 3, 9, 6, 6, 6, 6, 5, 5, 4, 6,
            6, 9, 6, 6, 5, 8, 7, 7, 8, 6, 6, 7, 8, 5, 5, 7, 6, 9, 7, 8, 7, 8, 7, 6, 7, 7, 7, 10, 7, 7, 6, 6, 6,
            6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 3, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
            6, 6, 6, 6, 6, 6, 7, 7, 7, 7, 7, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 7, 6, 6, 7, 8, 6, 4, 4, 3 }, false);
        this.bodyFont = new WrapSpriteFont((Image) this.images.get("font"), new byte[] {
            2, 3, 6, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 5, 6, 5, 3, 6, 6, 2, 3, 6, 2, 8, 6, 6, 6, 6, 4, 4, 3, 6,
            6, 8, 5, 6, 4, 7, 6, 7, 7, 6, 6, 7, 7, 4, 4, 6, 5, 8, 7, 8, 6, 8, 6, 6, 6, 7, 6, 10, 6, 6, 6, 5, 5,
            5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
            6, 6, 6, 6, 6, 6, 7, 7, 7, 7, 7, 6, 6, 6, 6, 5, 5, 5, 5, 5, 6, 6, 6, 6, 7, 6, 6, 7, 7, 5, 3, 2, 7,
            3, 6, 5 }, true);
        this.aboutFont = new CenteredSpriteFont((Image) this.images.get("font16"));
        // Ten glyphs, each 7 pixels wide. The month grid uses this font for the solar day numbers.
        this.digitFont = new SpriteFont((Image) this.images.get("number"), new byte[] { 7, 7, 7, 7, 7, 7, 7, 7, 7, 7 }, "0123456789");
    }

    static DalvoNo_2 getMidlet(final AppState state) {
        return state.midlet;
    }

    /**
     * Returns the live table rather than a copy, so images that callers read or add are shared
     * with paint and drawSprite.
     */
    static Hashtable getImages(final AppState state) {
        return state.images;
    }

    static String getPrefix(final AppState state) {
        return state.prefix;
    }

    static WrapSpriteFont getTitleFont(final AppState state) {
        return state.titleFont;
    }

    static WrapSpriteFont getBodyFont(final AppState state) {
        return state.bodyFont;
    }

    static CenteredSpriteFont getAboutFont(final AppState state) {
        return state.aboutFont;
    }

    static int getDay(final AppState state) {
        return state.day;
    }

    static int getMonth(final AppState state) {
        return state.month;
    }

    static int getYear(final AppState state) {
        return state.year;
    }

    /**
     * Draws the named image at the top-left corner, loading it from /name.png on first use.
     */
    static void drawSprite(final AppState state, final Graphics graphics, final String name) throws IOException {
        Image image = (Image) state.images.get(name);
        if (image == null) {
            // If createImage throws, nothing is cached and the IOException reaches the caller, so
            // the next call tries the load again.
            image = Image.createImage("/" + name + ".png");
            state.images.put(name, image);
        }
        graphics.drawImage(image, 0, 0, 0);
    }

    // A date as the screens write it, "day - month - year".
    private static String dateText(final int d, final int m, final int y) {
        return new StringBuffer().append(d).append(" - ").append(m).append(" - ").append(y).toString();
    }

    // The column of a day in the month grid, 0 for Sunday: Julian day 0 was a Monday.
    static int weekdayColumn(final int d, final int m, final int y) {
        // For example, 1 January 2000 has Julian day 2451545, and (2451545 + 1) % 7 = 6, the
        // Saturday column.
        return (LunarCalendar.julianDay(d, m, y) + 1) % 7;
    }

    /**
     * The menu gets keys first, then an entry view, and otherwise the day and month views handle
     * them. Keys that reach the menu or an entry always repaint, while unknown keys in the day and
     * month views skip the repaint.
     */
    protected final void keyPressed(final int keyCode) {
        if (this.menuOpen) {
            this.menuKey(keyCode);
        }
        else if (this.view >= 2) {
            this.entryKey(keyCode);
        }
        else {
            switch (keyCode) {
                // -6 opens the menu with its first row highlighted.
                case -6: {
                    this.menuOpen = true;
                    this.menuIndex = 0;
                    break;
                }
                // -3 and -4 step one day back or forward in both views.
                case -3: {
                    this.moveDay(-1);
                    break;
                }
                case -4: {
                    this.moveDay(1);
                    break;
                }
                // The month view moves a week up or down, the day view a day.
                case -1: {
                    this.moveDay(this.view == 1 ? -7 : -1);
                    break;
                }
                case -2: {
                    this.moveDay(this.view == 1 ? 7 : 1);
                    break;
                }
                default: {
                    return;
                }
            }
        }
        this.repaint();
    }

    // Steps of up to 28 days, into the month before or after at its ends.
    private void moveDay(final int step) {
        this.day += step;
        // For example, from 1 March 2024 a step of -1 gives day 0, so the month drops to 2 and the
        // day becomes 0 + 29 = 29. The length added is that of the month reached after the
        // decrement.
        if (this.day < 1) {
            if (--this.month < 1) {
                this.month = 12;
                --this.year;
            }
            this.day += LunarCalendar.daysInMonth(this.month, this.year);
        }
        else if (this.day > LunarCalendar.daysInMonth(this.month, this.year)) {
            this.day -= LunarCalendar.daysInMonth(this.month, this.year);
            if (++this.month > 12) {
                this.month = 1;
                ++this.year;
            }
        }
    }

    private void menuKey(final int keyCode) {
        final int count = CalendarConstants.menuItems.length;
        switch (keyCode) {
            case -1: {
                // Adding count - 1 instead of subtracting 1 keeps the remainder non-negative, so
                // up from row 0 lands on the last row.
                this.menuIndex = (byte) ((this.menuIndex + count - 1) % count);
                break;
            }
            case -2: {
                this.menuIndex = (byte) ((this.menuIndex + 1) % count);
                break;
            }
            case -7: {
                this.menuOpen = false;
                break;
            }
            // Fire and the left soft key both close the menu before acting, so the menu is gone
            // when any canvas that pick shows returns to this one.
            case -5:
            case -6: {
                this.menuOpen = false;
                this.pick(this.menuIndex);
                break;
            }
        }
    }

    private void pick(final int item) {
        switch (item) {
            case 0: {
                // 1 - view switches between 0 and 1. This item is reached only from those two
                // views, because the menu opens only outside an entry.
                this.view = (byte) (1 - this.view);
                break;
            }
            case 1:
            case 2: {
                // lastView is saved so that cancel returns to the view the menu was opened from.
                // The typed digits are cleared so the first digit starts a new number.
                this.lastView = this.view;
                this.view = (byte) (item + 1);
                this.field = 0;
                this.entry = new int[] { this.day, this.month, this.year };
                this.converted = null;
                DateInput.clearInput();
                break;
            }
            case 3: {
                // Items 3 to 5 pass this state to another canvas, which is shown through the
                // midlet's stackdisplay.
                this.midlet.stackdisplay.show(new MainCanvas(this));
                break;
            }
            case 4: {
                this.midlet.stackdisplay.show(new AboutCanvas(this));
                break;
            }
            case 5: {
                this.midlet.stackdisplay.show(new UsageGuideCanvas(this));
                break;
            }
            case 6: {
                // MIDP does not call destroyApp on notifyDestroyed, so the midlet's own cleanup
                // runs first.
                this.midlet.destroyApp(true);
                this.midlet.notifyDestroyed();
                break;
            }
        }
    }

    private void entryKey(final int keyCode) {
        switch (keyCode) {
            case -3: {
                // Adding 2 mod 3 moves focus back one field without a negative remainder: from the
                // day it goes to the year. Clearing the digits makes the new field start a fresh
                // number.
                this.field = (byte) ((this.field + 2) % 3);
                DateInput.clearInput();
                break;
            }
            case -4: {
                this.field = (byte) ((this.field + 1) % 3);
                DateInput.clearInput();
                break;
            }
            case -1: {
                this.changeField(1);
                break;
            }
            case -2: {
                this.changeField(-1);
                break;
            }
            case -6: {
                if (this.view == 2) {
                    // The conversion entry stays open after confirm, so the lunar result is drawn
                    // under the fields.
                    this.converted = LunarCalendar.solarToLunar(this.entry[0], this.entry[1], this.entry[2], 7.0);
                }
                else {
                    // "Di Den Ngay" commits the entry to the selected date and always lands in the
                    // day view, whatever lastView holds.
                    this.day = this.entry[0];
                    this.month = this.entry[1];
                    this.year = this.entry[2];
                    this.view = 0;
                }
                break;
            }
            case -7: {
                // Cancel discards only the working entry; the selected date is untouched.
                this.view = this.lastView;
                break;
            }
            default: {
                // Only the number keys go on to DateInput. Any other unlisted key returns here,
                // before the clamp below.
                if (keyCode < Canvas.KEY_NUM0 || keyCode > Canvas.KEY_NUM9) {
                    return;
                }
                DateInput.appendDigit(keyCode);
                if (this.field == 0) {
                    // The day is read against the entry's own month and year. For example, typing
                    // 3 then 1 in February 2024 gives 31, past the month's end, so readDay keeps
                    // just 1.
                    this.entry[0] = DateInput.readDay(this.entry[1], this.entry[2]);
                }
                else if (this.field == 1) {
                    this.entry[1] = DateInput.readMonth();
                }
                else {
                    // The fallback is the selected year, the one the entry opened with, not the
                    // year currently in the entry.
                    this.entry[2] = DateInput.readYear(this.year);
                }
                break;
            }
        }
        // A new month or a whole year (1900 to 2100) may end before the entered day; a partly typed year does not.
        if (this.entry[2] >= 1900) {
            // For example, stepping the month from 1 to 2 in 2024 turns day 31 into min(31, 29) =
            // 29.
            this.entry[0] = Math.min(this.entry[0], LunarCalendar.daysInMonth(this.entry[1], this.entry[2]));
        }
    }

    // Up and down step the focused value within its range, wrapping at either end.
    private void changeField(final int step) {
        // Clearing the digits means that a digit typed after an arrow step starts a new number
        // rather than extending the old one.
        DateInput.clearInput();
        // The day's bound follows the entry's month and year. In February 2024, up from 29 gives
        // 30 > 29 and wraps to 1, and down from 1 gives 0 and wraps to 29.
        final int max = this.field == 0 ? LunarCalendar.daysInMonth(this.entry[1], this.entry[2]) : this.field == 1 ? 12 : 2100;
        final int min = this.field == 2 ? 1900 : 1;
        final int value = this.entry[this.field] + step;
        this.entry[this.field] = value < min ? max : value > max ? min : value;
    }

    /**
     * Drawing goes back to front, so the bars and their labels are drawn last and nothing covers
     * them.
     */
    protected final void paint(final Graphics graphics) {
        final int w = CalendarConstants.screenWidth;
        final int h = CalendarConstants.screenHeight;
        String title;
        // Views 0 and 1 show selectTitle with no right label. An entry or the open menu replaces
        // it with selectLabel and adds cancelLabel.
        String left = CalendarConstants.selectTitle;
        String right = null;
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, w, h);
        if (this.view == 0) {
            this.drawDay(graphics);
            title = AppState.dayTitle;
        }
        else if (this.view == 1) {
            this.drawMonth(graphics);
            title = new StringBuffer().append(CalendarConstants.timeUnits[2].trim()).append(" ").append(this.month).append(" - ").append(this.year).toString();
        }
        else {
            this.drawEntry(graphics);
            title = CalendarConstants.menuItems[this.view - 1];
            left = CalendarConstants.selectLabel;
            right = CalendarConstants.cancelLabel;
        }
        if (this.menuOpen) {
            this.drawMenu(graphics);
            // The open menu overrides the view's title and labels, since the soft keys then act on
            // the menu.
            title = CalendarConstants.selectTitle;
            left = CalendarConstants.selectLabel;
            right = CalendarConstants.cancelLabel;
        }
        graphics.drawImage((Image) this.images.get(this.prefix + "menutop"), 0, 0, 0);
        // The fonts are shared through the accessors, so the white strip is swapped in only for
        // the bar text and the normal strip is put back straight after.
        this.titleFont.setImage((Image) this.images.get("font13bwhite"));
        this.titleFont.drawString(title, w / 2, 8, graphics, 5, 1);
        this.titleFont.setImage((Image) this.images.get("font13b"));
        try {
            // menurightleft is not in loadResources' list, so the first paint loads it into the
            // cache. If it fails to load, the error is printed and the frame is drawn without it.
            AppState.drawSprite(this, graphics, "menurightleft");
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        graphics.drawImage((Image) this.images.get(this.prefix + "menubt"), 0, h - 20, 0);
        this.bodyFont.setImage((Image) this.images.get("fontwhite"));
        this.bodyFont.drawString(left, 3, h - 4, graphics, 2, 3);
        if (right != null) {
            this.bodyFont.drawString(right, w - 3, h - 4, graphics, 4, 3);
        }
        this.bodyFont.setImage((Image) this.images.get("font"));
    }

    private void drawDay(final Graphics graphics) {
        final int w = CalendarConstants.screenWidth;
        final short[] lunar = LunarCalendar.solarToLunar(this.day, this.month, this.year, 7.0);
        this.titleFont.drawString(AppState.dateText(this.day, this.month, this.year), w / 2, 38, graphics, 5, 1);
        this.bodyFont.drawString(AppState.dateText(lunar[0], lunar[1], lunar[2]) + " \u00e2m l\u1ecbch", w / 2, 54, graphics, 5, 1);
        // One column per time unit: its label, then the stem over the branch. The hour has a
        // branch only.
        final String[][] canChi = { { "", LunarCalendar.hourBranch(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) }, LunarCalendar.dayCanChi(this.day, this.month, this.year), LunarCalendar.monthCanChi(this.day, this.month, this.year), LunarCalendar.yearCanChi(this.day, this.month, this.year) };
        for (int i = 0; i < 4; ++i) {
            // Column centres sit at 1/8, 3/8, 5/8 and 7/8 of the width; on a 176-pixel screen that
            // is 22, 66, 110 and 154.
            final int x = w * (2 * i + 1) / 8;
            this.titleFont.drawString(CalendarConstants.timeUnits[i], x, 72, graphics, 5, 1);
            this.bodyFont.drawString(canChi[i][0], x, 87, graphics, 5, 1);
            this.bodyFont.drawString(canChi[i][1], x, 99, graphics, 5, 1);
        }
        final String holiday = LunarCalendar.specialDayName(this.day, this.month, this.year);
        // With no holiday, that line stays empty and the proverb keeps its fixed row.
        if (holiday != null) {
            this.bodyFont.drawCentered(holiday, 116, graphics);
        }
        // The Julian day picks the proverb, so it changes each day and the list repeats every
        // proverbs.length days.
        this.bodyFont.drawCentered(CalendarConstants.proverbs[LunarCalendar.julianDay(this.day, this.month, this.year) % CalendarConstants.proverbs.length], 134, graphics);
    }

    private void drawMonth(final Graphics graphics) {
        final int cell = CalendarConstants.screenWidth / 7;
        // On a 176 by 220 screen a cell is 176 / 7 = 25 wide and (220 - 68) / 6 = 25 high. The
        // last row index is at most (6 + 30) / 7 = 5, so six rows always hold a month.
        final int rowHeight = (CalendarConstants.screenHeight - 68) / 6;
        final Calendar now = Calendar.getInstance();
        // Today is marked only when the shown month and year match the clock's.
        final boolean thisMonth = this.month == now.get(Calendar.MONTH) + 1 && this.year == now.get(Calendar.YEAR);
        final int first = AppState.weekdayColumn(1, this.month, this.year);
        for (int i = 0; i < 7; ++i) {
            this.bodyFont.drawString(AppState.weekDays[i], cell * i + cell / 2, 35, graphics, 5, 1);
        }
        for (int d = 1; d <= LunarCalendar.daysInMonth(this.month, this.year); ++d) {
            // Days fill the grid row by row, starting from the first day's weekday column. For
            // example, with the 1st in column 4, day 10 lands in column (4 + 9) % 7 = 6 of row 13
            // / 7 = 1.
            final int x = cell * ((first + d - 1) % 7);
            final int y = 48 + rowHeight * ((first + d - 1) / 7);
            // Today sits on a pink background; the selected day is framed.
            if (thisMonth && d == now.get(Calendar.DAY_OF_MONTH)) {
                graphics.setColor(16761035);
                graphics.fillRect(x, y, cell, rowHeight);
            }
            if (d == this.day) {
                graphics.setColor(14292810);
                graphics.drawRect(x, y, cell - 1, rowHeight - 1);
            }
            this.digitFont.drawString(String.valueOf(d), x + 2, y + 1, graphics, 1, 2);
            // Each cell converts its own day, so the month view does one lunar conversion per day
            // on every paint.
            this.bodyFont.drawString(String.valueOf(LunarCalendar.solarToLunar(d, this.month, this.year, 7.0)[0]), x + cell - 2, y + rowHeight - 1, graphics, 4, 3);
        }
    }

    private void drawEntry(final Graphics graphics) {
        final int w = CalendarConstants.screenWidth;
        for (int i = 0; i < 3; ++i) {
            final int x = w * (i + 1) / 4;
            // Labels come from timeUnits[i + 1], because timeUnits[0] is the hour column of the
            // day view.
            this.bodyFont.drawString(CalendarConstants.timeUnits[i + 1], x, 36, graphics, 5, 1);
            if (i == this.field) {
                graphics.setColor(14292810);
                graphics.drawRect(x - 20, 49, 40, 16);
            }
            this.titleFont.drawString(String.valueOf(this.entry[i]), x, 51, graphics, 5, 1);
        }
        // Only a confirm in the conversion entry sets converted, so the other entry never shows
        // these lines.
        if (this.converted != null) {
            this.bodyFont.drawString(CalendarConstants.lunarPrompt, w / 2, 76, graphics, 5, 1);
            this.titleFont.drawString(AppState.dateText(this.converted[0], this.converted[1], this.converted[2]), w / 2, 92, graphics, 5, 1);
        }
    }

    // The menu opens above the left soft key; the highlighted item is drawn white on red.
    private void drawMenu(final Graphics graphics) {
        final int count = CalendarConstants.menuItems.length;
        // The box grows upward from 24 pixels above the bottom, 16 pixels per item, so it sits
        // just above the bottom bar whatever the item count.
        final int top = CalendarConstants.screenHeight - 24 - 16 * count;
        graphics.setColor(16777215);
        graphics.fillRect(2, top, 110, 16 * count + 4);
        graphics.setColor(9141372);
        graphics.drawRect(2, top, 110, 16 * count + 4);
        for (int i = 0; i < count; ++i) {
            if (i == this.menuIndex) {
                graphics.setColor(14292810);
                graphics.fillRect(4, top + 2 + 16 * i, 107, 16);
                this.bodyFont.setImage((Image) this.images.get("fontwhite"));
            }
            this.bodyFont.drawString(i == 0 && this.view == 1 ? AppState.dayTitle : CalendarConstants.menuItems[i], 8, top + 4 + 16 * i, graphics, 1, 2);
            // Resetting after each row limits the white strip to the highlighted row.
            this.bodyFont.setImage((Image) this.images.get("font"));
        }
    }
}
