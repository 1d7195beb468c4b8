/*
 * Contract for loading annotations from metadata. It covers classes, callables at a site, value
 * parameters, receivers, enum entries, and property backing and delegate fields. It also maps the
 * annotations on types and type parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Loads the annotations of a class and of its members' metadata. */
public interface AnnotationLoader {
    ArrayList loadAnnotations(ClassContainer container);

    List collectAnnotations(MemberContainer container, ProtoMessage message, int site);

    List loadParameterAnnotations(MemberContainer container, ProtoMessage message, int site, int index, ValueParameterProto parameter);

    List loadReceiverAnnotations(MemberContainer container, ProtoMessage message, int site);

    List loadEnumEntryAnnotations(MemberContainer container, EnumEntryProto entry);

    List loadBackingFieldAnnotations(MemberContainer container, PropertyProto property);

    List loadDelegateFieldAnnotations(MemberContainer container, PropertyProto property);

    /**
     * Both list mappers resolve names through the NameTable they are given.
     */
    ArrayList mapItemsToList(TypeProto type, NameTable names);

    ArrayList mapTypeItemsToList(TypeParameterProto parameter, NameTable names);
}
