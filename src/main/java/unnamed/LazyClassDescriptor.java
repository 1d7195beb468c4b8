/*
 * Keeps a class's resolve context, its containing declaration and its ClassProto; javaClass comes
 * straight from the ClassProto. The source argument is not kept.
 */
package unnamed;

/** A Java class resolved lazily within its context. */
public class LazyClassDescriptor implements ParentDeclaration {
    public final ResolveContext context;
    public final ClassProto classProto;
    private final ParentDeclaration container;

    public LazyClassDescriptor(ResolveContext context, ParentDeclaration container, ClassProto classProto, SourceInfo source) {
        this.context = context;
        this.container = container;
        this.classProto = classProto;
    }

    public ParentDeclaration getContainer() {
        return container;
    }

    @Override
    public Class javaClass() {
        return classProto.javaClass;
    }
}
