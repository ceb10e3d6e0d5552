/*
 * Stack of screens for back navigation: show pushes the display's current Displayable and switches
 * to the new one. back restores the last pushed screen and does nothing when the stack is empty.
 */
package DalvoNo;

import java.util.Stack;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public final class DisplayStack extends Stack
{
    private Display display;
    
    public DisplayStack(final Display display, final Displayable current) {
        this.display = display;
    }
    
    public final void show(final Displayable current) {
        this.push(this.display.getCurrent());
        this.display.setCurrent(current);
    }
    
    public final void back() {
        if (!this.empty()) {
            this.display.setCurrent((Displayable)this.pop());
        }
    }
}
