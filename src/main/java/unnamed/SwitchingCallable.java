/*
 * Bundles many unrelated zero-argument bodies behind one Invokable. The kind field picks the body,
 * and arg1 and arg2 supply its two captured values, cast to whatever that body expects. Most
 * bodies build or look up descriptors, types and annotations. Others drive an HTTP/2 frame reader
 * or read a constant from a native modules proxy. Nothing is cached, so each invoke runs its body
 * again. A mismatched kind and argument pair shows up as a ClassCastException, and every kind
 * outside 0 to 20 falls to the default body.
 */
package unnamed;

import expo.modules.adapters.react.NativeModulesProxy;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallable implements Invokable {
   /**
    * Selects the body in invoke: values 0 to 20 have their own case, and any other value reaches
    * the default.
    */
   public final int kind;
   /**
    * Second captured value; each body reads it as "second".
    */
   public final Object arg2;
   /**
    * First captured value; each body reads it as "first".
    */
   public final Object arg1;

   /**
    * Always builds a kind 16 callable over the owner and the holder.
    */
   public SwitchingCallable(LazyScopeOwner owner, ScopeParams params, TypeHolder holder) {
      this.kind = 16;
      this.arg1 = owner;
      this.arg2 = holder;
   }

   /**
    * The argument order differs from the fields: the second value comes first, then the kind, then
    * the first value.
    */
   public SwitchingCallable(Object second, int kind, Object first) {
      this.kind = kind;
      this.arg2 = second;
      this.arg1 = first;
   }

   /**
    * Takes first and second in natural order, followed by the kind.
    */
   public SwitchingCallable(Object first, Object second, int kind, boolean marker) {
      this.kind = kind;
      this.arg1 = first;
      this.arg2 = second;
   }

   @Override
   public final Object invoke() {
      // Serves as the fallback return for kinds 13 and 19 when there is nothing to convert.
      List emptyList = EmptyListHolder.INSTANCE;
      int index = 0;
      // receiverParameter and result start null, so kinds 18 and 20 return null whenever their
      // lookup or substitution is skipped.
      ParameterDescriptorRef receiverParameter = null;
      Object result = null;
      Object first = this.arg1;
      Object second = this.arg2;
      // Each kind selects one of the bundled lambda bodies.
      switch (this.kind) {
         // Builds a simple type for the owner's type constructor, with empty attributes, no
         // arguments and a false flag. Its lazy part is computed by IndexedLambda(2, this) under
         // the storage's default lock strategy.
         case 0: {
            // Here and below, a discarded getClass() call acts as a null check: it throws
            // NullPointerException on a null reference.
            TypeAttrs.Companion.getClass();
            TypeAttrs attributes = TypeAttrs.EMPTY;
            TypeCtor constructor = ((AbstractTypeOwner) second).getTypeCtor();
            List arguments = Collections.EMPTY_LIST;
            IndexedLambda computation = new IndexedLambda(2, this);
            LockStrategy strategy = Storage.DEFAULT_STRATEGY;
            return TypeFactory.createSimpleType(new LazyWrapper(Objects.requireNonNull(strategy), computation), attributes, constructor, arguments, false);
         }
         // Renders an annotation as text: '@', the canonical class name, then the map entries
         // formatted by ENTRY_TO_STRING, joined with ", " and wrapped in parentheses. Example:
         // class a.B with two entries e1 and e2 gives "@a.B(e1, e2)".
         case 1: {
            Class annotationClass = (Class) first;
            Map values = (Map) second;
            StringBuilder builder = new StringBuilder();
            builder.append('@');
            builder.append(annotationClass.getCanonicalName());
            CollectionUtils.joinTo(values.entrySet(), builder, ", ", "(", ")", SharedLambdas.ENTRY_TO_STRING, 48);
            return builder.toString();
         }
         // Resolves qualifier defaults for an annotated element. The context's lazy default
         // qualifiers are computed on first access and then passed, together with the element's
         // annotations, to the shared qualifier resolver.
         case 2: {
            ResolveContext context = (ResolveContext) first;
            AnnotationSet annotations = ((AnnotatedItem) second).getAnnotations();
            context.getClass();
            annotations.getClass();
            return ((ResolveComponents) context.components).qualifierResolver.resolve((QualifierDefaults) ((Lazy) context.lazyQualifiers).getValue(), annotations);
         }
         // Same resolution as kind 2, but the annotation set is passed in directly instead of
         // being read from an element.
         case 3: {
            ResolveContext context = (ResolveContext) first;
            AnnotationSet annotations = (AnnotationSet) second;
            context.getClass();
            annotations.getClass();
            return ((ResolveComponents) context.components).qualifierResolver.resolve((QualifierDefaults) ((Lazy) context.lazyQualifiers).getValue(), annotations);
         }
         // Asks the deserialization loader for the annotations of one enum entry, using the
         // class's container, and copies them into a list. The entry must really be an
         // EnumEntryProto, or the cast fails.
         case 4: {
            DeserializedClass owner = (DeserializedClass) first;
            ProtoEntry entry = (ProtoEntry) second;
            return CollectionUtils.toList(((DeserializationParts) owner.context.components).loader.loadEnumEntryAnnotations(owner.container, (EnumEntryProto) entry));
         }
         // Collects each function this descriptor overrides, substituted with the captured
         // substitutor, into a new DescriptorSet.
         case 5: {
            DescriptorSet functions = new DescriptorSet();
            for (FunctionRef function : (Collection<FunctionRef>) ((FunctionDescriptorBase) second).getOverriddenFunctions()) {
               functions.add(function.substitute((Substitutor) first));
            }
            return functions;
         }
         case 6: {
            Http2Link connection = (Http2Link) second;
            FrameReader reader = (FrameReader) first;
            // Reads frames until the stream ends, then closes with the matching codes.
            try {
               // The first read must find the preface. If nextFrame(true, ...) returns false, the
               // missing preface is raised as an IOException and handled like any other I/O
               // failure.
               if (!reader.nextFrame(true, this)) {
                  throw new IOException("Required SETTINGS preface not received");
               }
               while (reader.nextFrame(false, this)) {
               }
            } catch (IOException e) {
               // An I/O failure closes the connection with code 2 for both arguments and keeps the
               // cause. The reader is closed and the body returns Unit, so the error is not
               // rethrown.
               connection.close(2, 2, e);
               IoUtil.closeQuietly(reader);
               return Unit.INSTANCE;
            } catch (Throwable e) {
               // Any other throwable closes the connection with code 3 twice and no cause, closes
               // the reader, then rethrows.
               connection.close(3, 3, null);
               IoUtil.closeQuietly(reader);
               throw e;
            }
            // Normal end of input closes the connection with codes 1 and 9 and no cause.
            connection.close(1, 9, null);
            IoUtil.closeQuietly(reader);
            return Unit.INSTANCE;
         }
         // Maps a Java primitive element to the module's matching built-in type and returns it as
         // a simple type; a null result is rejected.
         case 7: {
            ResolveContext context = (ResolveContext) first;
            JavaTypeElement element = (JavaTypeElement) second;
            BuiltInType type = ((ResolveComponents) context.components).module.builtIns().typeFor(element.primitiveKind).toSimpleType();
            type.getClass();
            return type;
         }
         // Builds a synthetic abstract interface named INTERFACE_NAME. It lives inside the
         // container that containerFactory produces for the module, and its only supertype is the
         // built-in Any type. It is then initialized with a ClassScope over the same storage, an
         // empty set and null.
         case 8: {
            BuiltInClassSupport support = (BuiltInClassSupport) first;
            Storage storage = (Storage) second;
            Function1 containerFactory = support.containerFactory;
            ModuleDescriptorRef module = support.module;
            ParentDeclaration container = (ParentDeclaration) containerFactory.invoke(module);
            SimpleName name = BuiltInClassSupport.INTERFACE_NAME;
            Collection supertypes = CollectionsSupport.listOf(module.builtIns.getAnyType());
            ModalityKind modality = ModalityKind.ABSTRACT;
            DescriptorKind descriptorKind = DescriptorKind.INTERFACE;
            SyntheticClass syntheticClass = new SyntheticClass(container, name, modality, descriptorKind, supertypes, storage);
            syntheticClass.initialize(new ClassScope(storage, syntheticClass), EmptySetHolder.INSTANCE, null);
            return syntheticClass;
         }
         // Wraps the mapper's module and the storage in ModuleSettings, whose settings part is
         // IndexedLambda(18, container); a null module is rejected first.
         case 9: {
            ClassContainer container = (ClassMapper) first;
            Storage storage = (Storage) second;
            ModuleDescriptorRef module = container.getModule();
            module.getClass();
            IndexedLambda settings = new IndexedLambda(18, container);
            return new ModuleSettings(module, storage, settings);
         }
         // Looks up CLASS_ID in the current settings' module through ClassFactory and returns that
         // class's default type. currentSettings() is read twice: once for the lookup module and
         // once for the new ResolveContext.
         case 10: {
            ModuleSettings settings = (ModuleSettings) first;
            Storage storage = (Storage) second;
            ModuleDescriptorRef module = settings.currentSettings().module;
            BuiltInClassSupport.Companion.getClass();
            ClassIdRef classId = BuiltInClassSupport.CLASS_ID;
            ModuleDescriptorRef contextModule = settings.currentSettings().module;
            return ClassFactory.create(module, classId, new ResolveContext(storage, contextModule)).getDefaultType();
         }
         // Creates a new LazyClassDescriptor for the same container and class proto but with the
         // given source. Every component reference is copied into a new ResolveComponents. A new
         // ResolveContext reuses the old type resolver and lazy qualifiers. The result shares the
         // same service instances while holding its own components object.
         case 11: {
            LazyClassDescriptor outer = (LazyClassDescriptor) first;
            SourceInfo source = (SourceInfo) second;
            ResolveContext context = outer.context;
            ResolveComponents components = (ResolveComponents) context.components;
            Storage storage = components.storage;
            ClassFinder finder = components.finder;
            BinaryClassFinder binaryFinder = components.binaryFinder;
            DeserializedResolver deserializedResolver = components.deserializedResolver;
            ResolverHook signatureHook = components.signatureHook;
            ErrorSink errorSink = components.errorSink;
            ResolverCache cache = components.cache;
            ResolverProvider initializerProvider = components.initializerProvider;
            SamResolver samResolver = components.samResolver;
            SourceFactory sourceFactory = components.sourceFactory;
            ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
            ResolverProvider packagePartProvider = components.packagePartProvider;
            ResolverTracker lookupTracker = components.lookupTracker;
            ModuleRef module = components.module;
            ReflectionTypesRef reflectionTypes = components.reflectionTypes;
            QualifierResolver qualifierResolver = components.qualifierResolver;
            SignatureEnhancer signatureEnhancer = components.signatureEnhancer;
            ResolverHook enhancementHook = components.enhancementHook;
            ResolverTracker classesTracker = components.classesTracker;
            ResolverSettings settings = components.settings;
            TypeChecker typeChecker = components.typeChecker;
            ResolverProvider syntheticPartsProvider = components.syntheticPartsProvider;
            // Argument order must match the ResolveComponents constructor exactly. Several
            // neighbours share a type (ResolverHook, ResolverProvider, ResolverTracker), so
            // swapping two of them would still compile.
            ResolveComponents copy = new ResolveComponents(storage, finder, binaryFinder, deserializedResolver, signatureHook, errorSink, cache, initializerProvider, samResolver, sourceFactory, moduleClassResolver, packagePartProvider, lookupTracker, module, reflectionTypes, qualifierResolver, signatureEnhancer, enhancementHook, classesTracker, settings, typeChecker, syntheticPartsProvider);
            TypeParamResolver typeResolver = (TypeParamResolver) context.typeResolver;
            Lazy lazyQualifiers = (Lazy) context.lazyQualifiers;
            ResolveContext copiedContext = new ResolveContext(copy, typeResolver, lazyQualifiers);
            ParentDeclaration container = outer.getContainer();
            container.getClass();
            ClassProto classProto = outer.classProto;
            return new LazyClassDescriptor(copiedContext, container, classProto, source);
         }
         // Resolves one function or constructor of the container by name and JVM signature. For
         // "<init>", it compares the mapped signature of each constructor, adjusting inline-class
         // declarations. Otherwise, it compares each function with that name. Exactly one match is
         // required.
         case 12: {
            ReflectedFunction function = (ReflectedFunction) first;
            String name = (String) second;
            MemberContainer container = function.container;
            String signature = function.signature;
            container.getClass();
            signature.getClass();
            Collection candidates;
            ArrayList matches;
            if (name.equals("<init>")) {
               candidates = CollectionUtils.toList(container.getConstructors());
               matches = new ArrayList<>();
               for (Object candidate : candidates) {
                  SignedCallable constructor = (SignedCallable) candidate;
                  String candidateSignature;
                  if (constructor.isDeclaration()) {
                     ContainingDeclaration owner = constructor.getDescriptor();
                     owner.getClass();
                     // An inline-class constructor maps to a constructor-impl method ending in
                     // ")V". Its trailing V is replaced by the descriptor of the class itself.
                     // Example: a mapped "...(I)V" for class a.B becomes "...(I)" followed by the
                     // descriptor of a.B.
                     if (InlineClasses.isInlineClass(owner)) {
                        String jvmSignature = SignatureMapper.mapSignature(constructor).asString();
                        // Both checks must pass before the V is stripped; otherwise an
                        // IllegalArgumentException names the constructor and its mapped signature.
                        if (!TextSearch.contains(jvmSignature, "constructor-impl", false) || !TextSearch.endsWith(jvmSignature, ")V", false)) {
                           throw new IllegalArgumentException("Invalid signature of " + constructor + ": " + jvmSignature);
                        }
                        String withoutReturn = TextTrim.removeSuffix(jvmSignature, "V");
                        ContainingDeclaration inlineOwner = constructor.getDescriptor();
                        inlineOwner.getClass();
                        ClassIdRef classId = ClassIds.classIdOf(inlineOwner);
                        classId.getClass();
                        candidateSignature = withoutReturn.concat(SignatureDescriptors.descriptorOf(classId.asQualifiedName()));
                     } else {
                        candidateSignature = SignatureMapper.mapSignature(constructor).asString();
                     }
                  } else {
                     candidateSignature = SignatureMapper.mapSignature(constructor).asString();
                  }
                  if (Equality.areEqual(candidateSignature, signature)) {
                     matches.add(candidate);
                  }
               }
            } else {
               candidates = container.getFunctions(SimpleName.identifier(name));
               matches = new ArrayList<>();
               for (Object candidate : candidates) {
                  if (Equality.areEqual(SignatureMapper.mapSignature((FunctionRef) candidate).asString(), signature)) {
                     matches.add(candidate);
                  }
               }
            }
            // Zero matches and several matches fail alike. The message lists each candidate on its
            // own line, or says " no members found" when the joined text is empty.
            if (matches.size() != 1) {
               String found = CollectionUtils.joinToString(candidates, "\n", null, null, SharedLambdas.DESCRIPTOR_TO_STRING, 30);
               String message = StringBuilders.builderOf("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container)
                     .append(':').append(found.length() == 0 ? " no members found" : "\n".concat(found)).toString();
               throw new ResolutionError(message);
            }
            // single returns the one element that the size check above guarantees.
            return CollectionUtils.single(matches);
         }
         // Builds the argument projections of a reflected type; with no arguments, it returns the
         // empty list. A star argument becomes STAR. Any other argument wraps its type in a new
         // ReflectType and is tagged by variance ordinal: 0 is invariant, 1 is IN, 2 is OUT. Java
         // types are computed at most lazily, in publication mode, and are wired in only when
         // javaTypeSupplier is non-null.
         case 13: {
            ReflectType reflectType = (ReflectType) first;
            Invokable javaTypeSupplier = (Invokable) second;
            List arguments = reflectType.type.getArguments();
            if (!arguments.isEmpty()) {
               TypeLambda javaTypes = new TypeLambda(reflectType, 1);
               Lazy lazyJavaTypes = Lazies.lazyOf(LazyMode.PUBLICATION, javaTypes);
               int size = CollectionSizes.sizeOrDefault(arguments);
               ArrayList projections = new ArrayList<>(size);
               // Once arguments exist, the filled list replaces the empty fallback as the return
               // value.
               emptyList = projections;
               for (Object element : arguments) {
                  int nextIndex = index + 1;
                  // index goes negative only after int overflow, which is reported instead of
                  // yielding a wrong position.
                  if (index < 0) {
                     IndexChecks.indexOverflow();
                     throw null;
                  }
                  TypeArgument argument = (TypeArgument) element;
                  ArgumentProjection projection;
                  if (argument.isStar()) {
                     projection = ArgumentProjection.STAR;
                  } else {
                     KotlinTypeRef argumentType = argument.getType();
                     argumentType.getClass();
                     // Each supplier receives its argument's index along with the shared lazy Java
                     // types.
                     ArgumentTypeSupplier supplier = javaTypeSupplier == null ? null : new ArgumentTypeSupplier(reflectType, index, lazyJavaTypes);
                     ReflectType argumentReflectType = new ReflectType(argumentType, supplier);
                     int ordinal = argument.getVariance().ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              // Any variance ordinal other than 0, 1 or 2 is treated as impossible
                              // and fails.
                              Unreachable.fail();
                              return null;
                           }
                           projection = new ArgumentProjection(VarianceKind.OUT, argumentReflectType);
                        } else {
                           projection = new ArgumentProjection(VarianceKind.IN, argumentReflectType);
                        }
                     } else {
                        projection = ProjectionSupport.invariantOf(argumentReflectType);
                     }
                  }
                  projections.add(projection);
                  index = nextIndex;
               }
            }
            return emptyList;
         }
         // Creates a lazy type parameter for the Java parameter, bound to the resolver's context.
         case 14: {
            TypeParamResolverImpl resolver = (TypeParamResolverImpl) first;
            JavaTypeParam parameter = (JavaTypeParam) second;
            return new LazyTypeParameter(resolver.context, parameter);
         }
         // Fails with NullPointerException if the finder or the owner's qualified name is null;
         // otherwise returns null.
         case 15: {
            ResolveContext context = (ResolveContext) first;
            JavaScopeOwner owner = (JavaScopeOwner) second;
            ClassFinder finder = ((ResolveComponents) context.components).finder;
            QualifiedName name = owner.ownerClass.qualifiedName;
            finder.getClass();
            name.getClass();
            return null;
         }
         // Fails with NullPointerException if the cache or the holder's element is null; otherwise
         // returns null.
         case 16: {
            LazyScopeOwner owner = (LazyScopeOwner) first;
            TypeHolder holder = (TypeHolder) second;
            ResolverCache cache = ((ResolveComponents) owner.context.components).cache;
            JavaElementRef element = (JavaElementRef) holder.element;
            cache.getClass();
            element.getClass();
            return null;
         }
         // Computes the holder's type on every invoke, null-checks the owner and the type, and
         // returns the type as a KotlinTypeRef.
         case 17: {
            TypeOwner owner = (TypeOwner) first;
            SimpleTypeRef type = (SimpleTypeRef) ((LazyTypeHolder) second).compute.invoke();
            owner.getClass();
            type.getClass();
            return (KotlinTypeRef) type;
         }
         // Looks up a constant by name in the native modules proxy. A missing or cleared proxy
         // reference, a null constants map or an absent key all yield null.
         case 18: {
            Reference proxyRef = ((ModuleHost) first).getAppContext().modulesProxyRef;
            if (proxyRef != null) {
               NativeModulesProxy proxy = (NativeModulesProxy) proxyRef.get();
               if (proxy != null) {
                  Map<String, Object> constants = proxy.getConstants();
                  if (constants != null) {
                     result = constants.get((String) second);
                  }
               }
            }
            return result;
         }
         // Binds each of the owner's lazily computed type parameters to the target, keeping their
         // order. A null parameter list counts as empty and yields an empty ArrayList.
         case 19: {
            ParameterizedOwner owner = (ParameterizedOwner) first;
            TypeOwner target = (TypeOwner) second;
            List parameters = (List) owner.lazyParameters.getValue();
            Iterable iterable = parameters != null ? parameters : emptyList;
            int size = CollectionSizes.sizeOrDefault(iterable);
            ArrayList list = new ArrayList<>(size);
            for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) iterable) {
               list.add(parameter.bindTo(target));
            }
            return list;
         }
         // Builds a copy of the aliased constructor for the alias, using the alias's source. It
         // returns null when no substitutor is available, which is always the case when the alias
         // has no class descriptor. Otherwise, the dispatch receiver (if any) and each value
         // parameter are substituted, and the copy is initialized as FINAL with the alias's
         // visibility.
         case 20: {
            AliasedConstructor outer = (AliasedConstructor) first;
            ConstructorDescriptorRef original = (ConstructorDescriptorRef) second;
            Storage storage = outer.storage;
            AliasDescriptor alias = outer.alias;
            AnnotationSet annotations = original.getAnnotations();
            int descriptorKind = original.getKind();
            // A kind of 0 is rejected by throwing null, which raises NullPointerException.
            if (descriptorKind == 0) {
               throw null;
            }
            SourceRef source = alias.getSource();
            source.getClass();
            FunctionDescriptorBase copy = new AliasedConstructor(storage, alias, original, outer, annotations, descriptorKind, source);
            AliasedConstructor.Companion.getClass();
            Substitutor substitutor;
            if (alias.getClassDescriptor() == null) {
               substitutor = null;
            } else {
               substitutor = Substitutor.create(alias.getExpandedType());
            }
            if (substitutor != null) {
               ParameterDescriptorRef dispatchReceiver = original.dispatchReceiver;
               if (dispatchReceiver != null) {
                  receiverParameter = dispatchReceiver.substitute(substitutor);
               }
               List valueParameters = original.getValueParameters();
               valueParameters.getClass();
               int size = CollectionSizes.sizeOrDefault(valueParameters);
               ArrayList substituted = new ArrayList<>(size);
               for (ParameterDescriptorRef parameter : (Iterable<ParameterDescriptorRef>) valueParameters) {
                  substituted.add(parameter.substitute(substitutor));
               }
               List typeParameters = alias.getDeclaredTypeParameters();
               List ownTypeParameters = outer.getTypeParameters();
               KotlinTypeRef returnType = outer.returnType;
               returnType.getClass();
               copy.initialize(null, receiverParameter, substituted, typeParameters, ownTypeParameters, returnType, ModalityKind.FINAL, alias.visibility);
               result = copy;
            }
            return result;
         }
         // Every remaining kind loads a proto value through the deserialization loader. The
         // holder's pair supplies the deserialization parts as first and the name resolver as
         // second.
         default: {
            ContextHolder holder = (ContextHolder) first;
            ProtoValue value = (ProtoValue) second;
            ValuePair pair = holder.pair;
            return ((DeserializationParts) pair.first).loader.loadValue(value, (NameResolverRef) pair.second);
         }
      }
   }
}
