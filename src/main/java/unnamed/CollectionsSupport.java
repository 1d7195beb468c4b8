package unnamed;

/** Another name for MiscUtils' list helpers. */
public final class CollectionsSupport extends MiscUtils {
}
