/*
 * MIDlet entry point. The constructor loads AppState's resources before building the DisplayStack
 * around the display, and startApp starts KichHoatMobileAds and then shows AppState as the current
 * screen.
 */
package DalvoNo;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class DalvoNo_2 extends MIDlet {
    private AppState appState;
    private Display display;
    public DisplayStack stackdisplay;

    public DalvoNo_2() {
        this.display = Display.getDisplay(this);
        this.appState = new AppState(this);
        this.appState.loadResources();
        this.stackdisplay = new DisplayStack(this.display, this.appState);
    }

    public void startApp() {
        new KichHoatMobileAds(this);
        this.display.setCurrent(this.appState);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Puts AppState back on screen, the same way startApp ends.
     */
    public void startAppBackupAds(KichHoatMobileAds ka) {
        this.display.setCurrent(this.appState);
    }
}
