/*
 * Holds the titles and colors of a screen whose texts come from the voided_purchase string
 * resources, with ARGB colors and gradient arrays for the header, content, list and footer areas.
 * Every constructor first applies a theme, which resets all colors to shared defaults and then
 * tints only the header gradient from LorreRelPalette. The JSON constructor then overwrites each
 * field whose key is present and non-empty. Chained setters can change fields afterwards, and
 * getters expose the values. Field initializers call LorreRelUtils.getStringByRes, so the LorreRel
 * singleton must hold an application context before any instance is built.
 */
package io.lorrerel.common;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelVoidBuilder {
    /**
     * Field initializers run before every constructor body, so these four resource lookups happen
     * even when JSON later replaces the titles.
     */
    String headerTitle = LorreRelUtils.getStringByRes(R.string.voided_purchase_title);
    String descHTML = LorreRelUtils.getStringByRes(R.string.voided_purchase_desc);
    String listHeaderTitle = LorreRelUtils.getStringByRes(R.string.voided_purchase_list_title);
    String footerTitle = LorreRelUtils.getStringByRes(R.string.voided_purchase_footer_cs);
    /**
     * Gradient arrays hold ARGB ints. Themes fill them with two entries, but JSON input or a
     * setter may supply any number of entries.
     */
    int[] headerBackGradient;
    /**
     * Single ARGB colors; each constructor sets all of them through a theme before anything else
     * touches them.
     */
    int headerTitleColor;
    int[] contentBackGradient;
    int[] listHeaderBackGradient;
    int listHeaderTitleColor;
    int[] listContentBackGradient;
    int listContentTitleColor;
    int[] footerBackGradient;
    int[] footerButtonGradient;
    int footerTitleColor;

    int descColor;

    public LorreRelVoidBuilder() {
        // With no argument given, the blue theme applies.
        setMaterialBlueTheme();
    }

    /**
     * Parses options as a JSON object; malformed JSON throws JSONException. A missing "theme" key
     * gives "", and valueOf then throws IllegalArgumentException, as it does for an unknown name.
     * Names match case-insensitively because they are upper-cased in any device locale, so
     * "material_red" selects MATERIAL_RED. NumberFormatException is a subclass of
     * IllegalArgumentException, so color parse errors escape as well.
     */
    public LorreRelVoidBuilder(String options) throws JSONException, NumberFormatException {
        JSONObject json = new JSONObject(options);

        // theme 설정
        THEME theme = THEME.valueOf(json.optString("theme").toUpperCase(Locale.ROOT));
        // The theme runs first, so every JSON key below overrides its colors instead of being
        // reset by it.
        switch (theme) {
            case MATERIAL_RED:
                setMaterialRedTheme();
                break;
            case MATERIAL_BLUE:
                setMaterialBlueTheme();
                break;
            case MATERIAL_CYAN:
                setMaterialCyanTheme();
                break;
            case MATERIAL_ORANGE:
                setMaterialOrangeTheme();
                break;
            case MATERIAL_PURPLE:
                setMaterialPurpleTheme();
                break;
            case MATERIAL_DARKBLUE:
                setMaterialDarkblueTheme();
                break;
            case MATERIAL_YELLOW:
                setMaterialYellowTheme();
                break;
            case MATERIAL_GRAPE:
                setMaterialGrapeTheme();
                break;
            case MATERIAL_GRAY:
                setMaterialGrayTheme();
                break;
            case MATERIAL_GREEN:
                setMaterialGreenTheme();
                break;
            case MATERIAL_PEACH:
                setMaterialPeachTheme();
                break;
            default:
                setMaterialBlueTheme();
                break;
        }

        // Gradient values are comma-separated colors, and each entry has its first "0x" turned
        // into "#" for Color.parseColor. For example, "0xFF112233,0xFF445566" becomes two ARGB
        // ints. Entries must not contain spaces: " #FF..." does not start with "#", so parseColor
        // throws.
        if (!TextUtils.isEmpty(json.optString("headerBackGradient"))) {
            String[] strArr = json.optString("headerBackGradient").split(",");
            int[] intArr = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                intArr[i] = Color.parseColor(strArr[i].replaceFirst("0x", "#"));
            }
            headerBackGradient = intArr;
        }

        // Same parsing rule as headerBackGradient; a bad entry aborts the constructor, so no
        // builder is returned.
        if (!TextUtils.isEmpty(json.optString("contentBackGradient"))) {
            String[] strArr = json.optString("contentBackGradient").split(",");
            int[] intArr = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                intArr[i] = Color.parseColor(strArr[i].replaceFirst("0x", "#"));
            }
            contentBackGradient = intArr;
        }

        // Same parsing; the array length follows the number of entries, so a single entry gives a
        // one-element gradient.
        if (!TextUtils.isEmpty(json.optString("listHeaderBackGradient"))) {
            String[] strArr = json.optString("listHeaderBackGradient").split(",");
            int[] intArr = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                intArr[i] = Color.parseColor(strArr[i].replaceFirst("0x", "#"));
            }
            listHeaderBackGradient = intArr;
        }

        // Same rule again; if the key is absent, the theme's light-gray list background is kept.
        if (!TextUtils.isEmpty(json.optString("listContentBackGradient"))) {
            String[] strArr = json.optString("listContentBackGradient").split(",");
            int[] intArr = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                intArr[i] = Color.parseColor(strArr[i].replaceFirst("0x", "#"));
            }
            listContentBackGradient = intArr;
        }

        // Same rule; if the key is absent, the theme's white footer background is kept.
        if (!TextUtils.isEmpty(json.optString("footerBackGradient"))) {
            String[] strArr = json.optString("footerBackGradient").split(",");
            int[] intArr = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                intArr[i] = Color.parseColor(strArr[i].replaceFirst("0x", "#"));
            }
            footerBackGradient = intArr;
        }

        // Same rule; if the key is absent, the theme's dark button gradient is kept.
        if (!TextUtils.isEmpty(json.optString("footerButtonGradient"))) {
            String[] strArr = json.optString("footerButtonGradient").split(",");
            int[] intArr = new int[strArr.length];
            for (int i = 0; i < strArr.length; i++) {
                intArr[i] = Color.parseColor(strArr[i].replaceFirst("0x", "#"));
            }
            footerButtonGradient = intArr;
        }

        // Text fields replace the resource defaults only when non-empty, so an empty string keeps
        // the default.
        if (!TextUtils.isEmpty(json.optString("headerTitle"))) {
            headerTitle = json.optString("headerTitle");
        }

        if (!TextUtils.isEmpty(json.optString("headerTitleColor"))) {
            // A single color accepts "0xAARRGGBB", "#RRGGBB" or "#AARRGGBB", because only the
            // first "0x" is rewritten; Color.parseColor also accepts color names such as "red".
            headerTitleColor = Color.parseColor(json.optString("headerTitleColor").replaceFirst("0x", "#"));
        }

        if (!TextUtils.isEmpty(json.optString("descHTML"))) {
            // Stored unchanged, with no check on its content.
            descHTML = json.optString("descHTML");
        }

        if (!TextUtils.isEmpty(json.optString("descColor"))) {
            descColor = Color.parseColor(json.optString("descColor").replaceFirst("0x", "#"));
        }


        if (!TextUtils.isEmpty(json.optString("listHeaderTitle"))) {
            listHeaderTitle = json.optString("listHeaderTitle");
        }

        if (!TextUtils.isEmpty(json.optString("listHeaderTitleColor"))) {
            // Same single-color rule as headerTitleColor.
            listHeaderTitleColor = Color.parseColor(json.optString("listHeaderTitleColor").replaceFirst("0x", "#"));
        }

        if (!TextUtils.isEmpty(json.optString("listContentTitleColor"))) {
            listContentTitleColor = Color.parseColor(json.optString("listContentTitleColor").replaceFirst("0x", "#"));
        }


        if (!TextUtils.isEmpty(json.optString("footerTitle"))) {
            // Same non-empty rule as the other titles.
            footerTitle = json.optString("footerTitle");
        }

        if (!TextUtils.isEmpty(json.optString("footerTitleColor"))) {
            footerTitleColor = Color.parseColor(json.optString("footerTitleColor").replaceFirst("0x", "#"));
        }

    }

    /**
     * Applies the named theme; a null theme makes the switch throw NullPointerException.
     */
    public LorreRelVoidBuilder(THEME theme) {
        switch (theme) {
            case MATERIAL_RED:
                setMaterialRedTheme();
                break;
            case MATERIAL_BLUE:
                setMaterialBlueTheme();
                break;
            case MATERIAL_CYAN:
                setMaterialCyanTheme();
                break;
            case MATERIAL_ORANGE:
                setMaterialOrangeTheme();
                break;
            case MATERIAL_PURPLE:
                setMaterialPurpleTheme();
                break;
            case MATERIAL_DARKBLUE:
                setMaterialDarkblueTheme();
                break;
            case MATERIAL_YELLOW:
                setMaterialYellowTheme();
                break;
            case MATERIAL_GRAPE:
                setMaterialGrapeTheme();
                break;
            case MATERIAL_GRAY:
                setMaterialGrayTheme();
                break;
            case MATERIAL_GREEN:
                setMaterialGreenTheme();
                break;
            case MATERIAL_PEACH:
                setMaterialPeachTheme();
                break;
            default:
                setMaterialBlueTheme();
                break;
        }
    }

    /**
     * Shared base for every theme: white header text, 0xFF222222 list and description text, white
     * and light-gray backgrounds, and a 0xFF222222 footer button with white text. It leaves
     * headerBackGradient and the titles untouched.
     */
    private void setMaterialDefaultTheme() {
        headerTitleColor = 0xFFFFFFFF;
        listHeaderTitleColor = 0xFF222222;
        // Each gradient repeats one color, so it draws as a solid fill.
        listHeaderBackGradient = new int[]{0xFFFFFFFF, 0xFFFFFFFF};
        listContentBackGradient = new int[]{0xFFF0F0F0, 0xFFF0F0F0};
        contentBackGradient = new int[]{0xFFFFFFFF, 0xFFFFFFFF};
        listContentTitleColor = 0xFF222222;
        descColor = 0xFF222222;
        footerBackGradient = new int[]{0xFFFFFFFF, 0xFFFFFFFF};
        footerButtonGradient = new int[]{0xFF222222, 0xFF222222};
        footerTitleColor = 0xFFFFFFFF;
    }

    /**
     * Themes differ only in the header: both gradient stops take the first color of the matching
     * LorreRelPalette entry. These methods are protected and called from constructors, so an
     * override in a subclass runs before that subclass's own fields are initialized.
     */
    protected void setMaterialBlueTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_BLUE.get()[0], LorreRelPalette.MATERIAL_BLUE.get()[0]};
    }

    protected void setMaterialRedTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_RED.get()[0], LorreRelPalette.MATERIAL_RED.get()[0]};
    }

    protected void setMaterialCyanTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_CYAN.get()[0], LorreRelPalette.MATERIAL_CYAN.get()[0]};
    }

    protected void setMaterialPurpleTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_PURPLE.get()[0], LorreRelPalette.MATERIAL_PURPLE.get()[0]};
    }

    protected void setMaterialOrangeTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_ORANGE.get()[0], LorreRelPalette.MATERIAL_ORANGE.get()[0]};
    }

    protected void setMaterialDarkblueTheme() {
        setMaterialDefaultTheme();
        // DARKBLUE reads its own palette entry, separate from MATERIAL_BLUE.
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_DARKBLUE.get()[0], LorreRelPalette.MATERIAL_DARKBLUE.get()[0]};
    }

    protected void setMaterialYellowTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_YELLOW.get()[0], LorreRelPalette.MATERIAL_YELLOW.get()[0]};
    }

    protected void setMaterialGrapeTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_GRAPE.get()[0], LorreRelPalette.MATERIAL_GRAPE.get()[0]};
    }

    protected void setMaterialGrayTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_GRAY.get()[0], LorreRelPalette.MATERIAL_GRAY.get()[0]};
    }

    protected void setMaterialGreenTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_GREEN.get()[0], LorreRelPalette.MATERIAL_GREEN.get()[0]};
    }

    protected void setMaterialPeachTheme() {
        setMaterialDefaultTheme();
        headerBackGradient = new int[]{LorreRelPalette.MATERIAL_PEACH.get()[0], LorreRelPalette.MATERIAL_PEACH.get()[0]};
    }

    /**
     * Getters return the stored arrays themselves, so changing an element changes this builder's
     * colors.
     */
    public int[] getContentBackGradient() {
        return contentBackGradient;
    }

    public int getDescColor() {
        return descColor;
    }

    public String getDescHTML() {
        return descHTML;
    }

    public int[] getFooterBackGradient() {
        return footerBackGradient;
    }

    public int[] getFooterButtonGradient() {
        return footerButtonGradient;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public int getFooterTitleColor() {
        return footerTitleColor;
    }

    public int[] getHeaderBackGradient() {
        return headerBackGradient;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public int getHeaderTitleColor() {
        return headerTitleColor;
    }

    public int[] getListContentBackGradient() {
        return listContentBackGradient;
    }

    public int getListContentTitleColor() {
        return listContentTitleColor;
    }

    public int[] getListHeaderBackGradient() {
        return listHeaderBackGradient;
    }

    public String getListHeaderTitle() {
        return listHeaderTitle;
    }

    public int getListHeaderTitleColor() {
        return listHeaderTitleColor;
    }

    /**
     * Setters store the given array reference without copying and return this for chaining, for
     * example new LorreRelVoidBuilder(THEME.MATERIAL_RED).setHeaderTitle(t).setDescColor(c).
     */
    public LorreRelVoidBuilder setContentBackGradient(int[] contentBackGradient) {
        this.contentBackGradient = contentBackGradient;
        return this;
    }

    public LorreRelVoidBuilder setDescColor(int descColor) {
        // No range check is made; any int is taken as an ARGB color.
        this.descColor = descColor;
        return this;
    }

    public LorreRelVoidBuilder setDescHTML(String descHTML) {
        // Null is accepted and replaces the resource text.
        this.descHTML = descHTML;
        return this;
    }

    public LorreRelVoidBuilder setFooterBackGradient(int[] footerBackGradient) {
        this.footerBackGradient = footerBackGradient;
        return this;
    }

    public LorreRelVoidBuilder setFooterButtonGradient(int[] footerButtonGradient) {
        this.footerButtonGradient = footerButtonGradient;
        return this;
    }

    public LorreRelVoidBuilder setFooterTitle(String footerTitle) {
        // Null is accepted here too, replacing the resource-based footer text.
        this.footerTitle = footerTitle;
        return this;
    }

    public LorreRelVoidBuilder setFooterTitleColor(int footerTitleColor) {
        this.footerTitleColor = footerTitleColor;
        return this;
    }

    public LorreRelVoidBuilder setHeaderBackGradient(int[] headerBackGradient) {
        // Setting the header gradient after construction replaces the theme tint; the other theme
        // colors stay.
        this.headerBackGradient = headerBackGradient;
        return this;
    }

    public LorreRelVoidBuilder setHeaderTitle(String headerTitle) {
        // Overrides the resource title loaded when the field was initialized.
        this.headerTitle = headerTitle;
        return this;
    }

    public LorreRelVoidBuilder setHeaderTitleColor(int headerTitleColor) {
        this.headerTitleColor = headerTitleColor;
        return this;
    }

    public LorreRelVoidBuilder setListContentBackGradient(int[] listContentBackGradient) {
        this.listContentBackGradient = listContentBackGradient;
        return this;
    }

    public LorreRelVoidBuilder setListContentTitleColor(int listContentTitleColor) {
        this.listContentTitleColor = listContentTitleColor;
        return this;
    }

    public LorreRelVoidBuilder setListHeaderBackGradient(int[] listHeaderBackGradient) {
        this.listHeaderBackGradient = listHeaderBackGradient;
        return this;
    }

    public LorreRelVoidBuilder setListHeaderTitle(String listHeaderTitle) {
        this.listHeaderTitle = listHeaderTitle;
        return this;
    }

    public LorreRelVoidBuilder setListHeaderTitleColor(int listHeaderTitleColor) {
        this.listHeaderTitleColor = listHeaderTitleColor;
        return this;
    }

    @Override
    public String toString() {
        // Used for logging; arrays go through Arrays.toString so their elements print. The
        // list-content gradient and list-content title color are not included.
        return "LorreRelVoidBuilder{" +
                "headerBackGradient=" + Arrays.toString(headerBackGradient) +
                ", headerTitleColor=" + headerTitleColor +
                ", contentBackGradient=" + Arrays.toString(contentBackGradient) +
                ", listHeaderBackGradient=" + Arrays.toString(listHeaderBackGradient) +
                ", listHeaderTitleColor=" + listHeaderTitleColor +
                ", footerBackGradient=" + Arrays.toString(footerBackGradient) +
                ", footerButtonGradient=" + Arrays.toString(footerButtonGradient) +
                ", footerTitleColor=" + footerTitleColor +
                ", headerTitle='" + headerTitle + '\'' +
                ", descHTML='" + descHTML + '\'' +
                ", descColor=" + descColor +
                ", listHeaderTitle='" + listHeaderTitle + '\'' +
                ", footerTitle='" + footerTitle + '\'' +
                '}';
    }

    /**
     * Theme names; the JSON constructor matches the "theme" value against them after upper-casing,
     * and each constant has its own setMaterial...Theme method.
     */
    public enum THEME {
        MATERIAL_RED, MATERIAL_BLUE, MATERIAL_CYAN, MATERIAL_ORANGE, MATERIAL_PURPLE, MATERIAL_DARKBLUE, MATERIAL_YELLOW, MATERIAL_GRAPE, MATERIAL_GRAY, MATERIAL_GREEN, MATERIAL_PEACH
    }
}
