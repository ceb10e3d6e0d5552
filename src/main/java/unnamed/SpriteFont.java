/*
 * Draws strings from a strip image whose glyph widths and character order come from the caller.
 * The constructor turns the widths into left edges once, and drawString copies 13-pixel-tall
 * glyphs side by side from them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteFont
{
    private Image     image;
    private String    charset;
    private short[]   regionX;
    private byte[]    charWidths;

    public SpriteFont(final Image image, final byte[] sizes, final String charset)
    {
        this.charset = charset;
        this.charWidths = sizes;
        this.regionX = new short[sizes.length];
        // Each glyph starts where the widths of all previous glyphs end
        for (int i = 0; i < sizes.length; ++i)
        {
            for (int j = 0; j < i; ++j)
            {
                // Sizes {3,6,9} give edges {0,3,9}.
                this.regionX[i] += sizes[j];
            }
        }
        this.image = image;
    }

    public final void drawString(final String msg, int posX, int posY, final Graphics g, final int hAnchor, final int vAnchor)
    {
        // Pair (4,3) makes the given point the text's bottom-right: left by the full width and up
        // by the 13-pixel glyph height.
        if (4 == hAnchor && 3 == vAnchor)
        {
            posX -= stringWidth(msg);
            posY -= 13;
        }

        if (5 == hAnchor && 1 == vAnchor)
        {
            posX -= stringWidth(msg) / 2;
        }

        for (int i = 0; i < msg.length(); ++i)
        {
            // Every character must be in charset; -1 would index outside the arrays and throw.
            final int charPosition = this.charset.indexOf(msg.substring(i, i + 1));
            g.drawRegion(this.image, this.regionX[charPosition], 0, this.charWidths[charPosition], 13, 0, posX, posY, 0);
            posX += this.charWidths[charPosition];
        }
    }

    private int stringWidth(final String msg)
    {
        int width = 0;
        for (short i = 0; i < msg.length(); ++i)
        {
            width += this.charWidths[this.charset.indexOf(msg.substring(i, i + 1))];
        }
        return width;
    }
}
