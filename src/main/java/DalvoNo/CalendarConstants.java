/*
 * Holds the screen size and the display texts as public static fields that screens read directly,
 * with no accessor methods. The two sizes start at 0 and must be assigned before any screen that
 * sizes itself from them is built; UsageGuideCanvas reads screenHeight in its constructor. The
 * string arrays are lookup tables addressed only by position, so reordering or inserting an entry
 * changes what every later index returns. None of the fields is final and the arrays are shared
 * rather than copied, so a write by any class is seen by every reader.
 */
package DalvoNo;

// Screen size and the fixed texts shown by the calendar screens.
public final class CalendarConstants {
    /**
     * Java's default of 0 holds until it is assigned. UsageGuideCanvas centres its titles at
     * screenWidth / 2, places its scroll track at screenWidth - 5 and bounds its repaint by this
     * width; a width of 240 puts the track at x 235.
     */
    public static int screenWidth;
    /**
     * UsageGuideCanvas fixes its view height once, at construction, as screenHeight - 77, so a
     * later change does not reach an existing canvas; 320 gives 243. Paint still reads this field
     * each time, for the bottom bar at screenHeight - 20.
     */
    public static int screenHeight;
    /**
     * Seven entries, valid indices 0 to 6; a new entry placed before the end moves every entry
     * after it to a new index.
     */
    public static String[] menuItems = {"L\u1ecbch Th\u00e1ng", "\u0110\u1ed5i Ng\u00e0y", "\u0110i \u0110\u1ebfn Ng\u00e0y", "Gi\u1edd Ho\u00e0ng \u0110\u1ea1o", "Th\u00f4ng Tin", "Tr\u1ee3 Gi\u00fap", "Tho\u00e1t"};
    /**
     * Four entries; the last three begin with a space and the first does not, so text joined with
     * index 0 is spaced differently from text joined with the others.
     */
    public static String[] timeUnits = {"Gi\u1edd", " Ng\u00e0y", " Th\u00e1ng", " N\u0103m"};
    /**
     * Plain labels rather than constants: any class may reassign one at run time, and every later
     * read shows the new text.
     */
    public static String selectLabel = "Ch\u1ecdn";
    public static String cancelLabel = "H\u1ee7y B\u1ecf";
    public static String selectTitle = "L\u1ef1a Ch\u1ecdn";
    public static String lunarPrompt = "\u0110\u1ed5i ng\u00e0y d\u01b0\u01a1ng \u00e2m:";
    /**
     * Twelve entries holding the same strings as branchOrder, rotated by two: earthlyBranches[i]
     * equals branchOrder[(i + 2) % 12]. For example, index 0 is branchOrder[2] and index 10 is
     * branchOrder[0].
     */
    public static String[] earthlyBranches = {"D\u1ea7n", "M\u00e3o", "Th\u00ecn", "T\u1ef5", "Ng\u1ecd", "M\u00f9i", "Th\u00e2n", "D\u1eadu", "Tu\u1ea5t", "H\u1ee3i", "T\u00fd", "S\u1eedu"};
    /**
     * Ten entries against the twelve in each branch array, so an index valid there (0 to 11) can
     * run past this one; only 0 to 9 is in range here.
     */
    public static String[] heavenlyStems = {"Gi\u00e1p", "\u1ea4t", "B\u00ednh", "\u0110inh", "M\u1eadu", "K\u1ef7", "Canh", "T\u00e2n", "Nh\u00e2m", "Qu\u00fd"};
    /**
     * Twelve consecutive two-hour spans that cover the whole day, beginning with the one across
     * midnight, each starting where the previous one ends. It has the same length as branchOrder,
     * so one index from 0 to 11 addresses both.
     */
    public static String[] hourRanges = {"23h - 1h", "1h - 3h", "3h - 5h", "5h - 7h", "7h - 9h", "9h - 11h", "11h - 13h", "13h - 15h", "15h - 17h", "17h - 19h", "19h - 21h", "21h - 23h"};
    /**
     * Starts with the entry that earthlyBranches holds at index 10 and wraps around; position i
     * shares its index with hourRanges[i], so index 0 pairs with 23h - 1h.
     */
    public static String[] branchOrder = {"T\u00fd", "S\u1eedu", "D\u1ea7n", "M\u00e3o", "Th\u00ecn", "T\u1ef5", "Ng\u1ecd", "M\u00f9i", "Th\u00e2n", "D\u1eadu", "Tu\u1ea5t", "H\u1ee3i"};
    /**
     * 45 entries, valid indices 0 to 44; code that picks one should bound its index by
     * proverbs.length rather than a fixed count, so adding or removing entries keeps the pick in
     * range.
     */
    public static String[] proverbs = {"Th\u1eddi gian hay kho\u1ea3ng c\u00e1ch \u0111\u1ec1u kh\u00f4ng l\u00e0m gi\u1ea3m \u0111\u01b0\u1ee3c t\u00ecnh b\u1ea1n.", "Tha th\u1ee9 \u0111\u00e3 l\u00e0 t\u1ed1t. Qu\u00ean \u0111i l\u1ea1i l\u00e0 t\u1ed1t h\u01a1n.", "Con ng\u01b0\u1eddi c\u00e0ng cao qu\u00fd th\u00ec t\u00ecnh y\u00eau c\u1ee7a h\u1ecd c\u00e0ng chung thu\u1ef7.", "\u0110\u1eebng h\u1ea5p t\u1ea5p k\u1ebft b\u1ea1n m\u1edbi c\u0169ng nh\u01b0 \u0111\u1eebng v\u1ed9i v\u00e3 b\u1ecf b\u1ea1n c\u0169.", "H\u00e3y h\u1ecdc suy ngh\u0129 b\u1eb1ng tr\u00e1i tim v\u00e0 h\u00e3y h\u1ecdc c\u1ea3m x\u00fac b\u1eb1ng l\u00fd tr\u00ed.", "\u0110\u1eebng s\u1ed1ng theo \u0111i\u1ec1u ta \u01b0\u1edbc mu\u1ed1n. H\u00e3y s\u1ed1ng theo \u0111i\u1ec1u ta c\u00f3 th\u1ec3.", "Q\u00faa li\u1ec1u l\u0129nh s\u1ebd ch\u1ebft trong li\u1ec1u l\u0129nh.", "Nh\u1eefng g\u00ec b\u1ea1n \u0111\u00e3 gi\u00fap ta kh\u00f4ng b\u1eb1ng ni\u1ec1m tin b\u1ea1n s\u1ebd gi\u00fap ta.", "S\u1ed1ng nhi\u1ec1u b\u1ea1n c\u00f2n h\u01a1n nhi\u1ec1u k\u1ebb th\u00f9.", "C\u00f3 t\u00ecnh b\u1ea1n l\u00e0 c\u00f3 \u0111\u01b0\u1ee3c chi\u1ebfc ch\u00eca kh\u00f3a m\u1edf v\u00e0o t\u00e2m h\u1ed3n ng\u01b0\u1eddi kh\u00e1c.", "M\u1ecdi th\u1ee9 r\u1ed3i s\u1ebd qua \u0111i ch\u1ec9 c\u00f2n t\u00ecnh ng\u01b0\u1eddi \u1edf l\u1ea1i.", "Khi l\u00e0 ch\u00ednh m\u00ecnh b\u1ea1n ko c\u00f3 b\u1ea5t c\u1ee9 \u0111i\u1ec1u g\u00ec ph\u1ea3i s\u1ee3 h\u00e3i.", "T\u00ecnh b\u1ea1n \u0111\u00f3 l\u00e0 m\u1ed9t t\u00e2m h\u1ed3n trong hai c\u01a1 th\u1ec3.", "H\u00e3y l\u00e0m nh\u1eefng vi\u1ec7c b\u00ecnh th\u01b0\u1eddng b\u1eb1ng l\u00f2ng say m\u00ea phi th\u01b0\u1eddng.", "Trong khi \u0111au kh\u1ed5 ng\u01b0\u1eddi ta nh\u1eadn ra b\u1ea1n b\u00e8.", "\u0110\u1ee9c t\u00ednh qu\u00fd nh\u1ea5t c\u1ee7a ng\u01b0\u1eddi ph\u1ee5 n\u1eef l\u00e0 s\u1ef1 d\u1ecbu d\u00e0ng.", "Khi \u00e1i t\u00ecnh l\u00ean ti\u1ebfng l\u00fd l\u1ebd ph\u1ea3i l\u1eb7ng im.", "Kh\u00f4ng c\u00f3 ph\u1ee5 n\u1eef x\u1ea5u ch\u1ec9 c\u00f3 ph\u1ee5 n\u1eef kh\u00f4ng bi\u1ebft l\u00e0m \u0111\u1eb9p.", "Ng\u00e0y l\u00e3ng ph\u00ed nh\u1ea5t trong \u0111\u1eddi l\u00e0 ng\u00e0y ch\u00fang ta kh\u00f4ng c\u01b0\u1eddi.", "T\u00ecnh y\u00eau kh\u00f4ng th\u1ec3 c\u01b0\u1ee1ng \u00e9p.", "Y\u00eau l\u00e0 \u0111\u1eb7t t\u1ea5t c\u1ea3 ngh\u1ecb l\u1ef1c c\u1ee7a m\u00ecnh v\u00e0o trong tay ng\u01b0\u1eddi kh\u00e1c.", "B\u00ed quy\u1ebft \u0111\u1ec3 s\u1ed1ng h\u1ea1nh ph\u00fac l\u00e0 bi\u1ebft ch\u1edd \u0111\u1ee3i h\u1ea1nh ph\u00fac c\u1ee7a m\u00ecnh.", "Tr\u1ecdng l\u1ef1c tr\u00e1i \u0111\u1ea5t c\u0169ng kh\u00f4ng l\u00e0 g\u00ec so v\u1edbi t\u00ecnh y\u00eau.", "T\u00ecnh b\u1ea1n l\u00e0 gia v\u1ecb c\u1ee7a cu\u1ed9c \u0111\u1eddi.", "M\u00ea say m\u1ed9t ng\u01b0\u1eddi th\u00ec d\u1ec5. Y\u00eau ng\u01b0\u1eddi \u0111\u00f3 m\u1edbi kh\u00f3.", "Th\u1eddi gian kh\u00f4ng d\u00e0nh cho t\u00ecnh y\u00eau l\u00e0 th\u1eddi gian l\u00e3ng ph\u00ed.", "R\u01b0\u1ee3u nh\u1ea1t u\u1ed1ng l\u1eafm c\u0169ng say. Ng\u01b0\u1eddi kh\u00f4n n\u00f3i l\u1eafm d\u1eabu hay c\u0169ng nh\u00e0m.", "T\u00ecnh y\u00eau cho \u0111i l\u00e0 th\u1ee9 t\u00ecnh y\u00eau duy nh\u1ea5t ta c\u00f2n gi\u1eef.", "\u0110am m\u00ea \u0111i v\u00e0o c\u1eeda tr\u01b0\u1edbc kh\u00f4n ngoan tu\u1ed3n ra ng\u00f5 sau.", "\u0110\u1eddi ng\u01b0\u1eddi nh\u01b0 m\u1ed9t c\u00e0nh hoa m\u00e0 t\u00ecnh y\u00eau l\u00e0 nh\u1eefng gi\u1ecdt m\u1eadt.", "B\u1ea1n l\u00e0 ng\u01b0\u1eddi ch\u00fang ta tin c\u1eady \u0111\u1ec3 ta t\u1ef1 tin.", "M\u1ed9t kho\u1ea3nh kh\u1eafc h\u1ea1nh ph\u00fac l\u00e0 m\u1ed9t ni\u1ec1m vui b\u1ea5t di\u1ec7t.", "Ch\u00fang ta s\u1ebd nh\u1eadn l\u1ea1i nh\u1eefng g\u00ec ch\u00fang ta cho \u0111i.", "Trong \u0111\u00e0n b\u00e0 t\u00ecnh b\u1ea1n g\u1ea7n v\u1edbi t\u00ecnh y\u00eau.", "B\u1ea1n b\u00e8 l\u00e0 ng\u01b0\u1eddi ta c\u00f3 th\u1ec3 n\u00f3i chuy\u1ec7n m\u00e0 kh\u00f4ng c\u1ea7n d\u00f9ng \u0111\u1ebfn l\u1eddi n\u00f3i.", "B\u1ea1n h\u00e3y c\u01b0\u1eddi v\u00e0 th\u1ec3 gian s\u1ebd c\u01b0\u1eddi v\u1edbi b\u1ea1n.", "Tr\u01b0\u1edbc con m\u1eaft c\u1ee7a ng\u01b0\u1eddi y\u00eau kh\u00f4ng c\u00f3 ng\u01b0\u1eddi ph\u1ee5 n\u1eef n\u00e0o x\u1ea5u c\u1ea3.", "Ng\u00f4n ng\u1eef c\u1ee7a t\u00ecnh y\u00eau n\u1eb1m trong \u0111\u00f4i m\u1eaft.", "H\u1ea1nh ph\u00fac l\u1edbn nh\u1ea5t tr\u00ean \u0111\u1eddi n\u00e0y  l\u00e0 tin r\u1eb1ng m\u00ecnh \u0111\u01b0\u1ee3c y\u00eau.", "Con \u0111\u01b0\u1eddng \u0111i \u0111\u1ebfn t\u00ecnh y\u00eau kh\u00f4ng bao gi\u1edd b\u1eb1ng ph\u1eb3ng.", "T\u1ea5t c\u1ea3 nh\u1eefng g\u00ec b\u1ea1n c\u1ea7n \u0111\u00f3 l\u00e0 t\u00ecnh y\u00eau.", "T\u00ecnh y\u00eau l\u00e0 s\u1ef1 nghi ng\u1edd t\u1ed1t nh\u1ea5t trong cu\u1ed9c s\u1ed1ng.", "V\u1ebb \u0111\u1eb9p \u0111\u00e1nh v\u00e0o \u00e1nh m\u1eaft nh\u01b0ng ph\u1ea9m gi\u00e1 chinh ph\u1ee5c t\u00e2m h\u1ed3n.", "N\u1ebfu s\u1ee3 m\u1ea5t l\u00f2ng nhau th\u00ec kh\u00f4ng bao gi\u1edd y\u00eau nhau.", "L\u00fd thuy\u1ebft ch\u1ec9 l\u00e0 m\u00e0u x\u00e1m c\u00f2n c\u00e2y \u0111\u1eddi v\u1eabn m\u00e3i xanh t\u01b0\u01a1i."};
    /**
     * 22 entries, indices 0 to 21; an entry is found only by its position, so any data kept in
     * step with it by index must be reordered along with it.
     */
    public static String[] holidays = {"T\u1ebft D\u01b0\u01a1ng L\u1ecbch", "Ng\u00e0y Th\u00e0nh L\u1eadp \u0110CSVN", "L\u1ec5 T\u00ecnh Nh\u00e2n", "Ng\u00e0y Th\u1ea7y Thu\u1ed1c Vi\u1ec7t Nam", "Ng\u00e0y Qu\u1ed1c T\u1ebf Ph\u1ee5 N\u1eef", "Ng\u00e0y Th\u00e0nh L\u1eadp \u0110o\u00e0n TNCSHCM", "Ng\u00e0y C\u00e1 Th\u00e1ng T\u01b0", "Ng\u00e0y Gi\u1ea3i Ph\u00f3ng Mi\u1ec1n Nam", "Ng\u00e0y Qu\u1ed1c T\u1ebf Lao \u0110\u1ed9ng", "Ng\u00e0y Qu\u1ed1c T\u1ebf Thi\u1ebfu Nhi", "Ng\u00e0y Th\u01b0\u01a1ng Binh Li\u1ec7t S\u0129", "Ng\u00e0y Qu\u1ed1c Kh\u00e1nh", "Ng\u00e0y Ph\u1ee5 N\u1eef VN", "Ng\u00e0y Doanh Nh\u00e2n VN", "Ng\u00e0y Halloween", "Ng\u00e0y Nh\u00e0 Gi\u00e1o Vi\u1ec7t Nam", "L\u1ec5 Gi\u00e1ng Sinh", "Ng\u00e0y Gi\u1ed7 T\u1ed5 H\u00f9ng V\u01b0\u01a1ng", "Ng\u00e0y Di\u1ec7t S\u00e2u B\u1ecd", "T\u1ebft Trung Thu", "Ng\u00e0y L\u1ec5 T\u00e1o Qu\u00e2n L\u00ean Tr\u1eddi", "T\u1ebft Nguy\u00ean \u0110\u00e1n"};
}
