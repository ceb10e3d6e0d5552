/*
 * Shows the auspicious hours of the date held in AppState in two columns, followed by the two
 * travel directions, inside a header and footer frame like the about screen's. paint draws the
 * frame and calls drawHours for the body. drawHours queries LunarCalendar once per hour index and
 * once per direction. Key code -7 returns to the previous screen through the MIDlet's
 * DisplayStack.
 */
package DalvoNo;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class MainCanvas extends Canvas
{
    private final AppState state;

    public MainCanvas(final AppState appState) {
        this.state = appState;
        this.setFullScreenMode(true);
    }
    
    protected final void keyPressed(final int keyCode) {
        switch (keyCode) {
            case -7: {
                AppState.getMidlet(this.state).stackdisplay.back();
                break;
            }
        }
    }
    
    protected final void paint(final Graphics graphics) {
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, CalendarConstants.screenWidth, CalendarConstants.screenHeight);
        graphics.drawImage((Image) AppState.getImages(this.state).get(AppState.getPrefix(this.state) + "menutop"), 0, 0, 0);
        // The white title image is used only for the header. Switching back right after keeps the
        // date and section titles below in the normal title image.
        AppState.getTitleFont(this.state).setImage((Image) AppState.getImages(this.state).get("font13bwhite"));
        AppState.getTitleFont(this.state).drawString("Lịch vạn niên", CalendarConstants.screenWidth / 2, 8, graphics, 5, 1);
        AppState.getTitleFont(this.state).setImage((Image) AppState.getImages(this.state).get("font13b"));
        try {
            AppState.drawSprite(this.state, graphics, "menurightleft");
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        // drawHours runs after the header sprite and before the footer, so its text sits between
        // them.
        this.drawHours(graphics);
        graphics.drawImage((Image) AppState.getImages(this.state).get(AppState.getPrefix(this.state) + "menubt"), 0, CalendarConstants.screenHeight - 20, 0);
        AppState.getBodyFont(this.state).setImage((Image) AppState.getImages(this.state).get("fontwhite"));
        AppState.getBodyFont(this.state).drawString("Quay lại", CalendarConstants.screenWidth - 3, CalendarConstants.screenHeight - 4, graphics, 4, 3);
        // Restores the default body font image, so the next paint starts from it.
        AppState.getBodyFont(this.state).setImage((Image) AppState.getImages(this.state).get("font"));
    }
    
    private void drawHours(final Graphics graphics) {
        int leftCount = 0;
        int row = 0;
        AppState.getTitleFont(this.state).drawString(new StringBuffer().append(AppState.getDay(this.state)).append(" - ").append(AppState.getMonth(this.state)).append(" - ").append(AppState.getYear(this.state)).toString(), CalendarConstants.screenWidth / 2, 34, graphics, 5, 1);
        // baseline centres the hour block vertically. On a 320-pixel-high screen it is (320-70)/2
        // + 36 = 161, so the heading sits at 117 and the direction lines at 174, 192 and 205.
        final int baseline = (CalendarConstants.screenHeight - 70) / 2 + 49 - 13;
        AppState.getTitleFont(this.state).drawString("Giờ hoàng đạo", CalendarConstants.screenWidth / 2, baseline - 39 - 5, graphics, 5, 1);
        // The first three auspicious hours go in the left column, the rest in the right one
        for (int i = 0; i < 12; ++i) {
            // i is the hour index from 0 to 11. It is the table column and also indexes
            // branchOrder and hourRanges, so those arrays line up by hour.
            final boolean auspicious = LunarCalendar.isAuspiciousHour(AppState.getDay(this.state), AppState.getMonth(this.state), AppState.getYear(this.state), i);
            // leftCount counts the hours in the left column. Rows are drawn upward from baseline, at
            // baseline, baseline-13 and baseline-26.
            if (auspicious && leftCount < 3) {
                // Left-column text reads "branch: range", anchored near the left edge at x = 2.
                AppState.getBodyFont(this.state).drawString(new StringBuffer().append(CalendarConstants.branchOrder[i]).append(": ").append(CalendarConstants.hourRanges[i]).toString(), 2, baseline - 13 * row++, graphics, 1, 2);
                // After the third left hour, leftCount jumps to 5 so only the right-column test can
                // match from now on, and row restarts at baseline. The continue stops this same hour
                // from also being drawn on the right.
                if (++leftCount == 3) {
                    leftCount = 5;
                    row = 0;
                    continue;
                }
            }
            if (auspicious && leftCount > 3) {
                // Right-column text is mirrored as "range :branch" and anchored at screenWidth -
                // 2. A fourth auspicious hour is drawn at baseline, a fifth 13 pixels above it,
                // and so on.
                AppState.getBodyFont(this.state).drawString(new StringBuffer().append(CalendarConstants.hourRanges[i]).append(" :").append(CalendarConstants.branchOrder[i]).toString(), CalendarConstants.screenWidth - 2, baseline - 13 * row++, graphics, 1, 4);
            }
        }
        AppState.getTitleFont(this.state).drawString("Hướng xuất hành", CalendarConstants.screenWidth / 2, baseline + 13, graphics, 5, 1);
        // Both direction lines depend only on the day's stem index, so they repeat every ten days.
        AppState.getBodyFont(this.state).drawString(LunarCalendar.happinessDirection(AppState.getDay(this.state), AppState.getMonth(this.state), AppState.getYear(this.state)), CalendarConstants.screenWidth / 2, baseline + 18 + 13, graphics, 5, 1);
        AppState.getBodyFont(this.state).drawString(LunarCalendar.wealthDirection(AppState.getDay(this.state), AppState.getMonth(this.state), AppState.getYear(this.state)), CalendarConstants.screenWidth / 2, baseline + 18 + 26, graphics, 5, 1);
    }
}
