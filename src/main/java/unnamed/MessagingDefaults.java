package unnamed;

public final class MessagingDefaults {
    public static final int DEFAULT_FLAGS = 0;
}
