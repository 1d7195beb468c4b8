package unnamed;

public interface TypeParamResolver {
    AbstractTypeOwner resolveTypeParameter(JavaTypeParam parameter);
}
