/*
 * Builds an in-memory Deprecated annotation whose arguments are a message string, a nested
 * ReplaceWith annotation and a deprecation level enum entry. The static identifiers are the
 * argument names used in both annotations. createDeprecated first builds the ReplaceWith instance
 * and then embeds it as an annotation constant in the outer one.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class DeprecatedAnnotations {
    public static final Identifier messageKey = Identifier.of("message");
    public static final Identifier replaceWithKey = Identifier.of("replaceWith");
    public static final Identifier levelKey = Identifier.of("level");
    public static final Identifier expressionKey = Identifier.of("expression");
    public static final Identifier importsKey = Identifier.of("imports");

    public static final AnnotationInstance createDeprecated(BuiltIns module, String message, String replaceWith, String level) {
        // getClass() acts only as a null check: a null module throws NullPointerException before
        // anything is built.
        module.getClass();
        QualifiedName replaceWithName = StandardAnnotationNames.REPLACE_WITH;
        // The imports argument is always an empty array; only the expression string comes from the
        // caller.
        Map replaceWithArguments = MapBuilder.ofPairs(new Pair[]{new Pair(DeprecatedAnnotations.expressionKey, new StringConstant(replaceWith)), new Pair(DeprecatedAnnotations.importsKey, new ArrayConstant(EmptyItems.INSTANCE, new ElementTypeProvider(module, 0)))});
        AnnotationInstance replaceWithAnnotation = new AnnotationInstance(module, replaceWithName, replaceWithArguments);
        QualifiedName levelClass = StandardAnnotationNames.DEPRECATION_LEVEL;
        levelClass.getClass();
        // The level enum entry is named by DEPRECATION_LEVEL's parent() and the short name of its
        // fullName, with the level string as the entry name, so level "WARNING" yields an entry
        // named WARNING.
        return new AnnotationInstance(module, StandardAnnotationNames.DEPRECATED, MapBuilder.ofPairs(new Pair[]{new Pair(DeprecatedAnnotations.messageKey, new StringConstant(message)), new Pair(DeprecatedAnnotations.replaceWithKey, new AnnotationConstant(replaceWithAnnotation)), new Pair(DeprecatedAnnotations.levelKey, new EnumConstant(new ClassIdentifier(levelClass.parent(), levelClass.fullName.shortName()), Identifier.of(level)))}));
    }
}
