/*
 * Keeps one shared integer formatter with grouping separators for the default locale, created when
 * the class first loads.
 */
package app.ui.common;

import java.text.NumberFormat;

// Number formatting
public final class NumberFormatHolder {
    public static final NumberFormatHolder INSTANCE = null;
    public static final NumberFormat numberFormat;

    static {
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        integerInstance.setGroupingUsed(true);
        numberFormat = integerInstance;
    }
}
