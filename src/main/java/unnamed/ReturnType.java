/*
 * Three return kinds are listed: writeable map, string and int array.
 */
package unnamed;

public enum ReturnType {
    WRITEABLE_MAP, STRING, INT_ARRAY
}
