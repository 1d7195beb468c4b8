/*
 * An immutable response around a body; newBuilder copies that body into a fresh
 * HttpResponseBuilder for editing.
 */
package unnamed;

public final class HttpResponse {
    public final Object body;

    public HttpResponse(Object body) {
        this.body = body;
    }

    public HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder();
        builder.body = body;
        return builder;
    }
}
