package unnamed;

/** The member scope of a synthetic class. */
public class ClassScope {
    public final SyntheticClass owner;

    public ClassScope(Storage storage, SyntheticClass owner) {
        this.owner = owner;
    }
}
