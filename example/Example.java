/*
 * Builds a three-level hierarchy by hand, with Int under Number and Number under Any. It then asks
 * the subtype checker four questions, all through one checker state. Finally it sorts byte-array
 * keys with ByteArrayComparator and prints them.
 */
import java.util.Arrays;
import java.util.List;

import unnamed.*;

/** Builds a few Kotlin-like types by hand, asks the subtype checker about them, and sorts keys. */
public class Example {
    public static void main(String[] args) {
        int cls = TypeConstructor.CLASS;
        // Any has no supertypes and carries the ANY flag. Number lists only Any as its supertype,
        // and Int lists only Number, so Int reaches Any in two steps.
        SimpleType any = new SimpleType(new TypeConstructor("Any", EmptyItems.INSTANCE, EmptyItems.INSTANCE, cls | TypeConstructor.ANY), EmptyItems.INSTANCE, false);
        SimpleType number = new SimpleType(new TypeConstructor("Number", EmptyItems.INSTANCE, List.of(any), cls | TypeConstructor.ABSTRACT), EmptyItems.INSTANCE, false);
        SimpleType integer = new SimpleType(new TypeConstructor("Int", EmptyItems.INSTANCE, List.of(number), cls | TypeConstructor.FINAL), EmptyItems.INSTANCE, false);
        // One state object is reused for all four queries below.
        TypeCheckerState state = (TypeCheckerState) TypeHandler.TYPE_1.createTypeCheckState();
        System.out.println("Int <: Number   " + TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, state, integer, number));
        // withNullability(true) puts the nullable Any? on the supertype side.
        System.out.println("Int <: Any?     " + TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, state, integer, any.withNullability(true)));
        System.out.println("Int? <: Int     " + TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, state, integer.withNullability(true), integer));
        System.out.println("Number <: Int   " + TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, state, number, integer));

        // (byte) 0x80 is stored as -128, so where that key lands depends on how
        // ByteArrayComparator reads the byte's sign.
        byte[][] keys = {{5, 1}, {(byte) 0x80}, {1}, {1, 2, 3}, {5, -1}};
        Arrays.sort(keys, new ByteArrayComparator());
        System.out.println("sorted keys     " + Arrays.deepToString(keys));
    }
}
