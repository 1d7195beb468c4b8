/*
 * A LibraryDescriptor identified only by its name string.
 */
package unnamed;

public final class LibraryEntry implements LibraryDescriptor {
    public final String name;

    public LibraryEntry(String name) {
        this.name = name;
    }
}
