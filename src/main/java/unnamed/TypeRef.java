package unnamed;

/** The expected type of a loaded constant; KotlinType is the one kind. */
public interface TypeRef {
}
