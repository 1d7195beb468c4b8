/*
 * Mutable counterpart of HttpResponse; build wraps the current body in a new response.
 */
package unnamed;

public final class HttpResponseBuilder {
    public Object body;

    public HttpResponse build() {
        return new HttpResponse(body);
    }
}
