/*
 * Mutable holder for a request's URL, method, headers, body and tags; the constructor's flag is
 * ignored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpRequestBuilder {
    public WebUrl url;
    public String method;
    public List headers;
    public RequestPayload body;
    public Map tags;

    public HttpRequestBuilder(boolean unused) {
    }
}
