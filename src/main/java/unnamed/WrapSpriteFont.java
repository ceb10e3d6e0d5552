/*
 * Draws text from a strip image with 12-pixel-tall glyphs, either as one positioned line or broken
 * into lines that fit the screen. The constructor picks one of two built-in charset and left-edge
 * tables by isSmall, and the caller supplies the matching widths. stringWidth measures text the
 * same way the draw loops advance, giving 3 pixels to characters outside the charset; those
 * characters also serve as break points. drawWrapped and drawCentered each draw one line and
 * recurse on the rest 12 pixels lower. drawWrapped also raises lineCount on every call, which
 * callers read with getLineCount and clear with resetLineCount.
 */
package unnamed;

import DalvoNo.CalendarConstants;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class WrapSpriteFont
{
    private Image        image;
    private String       charset;
    private byte[]       charWidths;
    private short[]      regionX;
    /**
     * Starts at 1 and gains one for every drawWrapped call, recursive ones included; only
     * resetLineCount sets it back to 1.
     */
    private byte         lineCount = 1;

    public WrapSpriteFont(final Image image, final byte[] sizes, final boolean isSmall)
    {
        // sizes is not checked against the chosen table; it must list widths in the same order as
        // the selected charset, since both are indexed by the same position.
        if (isSmall)
        {
            this.charset = ":\u1ec90123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u00e0\u00e1\u1ea3\u1ea1\u00e2\u1ea5\u1ea7\u1ead\u0103\u1eaf\u1eb1\u1eb3\u1eb7\u00e9\u00e8\u1ebb\u1eb9\u00ea\u1ebf\u1ec1\u1ec3\u1ec7\u1ecb\u00f3\u00f2\u1ecf\u1ecd\u00f4\u1ed1\u1ed3\u1ed5\u1ed9\u01a1\u1edb\u1edd\u1edf\u1ee3\u00fa\u00f9\u1ee7\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1ef1\u00fd\u1ef3\u1ef7\u1ef5\u1eab\u00e3\u1eb5\u1ebd\u1ec5\u00f5\u1ed7\u1ee1\u0169\u1eef\u1ef9\u0111\u0110\u1ea9\u0129\u00ec\u00ed\u1ea4.->";
            this.regionX = new short[] { 0, 2, 5, 11, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 66, 71, 77, 82, 85, 91, 97, 99, 102,
                    108, 110, 118, 124, 130, 136, 142, 146, 150, 153, 159, 165, 173, 178, 184, 188, 195, 201, 208, 215,
                    221, 227, 234, 241, 245, 249, 255, 260, 268, 275, 283, 289, 297, 303, 309, 315, 322, 328, 338, 344,
                    350, 356, 361, 366, 371, 376, 381, 386, 391, 396, 401, 406, 411, 416, 421, 426, 431, 436, 441, 446,
                    451, 456, 461, 466, 468, 474, 480, 486, 492, 498, 504, 510, 516, 522, 528, 534, 540, 546, 552, 558,
                    564, 570, 576, 583, 590, 597, 604, 611, 617, 623, 629, 635, 640, 645, 650, 655, 660, 666, 672, 678,
                    684, 691, 697, 703, 710, 717, 722, 725, 727, 734, 737, 743 };
        }
        else
        {
            this.charset = ":\u1ec90123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u00e0\u00e1\u1ea3\u1ea1\u00e2\u1ea5\u1ea7\u1ead\u0103\u1eaf\u1eb1\u1eb3\u1eb7\u00e9\u00e8\u1ebb\u1eb9\u00ea\u1ebf\u1ec1\u1ec3\u1ec7\u1ecb\u00f3\u00f2\u1ecf\u1ecd\u00f4\u1ed1\u1ed3\u1ed5\u1ed9\u01a1\u1edb\u1edd\u1edf\u1ee3\u00fa\u00f9\u1ee7\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1ef1\u00fd\u1ef3\u1ef7\u1ef5\u1eab\u00e3\u1eb5\u1ebd\u1ec5\u00f5\u1ed7\u1ee1\u0169\u1eef\u1ef9\u0111\u0110\u1ea9\u0129\u00ec\u00ed.";
            this.regionX = new short[] { 0, 3, 6, 14, 20, 27, 34, 41, 48, 55, 62, 69, 76, 82, 88, 93, 99, 105, 109, 115, 121, 124,
                    128, 135, 138, 147, 153, 159, 165, 171, 176, 181, 185, 191, 197, 206, 212, 218, 223, 231, 238, 245,
                    253, 259, 265, 272, 280, 285, 290, 297, 303, 312, 319, 327, 334, 342, 349, 355, 362, 369, 376, 386,
                    393, 400, 406, 412, 418, 424, 430, 436, 442, 448, 454, 460, 466, 472, 478, 484, 490, 496, 502, 508,
                    514, 520, 526, 532, 538, 541, 547, 553, 559, 565, 571, 577, 583, 589, 595, 601, 607, 613, 619, 625,
                    631, 637, 643, 649, 656, 663, 670, 677, 684, 690, 696, 702, 708, 714, 720, 726, 732, 738, 744, 750,
                    756, 762, 769, 775, 781, 788, 796, 802, 806, 810 };
        }
        this.charWidths = sizes;
        this.image = image;
    }

    public final void drawString(final String msg, int posX, int posY, final Graphics g, final int hAnchor, final int vAnchor)
    {
        // At most one adjustment applies, because each tests a different anchor pair: (4,3) puts
        // the bottom-right at the point, (5,1) centres horizontally, and (1,4) shifts left by the
        // full width without moving vertically.
        if (4 == hAnchor && 3 == vAnchor)
        {
            posX -= stringWidth(msg);
            posY -= 12;
        }
        if (2 == hAnchor && 3 == vAnchor)
        {
            posY -= 12;
        }
        if (1 == hAnchor && 4 == vAnchor)
        {
            posX -= stringWidth(msg);
        }
        if (5 == hAnchor && 1 == vAnchor)
        {
            posX -= stringWidth(msg) / 2;
        }
        if (5 == hAnchor && 3 == vAnchor)
        {
            posX -= stringWidth(msg) / 2;
            posY -= 12;
        }
        for (int i = 0; i < msg.length(); ++i)
        {
            final int charPosition = this.charset.indexOf(msg.substring(i, i + 1));
            // Unknown characters are tolerated here and just leave a 3-pixel gap.
            if (charPosition == -1)
            {
                posX += 3;
            }
            else
            {
                g.drawRegion(this.image, this.regionX[charPosition], 0, this.charWidths[charPosition], 12, 0, posX, posY, 0);
                posX += this.charWidths[charPosition];
            }
        }
    }

    public final void drawWrapped(final String msg, final int posX, int posY, final Graphics g, final int hAnchor, final int vAnchor)
    {
        int drawX = posX;
        // The limit is the screen width less 5 pixels; a message within it is drawn as a single
        // line.
        final int width = stringWidth(msg);
        String nextLine = "";
        String currentLine = msg;
        if (width > CalendarConstants.screenWidth - 5)
        {
            // Break at the last character outside the charset that leaves a line fitting the screen
            for (int i = msg.length() - 1; i > 0; --i)
            {
                final int c = this.charset.indexOf(msg.substring(i - 1, i));
                // The break character at i-1 is dropped: for "ab cd" breaking at the space (i=3),
                // currentLine is "ab" and nextLine is "cd".
                if (c == -1 && stringWidth(msg.substring(0, i - 1)) < CalendarConstants.screenWidth - 5)
                {
                    nextLine = msg.substring(i, msg.length());
                    currentLine = msg.substring(0, i - 1);
                    break;
                }
            }
        }
        final int lineWidth = stringWidth(currentLine);
        // If no break was found, an over-wide line fails this test and is not drawn, and because
        // nextLine stays empty nothing further is drawn.
        if (lineWidth <= CalendarConstants.screenWidth - 5)
        {
            for (int j = 0; j < currentLine.length(); ++j)
            {
                final int charPosition = this.charset.indexOf(currentLine.substring(j, j + 1));
                if (charPosition == -1)
                {
                    drawX += 3;
                }
                else
                {
                    g.drawRegion(this.image, this.regionX[charPosition], 0, this.charWidths[charPosition], 12, 0, drawX, posY, 0);
                    drawX += this.charWidths[charPosition];
                }
            }
        }
        if (nextLine.length() != 0)
        {
            // Each following line goes one glyph height lower, at the same left x.
            posY += 12;
            drawWrapped(nextLine, posX, posY, g, hAnchor, vAnchor);
        }
        // Added after the recursive call returns, so a message drawn as three lines raises the
        // count by three.
        this.lineCount += 1;
    }

    public final void drawCentered(final String msg, int posY, final Graphics g)
    {
        String nextLine = "";
        String currentLine = msg;
        int width = stringWidth(msg);
        // An unbroken line gets an extra 5-pixel shift right, while a split line is recentred
        // without it: with a 240-pixel screen, a 100-pixel line starts at 120-50+5=75 unbroken but
        // at 70 after a split.
        int drawX = CalendarConstants.screenWidth / 2 - width / 2 + 5;
        if (width > CalendarConstants.screenWidth - 5)
        {
            // Break at the last character outside the charset that leaves a line fitting the screen
            for (int i = msg.length() - 1; i > 0; --i)
            {
                final int c = this.charset.indexOf(msg.substring(i - 1, i));
                if (c == -1 && stringWidth(msg.substring(0, i - 1)) < CalendarConstants.screenWidth - 5)
                {
                    nextLine = msg.substring(i, msg.length());
                    currentLine = msg.substring(0, i - 1);
                    width = stringWidth(currentLine);
                    drawX = CalendarConstants.screenWidth / 2 - width / 2;
                    break;
                }
            }
        }
        width = stringWidth(currentLine);
        if (width <= CalendarConstants.screenWidth - 5)
        {
            for (int j = 0; j < currentLine.length(); ++j)
            {
                final int charPosition = this.charset.indexOf(currentLine.substring(j, j + 1));
                if (charPosition == -1)
                {
                    drawX += 3;
                }
                else
                {
                    g.drawRegion(this.image, this.regionX[charPosition], 0, this.charWidths[charPosition], 12, 0, drawX, posY, 0);
                    drawX += this.charWidths[charPosition];
                }
            }
        }
        if (nextLine.length() != 0)
        {
            posY += 12;
            drawCentered(nextLine, posY, g);
        }
        // Reached once per line, because each recursive call runs it.
        System.gc();
    }

    public final void setImage(final Image img)
    {
        this.image = img;
    }

    public final byte getLineCount()
    {
        return this.lineCount;
    }

    public final void resetLineCount()
    {
        this.lineCount = 1;
    }

    private int stringWidth(final String msg)
    {
        int width = 0;
        for (short i = 0; i < msg.length(); ++i)
        {
            final int c = this.charset.indexOf(msg.substring(i, i + 1));
            // The 3-pixel allowance matches the advance in the draw loops, so measured and drawn
            // widths agree.
            if (c == -1)
            {
                width += 3;
            }
            else
            {
                width += this.charWidths[c];
            }
        }
        return width;
    }
}
