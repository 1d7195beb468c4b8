package unnamed;

public final class IntEnums {
    /** Enums passed as ints hold ordinal + 1, 0 standing for null. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
