/*
 * An ExtensibleMessage subtype that declares no members of its own.
 */
package unnamed;

public class ValueParameterProto extends ExtensibleMessage {
}
