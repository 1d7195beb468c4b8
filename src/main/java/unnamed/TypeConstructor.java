/*
 * Represents a type constructor by its name, its type parameters, a replaceable collection of
 * supertypes and an int of bit flags. The is method tests those bits, and toString prints the
 * name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A class, type parameter, intersection, captured or error type constructor; flags says which
 * kind of class it declares.
 */
public class TypeConstructor implements TypeCtor {
    public static final int CLASS = 1, FINAL = 2, ABSTRACT = 4, INLINE = 8, INNER = 16, NOTHING = 32, ANY = 64, ERROR = 128, REIFIED = 256, PRIMITIVE = 512;
    public final String name;
    public final List parameters;
    public Collection supertypes;
    public final int flags;
    public ClassLikeDeclaration declaration;

    public TypeConstructor(String name, List parameters, Collection supertypes, int flags) {
        this.name = name;
        this.parameters = parameters;
        this.supertypes = supertypes;
        this.flags = flags;
    }

    public Collection supertypes() {
        return supertypes;
    }

    /**
     * True when any bit of flag is set: with flags 3 (CLASS|FINAL), is(FINAL) gives true and
     * is(ABSTRACT) gives false.
     */
    public boolean is(int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
