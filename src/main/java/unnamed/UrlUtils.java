/*
 * Prefix checks for URL schemes. Only isHttpUrl guards against null or empty input; the other
 * checks need a non-null string.
 */
package unnamed;

public final class UrlUtils {

    static boolean isEmpty(final String url) {
        return url == null || url.equals("") || url.length() < 1;
    }

    public static boolean isJockeyUrl(final String url) {
        return url.startsWith("jockey://");
    }

    public static boolean isIntentUrl(final String url) {
        return url.startsWith("intent://");
    }

    public static boolean isAndroidAppUrl(final String url) {
        return url.startsWith("android-app://");
    }

    public static boolean isHttpUrl(final String url) {
        // The check ignores case, so HTTPS URLs match, as does any string that starts with "http".
        return !isEmpty(url) && (url.length() >= 2) && url.toLowerCase().startsWith("http");
    }
}
