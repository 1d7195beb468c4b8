/*
 * Three result kinds are listed: array buffer, string and unknown.
 */
package unnamed;

public enum ResultKind {
    ARRAY_BUFFER, STRING, UNKNOWN
}
