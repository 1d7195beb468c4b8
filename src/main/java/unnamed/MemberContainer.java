/*
 * Holds the name table, type index and element source that member protos are read against, plus
 * mutable lists of constructors and functions that callers fill directly. Lookups hand back the
 * constructor list itself, or a new filtered list of functions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** What holds members: the names and types that their protos index, and the members themselves. */
public class MemberContainer {
    public final NameTable nameResolver;
    public final TypeIndex typeTable;
    public final ElementSource source;
    public final List constructors = new ArrayList();
    public final List functions = new ArrayList();

    public MemberContainer(NameTable nameResolver, TypeIndex typeTable, ElementSource source) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.source = source;
    }

    /**
     * Returns the live list, so later additions to constructors show up in it.
     */
    public Collection getConstructors() {
        return constructors;
    }

    /**
     * Every entry of functions must be a FunctionRef or the cast throws. The result is a fresh
     * list, empty on no match, that callers may change without touching functions.
     */
    public Collection getFunctions(SimpleName name) {
        ArrayList named = new ArrayList();
        for (Object function : functions) {
            if (Equality.areEqual(((FunctionRef) function).getName(), name)) {
                named.add(function);
            }
        }
        return named;
    }
}
