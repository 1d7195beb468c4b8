/*
 * Wraps a JVM class as a member container. The constructor picks the category by testing interface
 * first, then enum, and calls anything else a class. It then fills constructors and functions with
 * one descriptor per declared constructor and method, each owned by this mapper.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** A JVM class as a member container: a descriptor for each declared constructor and method. */
public class ClassMapper extends ClassContainer implements ParentDeclaration {
    public final Class javaClass;

    public ClassMapper(Class javaClass, ModuleDescriptorRef module) {
        super(ClassIds.of(javaClass), javaClass.isInterface() ? ClassCategory.INTERFACE : javaClass.isEnum() ? ClassCategory.ENUM_CLASS : ClassCategory.CLASS, false, null, null, null);
        this.javaClass = javaClass;
        this.module = module;
        for (Constructor constructor : javaClass.getDeclaredConstructors()) constructors.add(new ConstructorDescriptorRef(this, constructor));
        // getDeclaredMethods includes private methods but skips inherited ones, so only this
        // class's own methods become functions.
        for (Method method : javaClass.getDeclaredMethods()) functions.add(new FunctionDescriptorBase(SimpleName.identifier(method.getName()), this, method));
    }

    @Override
    public Class javaClass() {
        return javaClass;
    }
}
