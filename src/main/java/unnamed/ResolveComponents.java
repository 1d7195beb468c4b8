/*
 * Bundles the services a Java class resolver works with into one immutable object. They include
 * storage, class finders, deserialization, hooks, the error sink and cache, trackers, the module
 * and reflection types, qualifier resolution, signature enhancement, settings and the type
 * checker. The constructor only copies its twenty-two arguments into the matching final fields,
 * without checks, so a null argument stays null in its field.
 */
package unnamed;

/** The services a Java class resolver works with. */
public class ResolveComponents {
    public final Storage storage;
    public final ClassFinder finder;
    public final BinaryClassFinder binaryFinder;
    public final DeserializedResolver deserializedResolver;
    /**
     * signatureHook and enhancementHook share the ResolverHook type, so swapping the two arguments
     * compiles yet puts each hook in the other's role.
     */
    public final ResolverHook signatureHook;
    public final ErrorSink errorSink;
    public final ResolverCache cache;
    /**
     * initializerProvider, packagePartProvider and syntheticPartsProvider are all
     * ResolverProvider, so only argument position tells them apart.
     */
    public final ResolverProvider initializerProvider;
    public final SamResolver samResolver;
    public final SourceFactory sourceFactory;
    public final ModuleClassResolver moduleClassResolver;
    public final ResolverProvider packagePartProvider;
    /**
     * lookupTracker and classesTracker are both ResolverTracker and are told apart only by
     * position.
     */
    public final ResolverTracker lookupTracker;
    /**
     * Held as a ModuleRef, so the module's built-ins are reachable from here through builtIns().
     */
    public final ModuleRef module;
    public final ReflectionTypesRef reflectionTypes;
    /**
     * Resolves nullability defaults by merging those each known annotation brings over the outer
     * ones.
     */
    public final QualifierResolver qualifierResolver;
    public final SignatureEnhancer signatureEnhancer;
    public final ResolverHook enhancementHook;
    public final ResolverTracker classesTracker;
    public final ResolverSettings settings;
    public final TypeChecker typeChecker;
    public final ResolverProvider syntheticPartsProvider;

    /**
     * With three ResolverProvider, two ResolverHook and two ResolverTracker parameters of shared
     * types, the compiler cannot catch arguments given out of order, so call sites must match this
     * parameter order exactly.
     */
    public ResolveComponents(Storage storage, ClassFinder finder, BinaryClassFinder binaryFinder, DeserializedResolver deserializedResolver, ResolverHook signatureHook, ErrorSink errorSink, ResolverCache cache, ResolverProvider initializerProvider, SamResolver samResolver, SourceFactory sourceFactory, ModuleClassResolver moduleClassResolver, ResolverProvider packagePartProvider, ResolverTracker lookupTracker, ModuleRef module, ReflectionTypesRef reflectionTypes, QualifierResolver qualifierResolver, SignatureEnhancer signatureEnhancer, ResolverHook enhancementHook, ResolverTracker classesTracker, ResolverSettings settings, TypeChecker typeChecker, ResolverProvider syntheticPartsProvider) {
        this.storage = storage;
        this.finder = finder;
        this.binaryFinder = binaryFinder;
        this.deserializedResolver = deserializedResolver;
        this.signatureHook = signatureHook;
        this.errorSink = errorSink;
        this.cache = cache;
        this.initializerProvider = initializerProvider;
        this.samResolver = samResolver;
        this.sourceFactory = sourceFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.packagePartProvider = packagePartProvider;
        this.lookupTracker = lookupTracker;
        this.module = module;
        this.reflectionTypes = reflectionTypes;
        this.qualifierResolver = qualifierResolver;
        this.signatureEnhancer = signatureEnhancer;
        this.enhancementHook = enhancementHook;
        this.classesTracker = classesTracker;
        this.settings = settings;
        this.typeChecker = typeChecker;
        this.syntheticPartsProvider = syntheticPartsProvider;
    }
}
