/*
 * Message type for type parameters, adding nothing to ExtensibleMessage.
 */
package unnamed;

public class TypeParameterProto extends ExtensibleMessage {
}
