/*
 * An extensible message type that adds no fields of its own.
 */
package unnamed;

public class ConstructorProto extends ExtensibleMessage {
}
