package unnamed;

public final class SupertypeConfig {
    public static final int FLAGS = 0;
}
