package unnamed;

/** Another name for CollectionOps' sizeOrDefault. */
public final class CollectionSizes extends CollectionOps {
}
