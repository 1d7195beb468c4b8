/*
 * Decides subtyping and type equality over an abstract type system, and also supplies unrelated
 * helpers: a public-suffix lookup over a sorted byte list, image cache key builders, and instance
 * implementations for native-library recovery, SSL socket adapters, React bridge value conversion,
 * window metrics and bitmap allocation. isSubtypeOf enters checkSubtype, which tries special
 * cases, a nullability path search, stub-type handling and finally matching supertypes, whose
 * arguments isSubtypeForSameConstructor compares by recursing back through isSubtypeOf and
 * equalTypes. The supertype walks share the TypeCheckerState deque and visited set, so each walk
 * calls initialize() before pushing and clear() when done; the state also tracks nesting in
 * argumentsDepth. Instance behaviour that varies is chosen by the kind field, which is fixed at
 * construction and read by convertValue and getReturnType.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocket;

public class TypeUtils implements WindowBoundsCalculator, RecoveryStrategy, LibraryFileLocator, ComponentFactory, ValueConverter, LoadListener, HandlerFactory, BitmapPool, SocketAdapterFactory, MetricsComputer, ItemCounter, ReleaseCallback {

    public static TypeUtils sharedInstance;
    /**
     * Passed as the checker argument to every recursive isSubtypeOf call made in this class; kind
     * 1 is not tested by convertValue or getReturnType, so as a converter it takes their default
     * URI-to-string path.
     */
    public static final TypeUtils TYPE_CHECKER = new TypeUtils(1);
    public static final TypeUtils INSTANCE_KIND_2 = new TypeUtils(2);
    public static final TypeUtils INSTANCE_KIND_3 = new TypeUtils(3);
    public static final TypeUtils INSTANCE_KIND_4 = new TypeUtils(4);
    /**
     * Kind 5: convertValue turns a Bundle into a map and getReturnType reports WRITEABLE_MAP.
     */
    public static final TypeUtils BUNDLE_CONVERTER = new TypeUtils(5);
    /**
     * Kind 6: convertValue copies an int[] into a bridge WritableArray and getReturnType reports
     * INT_ARRAY.
     */
    public static final TypeUtils INT_ARRAY_CONVERTER = new TypeUtils(6);
    public static final TypeUtils INSTANCE_KIND_7 = new TypeUtils(7);
    public static final TypeUtils INSTANCE_KIND_8 = new TypeUtils(8);
    public static final TypeUtils INSTANCE_KIND_9 = new TypeUtils(9);
    public static final TypeUtils INSTANCE_KIND_11 = new TypeUtils(11);
    public static final TypeUtils INSTANCE_KIND_12 = new TypeUtils(12);
    /**
     * Fixed at construction and read only by convertValue and getReturnType: 5 selects the Bundle
     * path, 6 the int-array path, and any other value the URI-to-string path.
     */
    public final int kind;

    /**
     * Instances made with a token get kind 23, which convertValue and getReturnType handle like
     * every kind other than 5 and 6.
     */
    public TypeUtils(InitToken token) {
        this.kind = 23;
    }

    /**
     * Checks capturedArguments, the argument list of a supertype already known to share
     * superType's constructor, against superType's arguments one position at a time. Argument,
     * parameter and superType argument counts must all be equal or the answer is false; for
     * example a one-parameter constructor with two captured arguments fails at once. Each position
     * is compared according to its effective variance.
     */
    public static boolean isSubtypeForSameConstructor(TypeCheckerState state, TypeArgumentList capturedArguments, SimpleTypeMarker superType) {
        capturedArguments.getClass();
        TypeSystemContext context = state.typeSystemContext;
        TypeConstructor constructor = context.typeConstructor(superType);
        int argumentCount = context.listSize(capturedArguments);
        int parameterCount = context.parametersCount(constructor);
        if (argumentCount == parameterCount && argumentCount == context.argumentsCount(superType)) {
            for (int index = 0; index < parameterCount; index++) {
                TypeArgument superArgument = context.getArgument(superType, index);
                KotlinType superArgumentType = context.getArgumentType(superArgument);
                // A super argument with no type constrains nothing, so that position is skipped
                // and counts as passing.
                if (superArgumentType != null) {
                    TypeArgument subArgument = context.getArgumentAt(capturedArguments, index);
                    context.getVariance(subArgument);
                    KotlinType subArgumentType = context.getArgumentType(subArgument);
                    subArgumentType.getClass();
                    // Effective variance: an invariant parameter takes the argument's projection
                    // variance, while a non-invariant parameter keeps its own unless the
                    // projection is a different non-invariant one. For example parameter OUT with
                    // projection INV gives OUT, parameter INV with projection IN gives IN, and
                    // parameter OUT with projection IN gives null.
                    TypeVariance variance = context.getParameterVariance(context.getParameter(constructor, index));
                    TypeVariance argumentVariance = context.getVariance(superArgument);
                    TypeVariance invariant = TypeVariance.INV;
                    if (variance == invariant) {
                        variance = argumentVariance;
                    } else if (argumentVariance != invariant && variance != argumentVariance) {
                        variance = null;
                    }
                    // Conflicting variances have no defined answer, so the whole check returns the
                    // state's errorTypeEqualsToAnything flag without looking at later positions.
                    if (variance == null) {
                        return state.errorTypeEqualsToAnything;
                    }
                    if (variance == invariant) {
                        checkCapturedType(context, subArgumentType, superArgumentType);
                        checkCapturedType(context, superArgumentType, subArgumentType);
                    }
                    // argumentsDepth counts nested argument checks in progress; it is raised
                    // before the recursive call and lowered right after it, so it measures current
                    // nesting rather than total work. Beyond 100 levels ErrorHelper.fail is called
                    // and the check returns false.
                    int depth = state.argumentsDepth;
                    if (depth > 100) {
                        ErrorHelper.fail(subArgumentType, "Arguments depth is too high. Some related argument: ");
                        return false;
                    }
                    depth++;
                    state.argumentsDepth = depth;
                    // Dispatch by variance ordinal: 0 checks superArgument as a subtype of
                    // subArgument, 1 checks subArgument as a subtype of superArgument, and 2
                    // requires the two types to be equal; any other ordinal is reported as
                    // unreachable.
                    int ordinal = variance.ordinal();
                    TypeUtils checker = TypeUtils.TYPE_CHECKER;
                    boolean result;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorHelper.unreachable();
                                return false;
                            }
                            result = equalTypes(state, subArgumentType, superArgumentType);
                        } else {
                            result = isSubtypeOf(checker, state, subArgumentType, superArgumentType);
                        }
                    } else {
                        result = isSubtypeOf(checker, state, superArgumentType, subArgumentType);
                    }
                    state.argumentsDepth--;
                    // One failing position is enough to reject; the method returns true only when
                    // the loop finishes.
                    if (!result) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Entry point for subtyping: both arguments must be non-null, since getClass throws
     * NullPointerException on null, and an identical reference is accepted immediately without
     * consulting the state.
     */
    public static boolean isSubtypeOf(TypeUtils checker, TypeCheckerState state, TypeMarker subType, TypeMarker superType) {
        subType.getClass();
        superType.getClass();
        if (subType == superType) {
            return true;
        }
        return checkSubtype(state, subType, superType);
    }

    /**
     * Returns nothing; its effect is limited to the context calls it makes. The last of them,
     * constructorOf on otherType, runs only for a captured type that is not old-captured, whose
     * constructor's projection is a star projection, and whose capture status is FOR_SUBTYPING.
     */
    public static void checkCapturedType(TypeSystemContext context, TypeMarker type, TypeMarker otherType) {
        SimpleType simpleType = context.asSimpleType(type);
        if (simpleType instanceof CapturedType) {
            CapturedType capture = (CapturedType) simpleType;
            if (!context.isOldCaptured(capture) && context.isStarProjection(context.projection(context.capturedConstructor(capture)))
                    && context.captureStatus(capture) == CaptureStatus.FOR_SUBTYPING) {
                context.constructorOf(otherType);
            }
        }
    }

    /**
     * Maps a serialized modality to the descriptor enum through the BY_ORDINAL table. Null input
     * yields index -1 and therefore FINAL, and so does any table value outside 1 to 4; 2 gives
     * OPEN, 3 ABSTRACT and 4 SEALED.
     */
    public static Modality toModality(ProtoModality protoModality) {
        int index;
        if (protoModality == null) {
            index = -1;
        } else {
            index = ProtoModalityMappings.BY_ORDINAL[protoModality.ordinal()];
        }
        Modality modality = Modality.FINAL;
        if (index == 1) {
            modality = Modality.FINAL;
        } else if (index == 2) {
            modality = Modality.OPEN;
        } else if (index == 3) {
            modality = Modality.ABSTRACT;
        } else if (index == 4) {
            modality = Modality.SEALED;
        }
        return modality;
    }

    // Binary search over the newline-separated rule bytes for the given labels, starting at labelIndex.
    public static final String findPublicSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        // low and high bound the byte range still searched. Each round picks the rule around the
        // midpoint, compares it with the dotted labels and keeps the half that can still hold a
        // match. The method returns the matching rule as a UTF-8 string, or null when the range
        // empties.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int previousNewline;
            // Walk back from the midpoint to the preceding newline (byte 10), so the probe always
            // starts at a whole rule. Stopping at -1 makes the first rule start at 0. The midpoint
            // is taken below high so that it never lands on the list's final newline.
            for (previousNewline = (low + high - 1) / 2; previousNewline > -1 && bytes[previousNewline] != 10; previousNewline--) {}
            int lineStart = previousNewline + 1;
            // The scan for the rule's end starts one byte after lineStart, so it relies on every
            // rule, the last included, being followed by a newline byte.
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (bytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            // expectDot makes the next compared byte a '.' (46) between two labels, so the labels
            // are matched as if joined by dots without building that string.
            int expectDot = 0;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    // Both sides are masked with 0xff so bytes compare as unsigned values,
                    // matching a list sorted by unsigned byte order.
                    labelByte = labels[currentLabel][labelByteIndex] & 0xff;
                }
                compareResult = labelByte - (bytes[lineStart + lineByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                // The loop stops on the first differing byte, when the rule is used up, or at the
                // end of the last label; in the last two cases compareResult is 0 and the
                // remaining lengths decide the order below.
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the dot consumes one rule byte but no label byte: after the
                // dot is compared, the increment above brings labelByteIndex back to 0 for the new
                // label.
                labelByteIndex = -1;
                expectDot = 1;
            }
            if (compareResult >= 0) {
                // A positive difference means the labels sort after this rule, so the search moves
                // past this rule's newline into the upper part.
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix, the side with bytes left sorts later. Example with labels co
                // and uk and rule co.uk: all five rule bytes match, both counts are 0, and co.uk
                // is returned. Against rule co the labels still have 2 bytes left, so the search
                // moves up.
                int lineBytesLeft = lineLength - lineByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                for (; currentLabel < labels.length; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        return new String(bytes, lineStart, lineLength, StandardCharsets.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The labels sort before this rule (negative difference or fewer bytes left), so the
            // search continues below the rule's start.
            high = previousNewline;
        }
        return null;
    }

    /**
     * True when the type is a stub itself, or is a captured type whose captured projection has a
     * type with a stub upper bound; projections without a type do not count.
     */
    public static final boolean isStubOrCapturedStub(TypeSystemContext context, SimpleTypeMarker type) {
        if (!context.isStubType(type)) {
            if (type instanceof CapturedType) {
                KotlinType projectedType = context.getArgumentType(context.projection(context.capturedConstructor((CapturedType) type)));
                if (projectedType != null && context.isStubType(context.upperBound(projectedType))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Walks the possible types recorded for subType and succeeds on the first candidate whose
     * constructor equals superType's, or, when checkSubtyping is set, for which superType is a
     * subtype of the candidate. An empty set gives false.
     */
    public static final boolean anyPossibleTypeMatches(TypeSystemContext context, TypeCheckerState state, SimpleTypeMarker subType, SimpleTypeMarker superType, boolean checkSubtyping) {
        Set possibleTypes = context.possibleTypes(subType);
        if (possibleTypes == null || !possibleTypes.isEmpty()) {
            for (TypeMarker candidate : (Set<TypeMarker>) possibleTypes) {
                if (!Equality.areEqual(context.constructorOf(candidate), context.typeConstructor(superType))
                        && (!checkSubtyping || !isSubtypeOf(TYPE_CHECKER, state, superType, candidate))) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the supertypes of type whose constructor is constructor, with arguments substituted
     * along the way. A class type paired with a non-class constructor returns the empty list. A
     * final class constructor can match only type itself, so that case returns at most one element
     * without a search.
     */
    public static List collectSupertypesWithConstructor(TypeCheckerState state, SimpleTypeMarker type, TypeConstructorMarker constructor) {
        SupertypesPolicy none = SupertypesPolicies.NONE;
        TypeSystemContext context = state.typeSystemContext;
        context.captureFromArguments(type, constructor);
        if (context.isClassConstructor(constructor) || !context.isClassType(type)) {
            if (!context.isFinalClassConstructor(constructor)) {
                CompactList result = new CompactList();
                // initialize must come before using the state's shared supertypesDeque and
                // supertypesSet, and clear after the walk, because checkSubtype runs its own walks
                // over the same state.
                state.initialize();
                ArrayDeque deque = state.supertypesDeque;
                deque.getClass();
                CompactSet visited = state.supertypesSet;
                visited.getClass();
                // push and pop work at the head while add appends at the tail, so supertypes are
                // visited breadth-first; the visited set keeps a type reached by several paths
                // from being expanded twice.
                deque.push(type);
                while (!deque.isEmpty()) {
                    SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
                    current.getClass();
                    if (visited.add(current)) {
                        SimpleTypeMarker captured = context.captureFromExpression(current);
                        if (captured == null) {
                            captured = current;
                        }
                        SupertypesPolicy policy;
                        // A match is recorded and, with policy NONE, its own supertypes are not
                        // queued. Types without arguments are expanded through their flexible
                        // lower bound; others use the context's substitution policy so that
                        // arguments are carried up to the supertypes.
                        if (context.areEqualConstructors(context.typeConstructor(captured), constructor)) {
                            result.add(captured);
                            policy = none;
                        } else if (context.argumentsCount(captured) == 0) {
                            policy = SupertypesPolicies.LOWER_IF_FLEXIBLE;
                        } else {
                            policy = context.substitutionSupertypePolicy(captured);
                        }
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy == null) {
                            continue;
                        }
                        // Supertypes come from the constructor of current, not of its captured
                        // form, and each is transformed by the chosen policy before being queued.
                        for (TypeMarker supertype : (Collection<TypeMarker>) context.supertypes(context.typeConstructor(current))) {
                            deque.add(policy.transformType(state, supertype));
                        }
                    }
                }
                state.clear();
                return result;
            }
            // With a final class constructor, type matches only if it has that constructor itself,
            // and the captured form is preferred when capturing succeeds.
            if (context.areEqualConstructors(context.typeConstructor(type), constructor)) {
                SimpleType captured = context.captureFromExpression(type);
                return MiscUtils.listOf(captured != null ? captured : type);
            }
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Narrows collectSupertypesWithConstructor's result. With two or more candidates, such as
     * List<String> and List<T> where T is a type parameter, only candidates whose argument types
     * are not type parameters are kept, giving [List<String>]. If every candidate is dropped, the
     * unfiltered list is returned; zero or one candidate is returned unchanged.
     */
    public static List findCorrespondingSupertypes(TypeCheckerState state, SimpleTypeMarker type, TypeConstructorMarker constructor) {
        List supertypes = collectSupertypesWithConstructor(state, type, constructor);
        TypeSystemContext context = state.typeSystemContext;
        if (supertypes.size() >= 2) {
            ArrayList filtered = new ArrayList<>();
            // Prefers supertypes none of whose arguments refer to a type parameter.
            candidateLoop:
            for (Object candidate : supertypes) {
                TypeArgumentList arguments = context.asArgumentList((SimpleTypeMarker) candidate);
                int size = context.listSize(arguments);
                for (int index = 0; index < size; index++) {
                    KotlinType argumentType = context.getArgumentType(context.getArgumentAt(arguments, index));
                    if ((argumentType != null ? context.typeParameterOf(argumentType) : null) != null) {
                        continue candidateLoop;
                    }
                }
                filtered.add(candidate);
            }
            if (!filtered.isEmpty()) {
                return filtered;
            }
        }
        return supertypes;
    }

    /**
     * Full subtyping decision used by isSubtypeOf. Both types are refined and prepared, then the
     * sub side's lower bound is compared with the super side's upper bound. The stages run in
     * order: special cases, nullability, stub types, and finally matching supertypes by
     * constructor. An earlier stage that gives a definite answer ends the check.
     */
    public static boolean checkSubtype(TypeCheckerState state, TypeMarker subType, TypeMarker superType) {
        TypeSystemContext context = state.typeSystemContext;
        KotlinType preparedSub = state.prepareType(state.refineType(subType));
        KotlinType preparedSuper = state.prepareType(state.refineType(superType));
        SimpleType lower = context.lowerBound(preparedSub);
        SimpleType upper = context.upperBound(preparedSuper);
        Boolean result;
        specialCases:
        {
            // The special-case block sets result to TRUE, FALSE or null; null means undecided and
            // lets the later stages run.
            if (!context.isError(lower) && !context.isError(upper)) {
                context.isUninferredParameter(lower);
                context.validateType(lower);
                context.validateType(upper);
                CapturedType capturedUpper = context.asCapturedType(upper);
                TypeMarker capturedLowerType;
                // When the super side is a captured type with a lower type, being a subtype of
                // that lower type suffices. The lower type first gets the super side's nullable or
                // definitely-not-null marking so that nullability is not lost.
                if (capturedUpper != null) {
                    capturedLowerType = context.lowerType(capturedUpper);
                } else {
                    capturedLowerType = null;
                }
                TypeUtils checker = TypeUtils.TYPE_CHECKER;
                if (capturedUpper != null && capturedLowerType != null) {
                    if (context.isMarkedNullable(upper)) {
                        capturedLowerType = context.makeNullable(capturedLowerType);
                    } else if (context.isDefinitelyNotNull(upper)) {
                        capturedLowerType = context.makeDefinitelyNotNull(capturedLowerType);
                    }
                    if (isSubtypeOf(checker, state, lower, capturedLowerType)) {
                        result = Boolean.TRUE;
                        break specialCases;
                    }
                }
                TypeConstructor upperConstructor = context.typeConstructor(upper);
                // An intersection super type is decided here for good: the sub side must be a
                // subtype of every component, and an intersection with an empty component
                // collection accepts anything.
                if (context.isIntersection(upperConstructor)) {
                    context.isMarkedNullable(upper);
                    Iterable supertypes = context.supertypes(upperConstructor);
                    boolean subtypeOfAll;
                    allChecked:
                    {
                        noneFailed:
                        {
                            if (!(supertypes instanceof Collection) || !((Collection) supertypes).isEmpty()) {
                                Iterator iterator = supertypes.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noneFailed;
                                    }
                                } while (isSubtypeOf(checker, state, lower, (TypeMarker) iterator.next()));
                                subtypeOfAll = false;
                                break allChecked;
                            }
                        }
                        subtypeOfAll = true;
                    }
                    result = subtypeOfAll;
                } else {
                    // Besides the intersection case above, only a captured sub side, or an
                    // intersection sub side whose components are all captured types, goes on to
                    // the type-parameter test; any other sub side leaves the result undecided.
                    TypeConstructor lowerConstructor = context.typeConstructor(lower);
                    capturedSupertypes:
                    {
                        if (!(lower instanceof CapturedType)) {
                            if (!context.isIntersection(lowerConstructor)) {
                                result = null;
                                break specialCases;
                            }
                            Iterable supertypes = context.supertypes(lowerConstructor);
                            if (!(supertypes instanceof Collection) || !((Collection) supertypes).isEmpty()) {
                                Iterator iterator = supertypes.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break capturedSupertypes;
                                    }
                                } while (iterator.next() instanceof CapturedType);
                                result = null;
                                break specialCases;
                            }
                        }
                    }
                    // Accepted when the sub side appears among upper's arguments at some depth and
                    // the parameter found for it depends on upper's own constructor; otherwise the
                    // result stays undecided.
                    TypeParameter parameter = findSubtypeArgument(context, upper, lower);
                    if (parameter != null && context.dependsOn(parameter, context.typeConstructor(upper))) {
                        result = Boolean.TRUE;
                    } else {
                        result = null;
                    }
                }
            } else if (state.errorTypeEqualsToAnything) {
                result = Boolean.TRUE;
            } else if (context.isMarkedNullable(lower) && !context.isMarkedNullable(upper)) {
                result = Boolean.FALSE;
            } else {
                SimpleType lowerOriginal = context.original(lower);
                SimpleType upperOriginal = context.original(upper);
                lowerOriginal.getClass();
                upperOriginal.getClass();
                result = MiscUtils.isErrorSubtype(context, lowerOriginal, upperOriginal);
            }
        }
        // A definite special-case answer is returned as is, FALSE included, so the later stages
        // only see undecided cases.
        if (result != null) {
            return result;
        }
        SimpleType subLower = context.lowerBound(preparedSub);
        SimpleType superUpper = context.upperBound(preparedSuper);
        SupertypesPolicy none = SupertypesPolicies.NONE;
        SupertypesPolicy lowerIfFlexible = SupertypesPolicies.LOWER_IF_FLEXIBLE;
        // Nullability: a nullable subtype needs a path of not-null supertypes to the super constructor.
        if (!context.isMarkedNullable(superUpper) && !context.isDefinitelyNotNull(subLower) && !context.isNothing(subLower)
                && (!(subLower instanceof CapturedType) || !context.isProjectionNotNull((CapturedType) subLower))
                && !NullabilityChecker.hasNotNullSupertype(state, subLower, lowerIfFlexible)) {
            // The sub side may be null here. If the super side rules out null through its own
            // marking or supertypes, or the sub side is a class type, null cannot be accepted and
            // the answer is false.
            if (context.isDefinitelyNotNull(superUpper)
                    || NullabilityChecker.hasNotNullSupertype(state, superUpper, SupertypesPolicies.UPPER_IF_FLEXIBLE)
                    || context.isClassType(subLower)) {
                return false;
            }
            TypeConstructor superConstructor = context.typeConstructor(superUpper);
            superConstructor.getClass();
            // Otherwise the sub side passes this stage only if some not-null path reaches the
            // super constructor, either directly or from a supertype found by the breadth-first
            // walk below; an exhausted walk returns false.
            if (!NullabilityChecker.hasPathByNotNullNodes(state, subLower, superConstructor)) {
                state.initialize();
                ArrayDeque deque = state.supertypesDeque;
                deque.getClass();
                CompactSet visited = state.supertypesSet;
                visited.getClass();
                deque.push(subLower);
                search:
                while (true) {
                    if (deque.isEmpty()) {
                        state.clear();
                        return false;
                    }
                    SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
                    current.getClass();
                    if (visited.add(current)) {
                        SupertypesPolicy policy;
                        // Nullable nodes are not expanded, so only chains of not-null nodes are
                        // followed, and each newly found supertype is tested before it is queued.
                        if (context.isMarkedNullable(current)) {
                            policy = none;
                        } else {
                            policy = lowerIfFlexible;
                        }
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy == null) {
                            continue;
                        }
                        for (TypeMarker supertype : (Collection<TypeMarker>) context.supertypes(context.typeConstructor(current))) {
                            SimpleTypeMarker transformed = policy.transformType(state, supertype);
                            if (NullabilityChecker.hasPathByNotNullNodes(state, transformed, superConstructor)) {
                                state.clear();
                                // A path was found: the shared state is cleared before leaving the
                                // loop, because the stages below start their own walks.
                                break search;
                            }
                            deque.add(transformed);
                        }
                    }
                }
            }
        }
        Boolean stubResult;
        stubCheck:
        {
            // The stub stage runs only when one side is a stub. Two stub-like sides are accepted.
            // A stub sub side is accepted if one of its possible types has the super constructor.
            // A stub super side is accepted if the sub side is an intersection with a stub
            // component, or matches one of the super side's possible types. Anything else stays
            // undecided.
            if (context.isStubType(subLower) || context.isStubType(superUpper)) {
                if (isStubOrCapturedStub(context, subLower) && isStubOrCapturedStub(context, superUpper)) {
                    stubResult = Boolean.TRUE;
                } else if (context.isStubType(subLower)) {
                    if (anyPossibleTypeMatches(context, state, subLower, superUpper, false)) {
                        stubResult = Boolean.TRUE;
                    } else {
                        stubResult = null;
                    }
                } else if (context.isStubType(superUpper)) {
                    TypeConstructor subConstructor = context.typeConstructor(subLower);
                    intersectionCheck:
                    {
                        if (subConstructor instanceof IntersectionConstructor) {
                            Iterable supertypes = context.supertypes(subConstructor);
                            if (!(supertypes instanceof Collection) || !((Collection) supertypes).isEmpty()) {
                                Iterator iterator = supertypes.iterator();
                                SimpleType supertype;
                                do {
                                    if (!iterator.hasNext()) {
                                        break intersectionCheck;
                                    }
                                    supertype = context.asSimpleType((TypeMarker) iterator.next());
                                } while (supertype == null || !context.isStubType(supertype));
                                stubResult = Boolean.TRUE;
                                break stubCheck;
                            }
                        }
                    }
                    if (!anyPossibleTypeMatches(context, state, superUpper, subLower, true)) {
                        stubResult = null;
                    } else {
                        stubResult = Boolean.TRUE;
                    }
                } else {
                    stubResult = null;
                }
            } else {
                stubResult = null;
            }
        }
        if (stubResult != null) {
            return stubResult;
        }
        // The same constructor with no parameters, or a super side with the Any constructor, skips
        // the supertype search and reaches the final return true.
        TypeConstructor superConstructor = context.typeConstructor(superUpper);
        if ((!context.areEqualConstructors(context.typeConstructor(subLower), superConstructor) || context.parametersCount(superConstructor) != 0)
                && !context.isAnyConstructor(context.typeConstructor(superUpper))) {
            superConstructor.getClass();
            List supertypes;
            // Finds supertypes of the sub side that have the super constructor. A class sub side
            // uses the filtered search directly. A super constructor that is neither a class nor
            // abstract uses the unfiltered search. Otherwise the walk below first collects the
            // nearest class types and then searches from each.
            if (context.isClassType(subLower)) {
                supertypes = findCorrespondingSupertypes(state, subLower, superConstructor);
            } else if (!context.isClassConstructor(superConstructor) && !context.isAbstractConstructor(superConstructor)) {
                supertypes = collectSupertypesWithConstructor(state, subLower, superConstructor);
            } else {
                CompactList classTypes = new CompactList();
                state.initialize();
                ArrayDeque deque = state.supertypesDeque;
                deque.getClass();
                CompactSet visited = state.supertypesSet;
                visited.getClass();
                deque.push(subLower);
                while (!deque.isEmpty()) {
                    SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
                    current.getClass();
                    if (visited.add(current)) {
                        SupertypesPolicy policy;
                        // Class types end their branch of the walk, so only the first class type
                        // on each path is collected.
                        if (context.isClassType(current)) {
                            classTypes.add(current);
                            policy = none;
                        } else {
                            policy = lowerIfFlexible;
                        }
                        if (policy.equals(none)) {
                            policy = null;
                        }
                        if (policy == null) {
                            continue;
                        }
                        for (TypeMarker supertype : (Collection<TypeMarker>) context.supertypes(context.typeConstructor(current))) {
                            deque.add(policy.transformType(state, supertype));
                        }
                    }
                }
                state.clear();
                supertypes = new ArrayList<>();
                for (SimpleTypeMarker classType : (Iterable<SimpleTypeMarker>) classTypes) {
                    classType.getClass();
                    CollectionOps.addAll(supertypes, findCorrespondingSupertypes(state, classType, superConstructor));
                }
            }
            supertypes.size();
            // Each candidate is prepared the same way as the two input types; when preparation
            // does not give a simple type, the unprepared candidate is kept.
            ArrayList preparedSupertypes = new ArrayList<>(IterableOps.sizeOrDefault(supertypes));
            for (SimpleTypeMarker supertype : (List<SimpleTypeMarker>) supertypes) {
                SimpleType prepared = context.asSimpleType(state.prepareType(supertype));
                if (prepared != null) {
                    supertype = prepared;
                }
                preparedSupertypes.add(supertype);
            }
            int count = preparedSupertypes.size();
            if (count != 0) {
                // A single candidate decides the result through a direct argument comparison.
                if (count == 1) {
                    return isSubtypeForSameConstructor(state, context.asArgumentList((SimpleTypeMarker) ListOps.single(preparedSupertypes)), superUpper);
                }
                // Several candidates: intersect the invariant arguments while all parameters so far are out-projected.
                ArgumentList intersectedArguments = new ArgumentList(context.parametersCount(superConstructor));
                int parameterCount = context.parametersCount(superConstructor);
                // The flag becomes 1 at the first parameter that is not OUT and stays 1, so
                // arguments are intersected only for a leading run of OUT parameters. For a
                // constructor with two OUT parameters and candidates C<A, X> and C<B, Y>, the list
                // becomes (A & B, X & Y).
                int anyNonOutParameter = 0;
                for (int index = 0; index < parameterCount; index++) {
                    if (anyNonOutParameter == 0 && context.getParameterVariance(context.getParameter(superConstructor, index)) == TypeVariance.OUT) {
                        anyNonOutParameter = 0;
                    } else {
                        anyNonOutParameter = 1;
                    }
                    if (anyNonOutParameter == 0) {
                        ArrayList argumentTypes = new ArrayList<>(IterableOps.sizeOrDefault(preparedSupertypes));
                        for (SimpleTypeMarker supertype : (ArrayList<SimpleTypeMarker>) preparedSupertypes) {
                            // Every candidate must have an invariantly projected argument with a
                            // type at this position; a missing, projected or typeless argument
                            // throws IllegalStateException naming the candidate and both inputs.
                            TypeArgument argument = context.getArgumentOrNull(supertype, index);
                            if (argument != null) {
                                if (context.getVariance(argument) != TypeVariance.INV) {
                                    argument = null;
                                }
                                if (argument != null) {
                                    KotlinType argumentType = context.getArgumentType(argument);
                                    if (argumentType != null) {
                                        argumentTypes.add(argumentType);
                                        continue;
                                    }
                                }
                            }
                            throw new IllegalStateException(("Incorrect type: " + supertype + ", subType: " + subLower
                                    + ", superType: " + superUpper).toString());
                        }
                        intersectedArguments.add(context.asTypeArgument(context.intersect(argumentTypes)));
                    }
                }
                // The intersected arguments are tried only when every parameter was OUT. If that
                // check fails or was not possible, the answer is true when any single candidate
                // passes, and later candidates are skipped once one has passed.
                if (anyNonOutParameter != 0 || !isSubtypeForSameConstructor(state, intersectedArguments, superUpper)) {
                    Iterator iterator = preparedSupertypes.iterator();
                    boolean found = false;
                    while (iterator.hasNext()) {
                        SimpleTypeMarker supertype = (SimpleTypeMarker) iterator.next();
                        if (found) {
                            continue;
                        }
                        found = isSubtypeForSameConstructor(state, context.asArgumentList(supertype), superUpper);
                    }
                    return found;
                }
            } else {
                // No candidate has the super constructor. A class sub side can then be a subtype
                // only through the Nothing constructor, while a non-class sub side with the
                // Nothing constructor falls through to true.
                TypeConstructor subConstructor = context.typeConstructor(subLower);
                if (context.isClassConstructor(subConstructor)) {
                    return context.isNothingConstructor(subConstructor);
                }
                if (!context.isNothingConstructor(context.typeConstructor(subLower))) {
                    // For any other sub side, the walk follows non-class supertypes and accepts as
                    // soon as a reachable supertype has the Nothing constructor. Class types are
                    // not expanded, and an exhausted walk gives false.
                    state.initialize();
                    ArrayDeque deque = state.supertypesDeque;
                    deque.getClass();
                    CompactSet visited = state.supertypesSet;
                    visited.getClass();
                    deque.push(subLower);
                    while (!deque.isEmpty()) {
                        SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
                        current.getClass();
                        if (visited.add(current)) {
                            SupertypesPolicy policy;
                            if (context.isClassType(current)) {
                                policy = none;
                            } else {
                                policy = lowerIfFlexible;
                            }
                            if (policy.equals(none)) {
                                policy = null;
                            }
                            if (policy == null) {
                                continue;
                            }
                            for (TypeMarker supertype : (Collection<TypeMarker>) context.supertypes(context.typeConstructor(current))) {
                                SimpleTypeMarker transformed = policy.transformType(state, supertype);
                                if (context.isNothingConstructor(context.typeConstructor(transformed))) {
                                    state.clear();
                                    return true;
                                }
                                deque.add(transformed);
                            }
                        }
                    }
                    state.clear();
                    return false;
                }
            }
        }
        // Reached for the trivial-constructor or Any case, a successful intersected-argument
        // check, and a non-class sub side with the Nothing constructor.
        return true;
    }

    /**
     * Type equality used for invariant arguments. Identical references are equal. Two simple
     * denotable types with different constructors are unequal. With matching constructors and no
     * arguments on the sub side, they are equal if either is a type variable or both lower bounds
     * carry the same nullable marking. Every other case needs subtyping in both directions.
     */
    public static boolean equalTypes(TypeCheckerState state, TypeMarker subArgument, TypeMarker superArgument) {
        subArgument.getClass();
        superArgument.getClass();
        TypeSystemContext context = state.typeSystemContext;
        if (subArgument != superArgument) {
            if (isSimpleDenotable(context, subArgument) && isSimpleDenotable(context, superArgument)) {
                KotlinType preparedSub = state.prepareType(state.refineType(subArgument));
                KotlinType preparedSuper = state.prepareType(state.refineType(superArgument));
                SimpleType subLower = context.lowerBound(preparedSub);
                if (!context.areEqualConstructors(context.constructorOf(preparedSub), context.constructorOf(preparedSuper))) {
                    return false;
                }
                if (context.argumentsCount(subLower) == 0) {
                    return context.isTypeVariable(preparedSub) || context.isTypeVariable(preparedSuper)
                            || context.isMarkedNullable(subLower) == context.isMarkedNullable(context.lowerBound(preparedSuper));
                }
            }
            TypeUtils checker = TypeUtils.TYPE_CHECKER;
            return isSubtypeOf(checker, state, subArgument, superArgument) && isSubtypeOf(checker, state, superArgument, subArgument);
        }
        return true;
    }

    /**
     * Builds a cache key from the source URI's string and the resize, rotation and decode options,
     * with no postprocessor, so requests that differ only in postprocessor share this key.
     */
    public static BitmapCacheKey toRequestInfo(ImageRequestSpec request) {
        request.getClass();
        String source = request.sourceUri.toString();
        return new BitmapCacheKey(source, request.resizeOptions, request.rotationOptions, request.decodeOptions, null, null);
    }

    /**
     * The key depends only on the given uri's string; request is only checked for null.
     */
    public static SimpleCacheKey toUriRequest(ImageRequestSpec request, Uri uri) {
        request.getClass();
        return new SimpleCacheKey(uri.toString());
    }

    /**
     * Like toRequestInfo, but adds the postprocessor's own cache key and class name, both null
     * when there is none, so the results of different postprocessors are kept apart.
     */
    public static BitmapCacheKey toRequestInfoWithOwner(ImageRequestSpec request) {
        PostProcessor postprocessor = request.postprocessor;
        String postprocessorName;
        CacheKey postprocessorKey;
        if (postprocessor != null) {
            postprocessorKey = postprocessor.getCacheKey();
            postprocessorName = postprocessor.getClass().getName();
        } else {
            postprocessorKey = null;
            postprocessorName = null;
        }
        String source = request.sourceUri.toString();
        return new BitmapCacheKey(source, request.resizeOptions, request.rotationOptions, request.decodeOptions, postprocessorKey, postprocessorName);
    }

    /**
     * Depth-first search through type's arguments for target, skipping star projections and
     * arguments without a type. An argument matches when it equals target, or when both are
     * captured-like with equal constructors; the result is the parameter of the type whose
     * argument matched, at that index. Before moving to the next index the search descends into
     * the argument, so the first match in that order wins; null means no match.
     */
    public static TypeParameter findSubtypeArgument(TypeSystemContext context, TypeMarker type, TypeMarker target) {
        int count = context.argumentsCount(type);
        int index = 0;
        while (true) {
            TypeArgument argument = null;
            if (index >= count) {
                return null;
            }
            TypeArgument candidate = context.getArgument(type, index);
            if (!context.isStarProjection(candidate)) {
                argument = candidate;
            }
            if (argument != null) {
                ArgumentTypeMarker argumentType = context.getArgumentType(argument);
                if (argumentType != null) {
                    boolean bothCaptured = context.isCapturedLike(context.lowerBound(argumentType)) && context.isCapturedLike(context.lowerBound(target));
                    if (argumentType.equals(target) || bothCaptured && Equality.areEqual(context.constructorOf(argumentType), context.constructorOf(target))) {
                        return context.getParameter(context.constructorOf(type), index);
                    }
                    TypeParameter nested = findSubtypeArgument(context, argumentType, target);
                    if (nested != null) {
                        return nested;
                    }
                }
            }
            index++;
        }
    }

    /**
     * A type is simple denotable when its constructor is denotable and it is neither dynamic,
     * Nothing nor flexible; equalTypes uses this to decide whether its constructor-and-nullability
     * shortcut applies.
     */
    public static boolean isSimpleDenotable(TypeSystemContext context, TypeMarker type) {
        if (context.isDenotable(context.constructorOf(type))) {
            context.hasFlexibleNullability(type);
            if (!context.isDynamic(type) && !context.isNothing(type) && !context.isFlexible(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public TaskHandler newHandler(HandlerSpec spec) {
        return new SimpleTaskHandler(1);
    }

    @Override
    public boolean recoverFromDataDataFailure(UnsatisfiedLinkError error, SoSource[] soSources) {
        if (!(error instanceof SoLoaderLinkError)) {
            return false;
        }
        Log.e("SoLoader", "Checking /data/data missing libraries.");
        boolean recovered = false;
        for (SoSource soSource : soSources) {
            if (soSource instanceof UnpackingSoSource && !(soSource instanceof BackupSoSource)) {
                UnpackingSoSource unpackingSource = (UnpackingSoSource) soSource;
                try {
                    for (LibraryEntry library : unpackingSource.getLibraries()) {
                        File file = new File(unpackingSource.soDirectory, library.name);
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file == null) {
                            Log.e("SoLoader", "Missing " + library.name + " from " + unpackingSource.getName() + ", will force prepare.");
                            unpackingSource.prepare(2);
                            recovered = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e("SoLoader", "Encountered an exception while recovering from /data/data failure ", e);
                    return false;
                }
            }
        }
        if (recovered) {
            Log.e("SoLoader", "Successfully recovered from /data/data disk failure.");
            return true;
        }
        Log.e("SoLoader", "No libraries missing from unpacking so paths while recovering /data/data failure");
        return false;
    }

    // Registered hooks are consulted before loading and again afterwards, also when loading fails.
    public void loadLibrary(int flags, String path) {
        AtomicReference hooksReference = LoadHooks.HOOKS;
        LoadHook[] hooks = (LoadHook[]) hooksReference.get();
        if (hooks != null && hooks.length > 0) {
            LoadHook hook = hooks[0];
            throw null;
        }
        try {
            // System.load takes a full file path rather than a library name.
            System.load(path);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                LoadHook[] afterHooks = (LoadHook[]) LoadHooks.HOOKS.get();
                if (afterHooks != null && afterHooks.length > 0) {
                    LoadHook hook = afterHooks[0];
                    throw null;
                }
            }
        }
        LoadHook[] afterHooks = (LoadHook[]) hooksReference.get();
        if (afterHooks != null && afterHooks.length > 0) {
            LoadHook hook = afterHooks[0];
            throw null;
        }
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sslSocket) {
        return StringOps.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public Object convertValue(Object input) {
        Object converted = null;
        switch (kind) {
            case 5:
                {
                    Bundle bundle = (Bundle) input;
                    return bundle != null ? SupertypesPolicy.bundleToMap(bundle, ConverterDefaults.BUNDLE_TARGET) : converted;
                }
            case 6:
                {
                    int[] intArray = (int[]) input;
                    if (intArray != null) {
                        WritableArray array = Arguments.createArray();
                        converted = array;
                        for (int value : intArray) {
                            array.pushInt(value);
                        }
                    }
                    return converted;
                }
            default:
                {
                    URI uri = (URI) input;
                    if (uri != null) {
                        converted = uri.toString();
                        converted.getClass();
                    }
                    return converted;
                }
        }
    }

    @Override
    public MetricsSnapshot computeWindowMetrics(Activity activity, DensitySource densitySource) {
        densitySource.getClass();
        WindowBoundsCalculator.COMPANION.getClass();
        Rect rect = BoundsCalculators.current().getWindowBounds(activity);
        BoundsBox bounds = new BoundsBox(rect);
        float density = densitySource.getDensity(activity);
        return new MetricsSnapshot(bounds, density);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    // Reads the bounds from the hidden window configuration, falling back when reflection fails.
    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                bounds.getClass();
                // The bounds are copied into a new Rect, so the caller gets its own object rather
                // than the one the reflective call returned.
                return new Rect((Rect) bounds);
            } catch (Exception e) {
                // Only these four reflection failures fall back to FallbackBoundsCalculator after
                // a warning; any other exception is rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                WindowBoundsCalculator.COMPANION.getClass();
                Log.w(BoundsCalculators.TAG, e);
                return FallbackBoundsCalculator.INSTANCE.getWindowBounds(activity);
            }
        } catch (Throwable t) {
            // rethrowUnchecked lets checked exceptions from the reflective calls propagate without
            // a throws clause or wrapping.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public int countItems(Object items) {
        // items must be a Countable, or this throws ClassCastException.
        return ((Countable) items).count();
    }

    @Override
    public void releaseValue(Object value) {
    }

    @Override
    public ReturnType getReturnType() {
        if (kind == 5) {
            return ReturnType.WRITEABLE_MAP;
        }
        if (kind != 6) {
            return ReturnType.STRING;
        }
        return ReturnType.INT_ARRAY;
    }

    @Override
    public SocketAdapter getSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> socketClass = sslSocket.getClass();
        Class<?> implClass = socketClass;
        while (!implClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            implClass = implClass.getSuperclass();
            if (implClass == null) {
                throw new AssertionError(TextUtil.concat("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
            }
        }
        return new OpenSslSocketAdapter(implClass);
    }

    @Override
    public File findLibraryFile(LibraryDescriptor library) {
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown unchanged. At the call site T is
        // inferred as RuntimeException, so callers need no throws clause and can put throw in
        // front of the call.
        throw (T) t;
    }

    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onLibraryUnpacked(LibraryDescriptor library, LoadResult loadResult) {
    }

    @Override
    public void onLoadStarted(int flags) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public Object provideExecutor(ComponentContainer container) {
        QualifiedKey key = new QualifiedKey(BackgroundQualifier.class, Executor.class);
        Object executorObject = container.get(key);
        executorObject.getClass();
        return new ExecutorWrapper((Executor) executorObject);
    }

    /**
     * Used for every static instance above; kind is final, so an instance's conversion behaviour
     * never changes after construction.
     */
    public TypeUtils(int kind) {
        this.kind = kind;
    }
}
