package io.lorrerel.common;

import android.graphics.Color;

/**
 * Theme colours: each gives its main colour first, then a darker shade.
 */
public enum LorreRelPalette {
    MATERIAL_RED("#F44336", "#D32F2F"),
    MATERIAL_BLUE("#2196F3", "#1976D2"),
    MATERIAL_CYAN("#00BCD4", "#0097A7"),
    MATERIAL_ORANGE("#FF9800", "#F57C00"),
    MATERIAL_PURPLE("#9C27B0", "#7B1FA2"),
    MATERIAL_DARKBLUE("#3F51B5", "#303F9F"),
    MATERIAL_YELLOW("#FFEB3B", "#FBC02D"),
    MATERIAL_GRAPE("#673AB7", "#512DA8"),
    MATERIAL_GRAY("#9E9E9E", "#616161"),
    MATERIAL_GREEN("#4CAF50", "#388E3C"),
    MATERIAL_PEACH("#FFAB91", "#FF8A65");

    private final String[] colors;

    LorreRelPalette(String... colors) {
        this.colors = colors;
    }

    public int[] get() {
        int[] result = new int[colors.length];
        for (int i = 0; i < colors.length; i++) result[i] = Color.parseColor(colors[i]);
        return result;
    }
}
