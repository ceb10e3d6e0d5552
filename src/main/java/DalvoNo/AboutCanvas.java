/*
 * Draws a fixed about screen in full-screen mode from the images and bitmap fonts held by
 * AppState, and leaves it on one key. paint lays out, top to bottom, a header bar with the app
 * title, a sprite, three centred text lines, and a footer bar with a back label. keyPressed hands
 * navigation to the MIDlet's DisplayStack.
 */
package DalvoNo;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class AboutCanvas extends Canvas
{
    private final AppState state;
    
    public AboutCanvas(final AppState state) {
        this.state = state;
        this.setFullScreenMode(true);
    }
    
    protected final void keyPressed(final int keyCode) {
        // Only key code -7 is handled: it pops the display stack, which restores whatever screen
        // was current before this one was shown. Every other key is ignored.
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
        // The title font is switched to its white image only for the header. It is set back to
        // font13b right after, so text drawn later with that font is not white.
        AppState.getTitleFont(this.state).setImage((Image) AppState.getImages(this.state).get("font13bwhite"));
        AppState.getTitleFont(this.state).drawString("Lịch vạn niên", CalendarConstants.screenWidth / 2, 8, graphics, 5, 1);
        AppState.getTitleFont(this.state).setImage((Image) AppState.getImages(this.state).get("font13b"));
        try {
            // An IOException from the sprite is printed and swallowed, so the rest of the screen
            // is still painted.
            AppState.drawSprite(this.state, graphics, "menurightleft");
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        AppState.getAboutFont(this.state).drawCentered("Lịch vạn niên", CalendarConstants.screenWidth / 2, 35, graphics, 5, 1);
        AppState.getBodyFont(this.state).drawString("Phiên bản 1.0", CalendarConstants.screenWidth / 2, 51, graphics, 5, 1);
        AppState.getBodyFont(this.state).drawString("Bản quyền Acme Apps", CalendarConstants.screenWidth / 2, 67, graphics, 5, 1);
        graphics.drawImage((Image) AppState.getImages(this.state).get(AppState.getPrefix(this.state) + "menubt"), 0, CalendarConstants.screenHeight - 20, 0);
        AppState.getBodyFont(this.state).setImage((Image) AppState.getImages(this.state).get("fontwhite"));
        AppState.getBodyFont(this.state).drawString("Quay lại", CalendarConstants.screenWidth - 3, CalendarConstants.screenHeight - 4, graphics, 4, 3);
        AppState.getBodyFont(this.state).setImage((Image) AppState.getImages(this.state).get("font"));
    }
}
