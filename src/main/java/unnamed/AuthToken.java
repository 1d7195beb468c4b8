/*
 * Immutable holder for a single token string.
 */
package unnamed;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
