/*
 * Kinds of property type; STRING is the only constant.
 */
package unnamed;

public enum PropertyTypes {
    STRING
}
