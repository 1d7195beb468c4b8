package unnamed;

import java.util.Map;

/** Names each library with its version, as "name/version" parts separated by spaces. */
public class UserAgentSource {
    public final Map<String, String> versions;

    public UserAgentSource(Map<String, String> versions) {
        this.versions = versions;
    }

    public String userAgent() {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : versions.entrySet()) {
            if (b.length() > 0) {
                b.append(' ');
            }
            b.append(e.getKey()).append('/').append(e.getValue());
        }
        return b.toString();
    }
}
