/*
 * The key argument never affects the result, so every caller's output equals its input text.
 */
package app.config;

/**
 * Stands in for the app's decoder of its hidden strings. It is no working decoder:
 * it decodes nothing and hands the text back as it was given.
 */
public final class StringCodec {

    public static String decode(String text, String key) {
        return text;
    }
}
