/*
 * Walks a class's declared methods, constructors and fields by reflection and records their
 * annotations, annotation defaults and constant field values in a MemberAnnotationStore, each
 * under a key of member name plus JVM descriptor. member handles an executable and its parameters,
 * and add turns each annotation array into entries through the CompositeHelper, storing only lists
 * that end up non-empty.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Kind 0, the only one: builds the MemberAnnotationStore of a LoadedClass by reflection. */
public final class LoaderFunction implements Function1 {
    public final CompositeHelper loader;

    public LoaderFunction(int kind, CompositeHelper loader) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object loaded) {
        Class c = ((LoadedClass) loaded).javaClass;
        MemberAnnotationStore store = new MemberAnnotationStore();
        for (Method m : c.getDeclaredMethods()) {
            // The key joins name and descriptor with no separator, the same shape
            // JvmSignature.asString produces.
            String key = m.getName() + SignatureSupport.descriptor(m, m.getReturnType());
            member(store, key, m);
            // Only annotation element methods have a default value; it is stored under the same
            // key as that method's annotations.
            if (m.getDefaultValue() != null) {
                store.defaults.put(new MemberKey(key), AnnotationArguments.constant(loader, m.getDefaultValue()));
            }
        }
        for (Executable constructor : c.getDeclaredConstructors()) {
            // Constructors are keyed under <init> with a void return, matching
            // JvmSignatures.constructorSignature.
            member(store, "<init>" + SignatureSupport.descriptor(constructor, void.class), constructor);
        }
        for (Field f : c.getDeclaredFields()) {
            // Field keys put # between the name and the type descriptor, which keeps them apart
            // from method keys.
            String key = f.getName() + "#" + SignatureSupport.descriptor(f.getType());
            add(store, key, f.getDeclaredAnnotations());
            // A static final field of a primitive or String type is taken as a constant; a null String is none.
            if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()) && (f.getType().isPrimitive() || f.getType() == String.class)) {
                try {
                    f.setAccessible(true);
                    Object value = f.get(null);
                    if (value != null) {
                        store.constants.put(new MemberKey(key), AnnotationArguments.constant(loader, value));
                    }
                } catch (IllegalAccessException e) {
                    // An access failure, even after setAccessible, is rethrown as an unchecked
                    // error.
                    throw new IllegalStateException(e);
                }
            }
        }
        return store;
    }

    private void member(MemberAnnotationStore store, String key, Executable e) {
        add(store, key, e.getDeclaredAnnotations());
        Annotation[][] params = e.getParameterAnnotations();
        // Reflection may leave out leading synthetic parameters (enum name and ordinal, outer instance).
        int shift = e.getParameterCount() - params.length;
        for (int i = 0; i < params.length; i++) {
            add(store, key + "@" + (i + shift), params[i]);
        }
    }

    private void add(MemberAnnotationStore store, String key, Annotation[] annotations) {
        ArrayList list = new ArrayList();
        for (Annotation a : annotations) {
            Class type = a.annotationType();
            // A null entry means the helper declined the annotation, and its arguments are then
            // not visited.
            AnnotationCollector entry = loader.createAnnotationEntryIfAllowed(ClassIds.of(type), new AnnotationSource(a), list);
            if (entry != null) {
                AnnotationArguments.visit(entry, a, type);
            }
        }
        // Members with no kept annotations get no byMember entry, so lookups for them find
        // nothing.
        if (!list.isEmpty()) {
            store.byMember.put(new MemberKey(key), list);
        }
    }
}
