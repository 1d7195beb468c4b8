/*
 * Wraps a URL string without checking it; toString returns that same string.
 */
package unnamed;

public final class WebUrl {
    public final String url;

    public WebUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
