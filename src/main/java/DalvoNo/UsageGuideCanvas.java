/*
 * Draws a help page of headings and wrapped paragraphs under a header and title strip, with a
 * scroll bar and a back label, and scrolls it with the up and down keys. Each down press moves the
 * text 12 pixels and the bar by the next entry of a step table, which paint builds on its first
 * call with the view at the top. Every up press undoes the most recent step. Fonts, images, the
 * image-name prefix and the midlet all come from the AppState owner, and the body font's shared
 * line counter is reset before each layout pass. Key -7 returns through the midlet's display
 * stack.
 */
package DalvoNo;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class UsageGuideCanvas extends Canvas {
    private final AppState owner;
    /**
     * Height of the text view and length of the scroll track, fixed at construction.
     */
    private short viewHeight;
    /**
     * Zero until the first paint sets it to (13 + lines) * 12; each down press subtracts 12, and
     * scrolling stops once it falls below viewHeight.
     */
    private short contentHeight;
    /**
     * Pixel moves of the bar, one per down press, indexed by stepIndex; paint must build it before
     * any key press reads it.
     */
    private byte[] stepSizes;
    /**
     * Added to every text row's y; 12 marks the top, and each down press lowers it by 12.
     */
    private short scrollOffset;
    /**
     * Bar's distance below the track top at y 59.
     */
    private short scrollBarOffset;
    private short scrollBarHeight;
    /**
     * Keeps later paints at the top from rebuilding stepSizes, which would otherwise be recomputed
     * from a fresh line count.
     */
    private boolean stepsReady;
    /**
     * Index of the next step a down press applies, which is also the number of steps already
     * taken.
     */
    private byte stepIndex;

    public UsageGuideCanvas(AppState owner) {
        this.owner = owner;
        this.scrollOffset = 12;
        this.setFullScreenMode(true);
        this.viewHeight = (short) (CalendarConstants.screenHeight - 77);
        this.stepIndex = 0;
    }

    /**
     * Worked trace with contentHeight 276, viewHeight 243 and steps {10, 10, 10}: three down
     * presses take contentHeight to 264, 252 and 240, the bar to 30, and scrollOffset to -24. A
     * fourth press finds 240 < 243 and only pins stepIndex at 3.
     */
    protected final void keyPressed(int key) {
        switch (key) {
            case -7:
                AppState.getBodyFont(owner).resetLineCount();
                AppState.getMidlet(owner).stackdisplay.back();
                break;
            case -2: {
                if (contentHeight < viewHeight) {
                    AppState.getBodyFont(owner).resetLineCount();
                    stepIndex = (byte) stepSizes.length;
                } else {
                    scrollBarOffset = (short) (scrollBarOffset + stepSizes[stepIndex++]);
                    scrollOffset = (short) (scrollOffset - 12);
                    contentHeight = (short) (contentHeight - 12);
                    AppState.getBodyFont(owner).resetLineCount();
                }
            }
            break;
            // Up undoes the last down: stepIndex is decremented first because it points one past
            // the step just used.
            case -1: {
                if (scrollOffset == 12) {
                    AppState.getBodyFont(owner).resetLineCount();
                    stepIndex = 0;
                } else {
                    --stepIndex;
                    scrollBarOffset = (short) (scrollBarOffset - stepSizes[stepIndex]);
                    scrollOffset = (short) (scrollOffset + 12);
                    contentHeight = (short) (contentHeight + 12);
                    AppState.getBodyFont(owner).resetLineCount();
                }
            }
            break;
            default:
                // Other keys return before the repaint, so they change nothing on screen.
                return;
        }

        // The repaint area starts at y 33, below the header, which key presses never change.
        this.repaint(0, 33, CalendarConstants.screenWidth, CalendarConstants.screenHeight - 20);
    }

    protected final void paint(Graphics dst) {
        final int x = 2;
        AppState.getBodyFont(owner).resetLineCount();
        dst.setColor(0xffffff);
        dst.fillRect(0, 0, CalendarConstants.screenWidth, CalendarConstants.screenHeight);
        int y = 46;
        // The fixed y values 46, 58 and 70 are rows 1 to 3 of the same 34 + 12 * row grid used
        // below.
        AppState.getTitleFont(owner).drawString("Xem lịch ngày:", x, y + scrollOffset, dst, 1, 2);
        y = 58;
        AppState.getBodyFont(owner).drawString("Click Lựa chọn -> Lịch Ngày.", x, y + scrollOffset, dst, 1, 2);
        y = 70;
        AppState.getBodyFont(owner).drawWrapped("Để xem các ngày khác sử dụng phím mềm trái hoặc phải hoặc lên hoặc xuống.", x, y + scrollOffset, dst, 1, 2);
        // Rows sit at 34 + 12 * row, plus getLineCount, which grows while paint draws. The count
        // is therefore reset at the start of every paint.
        y = 34 + 12 * (3 + AppState.getBodyFont(owner).getLineCount());
        AppState.getTitleFont(owner).drawString("Xem lịch Tháng:", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (4 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawString("Click Lựa chọn -> Lịch Tháng.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (5 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawWrapped("Để thay đổi ngày được chọn sử dụng các phím mềm trái hoặc phải hoặc lên hoặc xuống. Nền có màu Hồng là ngày hiện tại.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (6 + AppState.getBodyFont(owner).getLineCount());
        AppState.getTitleFont(owner).drawString("Đổi ngày:", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (7 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawString("Click Lựa chọn -> Đổi Ngày.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (8 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawWrapped("Để đổi ngày dương sang ngày âm sử dụng các phím trái phải lên xuống hoặc các phím số 0-9 để thay đổi giá trị ngày-tháng-năm cần thay đổi. OK nếu đồng ý không thì Hủy bỏ.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (9 + AppState.getBodyFont(owner).getLineCount());
        AppState.getTitleFont(owner).drawString("Đi đến ngày:", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (10 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawString("Click Lựa chọn -> Đi đến ngày.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (11 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawWrapped("Để đi đến 1 ngày bất kỳ sử dụng các phím trái phải lên xuống hoặc các phím số 0-9 để thay đổi giá trị ngày-tháng-năm cần thay đổi. OK nếu đồng ý không thì Hủy bỏ.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (12 + AppState.getBodyFont(owner).getLineCount());
        AppState.getTitleFont(owner).drawString("Giờ hoàng đạo:", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (13 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawString("Click Lựa chọn -> Giờ hoàng đạo.", x, y + scrollOffset, dst, 1, 2);
        y = 34 + 12 * (14 + AppState.getBodyFont(owner).getLineCount());
        AppState.getBodyFont(owner).drawWrapped("Dùng xem các giờ tốt trong ngày để thực hiện các công việc mong muốn.", x, y + scrollOffset, dst, 1, 2);
        // On the first paint, split the scroll bar travel into one step per 12-pixel line scroll
        if (scrollOffset == 12 && stepsReady == false) {
            // Example: a line count of 10 gives 23 * 12 = 276. With viewHeight 243, the bar is 243
            // * 243 / 276 = 213 pixels, the track's share that the view shows.
            contentHeight = (short) ((13 + AppState.getBodyFont(owner).getLineCount()) * 12);
            scrollBarHeight = (short) (viewHeight * viewHeight / contentHeight);
            int remaining = contentHeight;
            byte stepSize = 0;
            byte stepCount = 0;
            // Tries 1 to 30 steps; setting i to 33 ends the loop at the first count that fits. If
            // none fits, stepsReady stays false and the next paint at the top tries again.
            for (int i = 0; i < 30; ++i) {
                remaining -= 12;
                if (remaining < viewHeight) {
                    // First step count that brings contentHeight below viewHeight; 276 - 36 = 240
                    // < 243 gives 3 steps of 30 / 3 = 10.
                    stepSize = (byte) ((viewHeight - scrollBarHeight) / (i + 1));
                    stepCount = (byte) (i + 1);
                    stepSizes = new byte[stepCount];
                    stepsReady = true;
                    i = 33;
                }
            }
            // This is the division remainder, 0 to stepCount - 1. That many leading steps get one
            // extra pixel; e.g. a travel of 32 in 3 steps of 10 leaves 2 and gives {11, 11, 10}.
            byte extraSteps = (byte) Math.abs(viewHeight - scrollBarHeight - stepSize * stepCount);
            for (byte i = 0; i < stepCount; ++i) {
                if (i < extraSteps) {
                    stepSizes[i] = (byte) (stepSize + 1);
                } else {
                    stepSizes[i] = stepSize;
                }
            }
        }
        // Drawn after the text so the header covers any row scrolled above y 33.
        dst.drawImage((Image) AppState.getImages(owner).get(new StringBuffer().append(AppState.getPrefix(owner)).append("menutop").toString()), 0, 0, 0);
        // The title font is switched to white for the header only and restored, because the next
        // paint draws the headings with font13b.
        AppState.getTitleFont(owner).setImage((Image) AppState.getImages(owner).get("font13bwhite"));
        AppState.getTitleFont(owner).drawString("Lịch vạn niên", CalendarConstants.screenWidth / 2, 8, dst, 5, 1);
        AppState.getTitleFont(owner).setImage((Image) AppState.getImages(owner).get("font13b"));
        dst.setColor(0xffffff);
        // Blanks the title strip from y 33 to 59, hiding rows scrolled above the view's top.
        dst.fillRect(0, 33, CalendarConstants.screenWidth, 26);
        AppState.getTitleFont(owner).drawString("Hướng dẫn sử dụng", CalendarConstants.screenWidth / 2, 34, dst, 5, 1);
        dst.setColor(0x8b7c7c);
        dst.fillRect(CalendarConstants.screenWidth - 5, 59, 4, viewHeight - 2);
        dst.setColor(0xda174a);
        // The bar sits one pixel inside the 4-pixel track and ends at the track's bottom once
        // scrollBarOffset reaches viewHeight - scrollBarHeight.
        dst.fillRect(CalendarConstants.screenWidth - 4, 59 + scrollBarOffset, 2, scrollBarHeight);
        dst.drawImage((Image) AppState.getImages(owner).get(new StringBuffer().append(AppState.getPrefix(owner)).append("menubt").toString()), 0, CalendarConstants.screenHeight - 20, 0);
        // The body font is switched to white for the soft-key label and then back to font, the
        // image the help text is drawn with.
        AppState.getBodyFont(owner).setImage((Image) AppState.getImages(owner).get("fontwhite"));
        AppState.getBodyFont(owner).drawString("Quay lại", CalendarConstants.screenWidth - 3, CalendarConstants.screenHeight - 4, dst, 4, 3);
        AppState.getBodyFont(owner).setImage((Image) AppState.getImages(owner).get("font"));
    }
}
