/*
 * Draws a string horizontally centred on a point, using glyphs cut from one strip image. Three
 * parallel tables drive it: the position in charset picks the glyph, charWidths gives its pixel
 * width, and regionX gives its left edge in the strip. drawCentered makes two passes over the
 * string, first adding up the widths to find the start, then copying each glyph 16 pixels tall.
 * setImage swaps the strip but not the tables, so a replacement must keep the same layout.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CenteredSpriteFont
{
    private Image        image;
    /**
     * A character's position here indexes charWidths and regionX; indexOf returns the first match,
     * so a character listed more than once always uses its earlier entry.
     */
    private final String charset = ".-_()<f>\u1ec9\u1ec80123456789abcdeghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u00e0\u00e1\u1ea3\u1ea1\u00e2\u1ea5\u1ea7\u1ead\u0103\u1eaf\u1eb1\u1eb3\u1eb7\u00e9\u00e8\u1ebb\u1eb9\u00ea\u1ebf\u1ec1\u1ec7\u1ecb\u00f3\u00f2\u1ecf\u1ecd\u00f4\u1ed1\u1ed3\u1ed9\u01a1\u1edb\u1edd\u1edf\u1ee3\u00fa\u00f9\u1ee7\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1ef1\u00fd\u1ef3\u1ef7\u1ef5\u1eab\u00e3\u1eb5\u1ebd\u1ec5\u00f5\u1ed7\u1ee1\u0169\u1eef\u1ef9\u0111\u0110\u00ec\u00ed\u1ea4\u00c0\u00c1\u1ea2\u1ea0\u00c2\u1ea4\u1ea6\u1eac\u0102\u1eae\u1eb0\u1eb2\u1eb6\u00c9\u00c8\u1eba\u1eb8\u00ca\u1ebe\u1ec0\u1ec6\u1eca\u00d3\u00d2\u1ece\u1ecc\u00d4\u1ed0\u1ed2\u1ed8\u01a0\u1eda\u1edc\u1ede\u1ee2\u00da\u00d9\u1ee6\u1ee4\u01af\u1ee8\u1eea\u1eec\u1ef0\u00dd\u1ef2\u1ef6\u1ef4\u1eaa\u00c3\u1eb4\u1ebc\u1ec4\u00d5\u1ed6\u1ee0\u0168\u1eee\u1ef8\u0128\u00cc\u00cd\u0129\u1ec3\u1ea8\u1ed4\u1ec2\u1ea9\u1ed5\u0128,";

    /**
     * Pixel width of each glyph in charset order, used both to measure the string and to advance
     * after drawing a glyph.
     */
    private final int[]  charWidths = new int[] { 3, 6, 9, 6, 6, 10, 6, 10, 3, 5, 9, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 7, 8, 8, 8, 8, 3, 4, 7, 3,
            11, 8, 8, 8, 8, 6, 7, 6, 8, 8, 11, 7, 8, 7, 10, 8, 8, 9, 7, 6, 8, 9, 5, 6, 8, 7, 11, 8, 9, 8, 9, 9, 8, 7, 8,
            9, 13, 9, 9, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 3, 8, 8, 8, 8, 8, 8, 8, 8, 8,
            8, 8, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 9, 4, 3, 10, 10, 10,
            10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 7, 7, 7, 7, 7, 7, 7, 7, 5, 9, 9, 9, 9, 9, 9, 9, 9, 10, 10, 10,
            10, 10, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 7, 7, 9, 9, 10, 8, 9, 8, 6, 5, 4, 4, 9, 10, 9, 8,
            9, 9, 6, 4 };

    /**
     * Left edge of each glyph in the strip: entry n is the sum of widths 0..n-1, e.g. 0, then
     * 0+3=3, then 3+6=9.
     */
    private final int[]  regionX    = new int[] { 0, 3, 9, 18, 24, 30, 40, 46, 56, 59, 64, 73, 80, 88, 96, 104, 112, 120, 128, 136, 144, 152, 160,
            167, 175, 183, 191, 199, 202, 206, 213, 216, 227, 235, 243, 251, 259, 265, 272, 278, 286, 294, 305, 312,
            320, 327, 337, 345, 353, 362, 369, 375, 383, 392, 397, 403, 411, 418, 429, 437, 446, 454, 463, 472, 480,
            487, 495, 504, 517, 526, 535, 542, 550, 558, 566, 574, 582, 590, 598, 606, 614, 622, 630, 638, 646, 654,
            662, 670, 678, 686, 694, 702, 710, 713, 721, 729, 737, 745, 753, 761, 769, 777, 785, 793, 801, 809, 817,
            825, 833, 841, 849, 858, 867, 876, 885, 894, 902, 910, 918, 926, 934, 942, 950, 958, 966, 974, 982, 990,
            998, 1007, 1015, 1023, 1032, 1036, 1039, 1049, 1059, 1069, 1079, 1089, 1099, 1109, 1119, 1129, 1139, 1149,
            1159, 1169, 1179, 1186, 1193, 1200, 1207, 1214, 1221, 1228, 1235, 1240, 1249, 1258, 1267, 1276, 1285, 1294,
            1303, 1312, 1322, 1332, 1342, 1352, 1362, 1370, 1378, 1386, 1394, 1403, 1412, 1421, 1430, 1439, 1448, 1457,
            1466, 1475, 1485, 1495, 1505, 1512, 1519, 1528, 1537, 1547, 1555, 1564, 1572, 1578, 1583, 1587, 1591, 1600,
            1610, 1619, 1627, 1636, 1645, 1651 };

    public CenteredSpriteFont(final Image image)
    {
        this.image = image;
    }

    public final void setImage(final Image img)
    {
        this.image = img;
    }

    public final void drawCentered(final String s, final int x, final int y, final Graphics graphics, final int hAnchor, final int vAnchor)
    {
        int width = 0;
        // Characters missing from the charset advance by 3 pixels
        for (int idx = 0; idx < s.length(); ++idx)
        {
            final int charIndex = this.charset.indexOf(s.substring(idx, idx + 1));
            if (charIndex == -1)
            {
                width += 3;
            }
            else
            {
                width += this.charWidths[charIndex];
            }
        }
        // Integer division: a 9-pixel string at x=100 starts at 100-4=96, so an odd width sits
        // half a pixel right of x.
        int drawX = x - width / 2;
        for (int idx = 0; idx < s.length(); ++idx)
        {
            final int charIndex = this.charset.indexOf(s.substring(idx, idx + 1));
            if (charIndex == -1)
            {
                // Adds the same 3 pixels as the first pass, so the centring computed there still
                // holds.
                drawX += 3;
            }
            else
            {
                // Copies a glyph-wide, 16-pixel-tall slice from the strip's top edge,
                // untransformed, with its top-left corner at (drawX, y).
                graphics.drawRegion(this.image, this.regionX[charIndex], 0, this.charWidths[charIndex], 16, 0, drawX, y, 0);
                drawX += this.charWidths[charIndex];
            }
        }
    }
}
