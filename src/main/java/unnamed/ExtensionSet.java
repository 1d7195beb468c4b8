package unnamed;

/** The registry of known extensions; the messages here are built in memory, so it names none. */
public final class ExtensionSet {
}
