package unnamed;

import java.util.Collections;

/**
 * The JVM extensions of the metadata messages: PROPERTY_SIGNATURE holds a JvmPropertyInfo,
 * METHOD_SIGNATURE and CONSTRUCTOR_SIGNATURE a JvmMethodInfo, the two annotation extensions a List
 * of AnnotationProto (empty when absent), FLAGS an Integer whose lowest bit marks a property moved from an interface companion.
 */
public final class JvmExtensions {
    public static final ProtoExtension PROPERTY_SIGNATURE = new ProtoExtension();
    public static final ProtoExtension METHOD_SIGNATURE = new ProtoExtension();
    public static final ProtoExtension CONSTRUCTOR_SIGNATURE = new ProtoExtension();
    public static final ProtoExtension TYPE_ANNOTATION = new ProtoExtension(Collections.EMPTY_LIST);
    public static final ProtoExtension TYPE_PARAMETER_ANNOTATION = new ProtoExtension(Collections.EMPTY_LIST);
    public static final ProtoExtension FLAGS = new ProtoExtension();
}
