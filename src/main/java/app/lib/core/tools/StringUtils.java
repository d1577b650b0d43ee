/*
 * Treats null and zero-length text as empty; text made only of whitespace does not count as empty.
 */
package app.lib.core.tools;

public final class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
