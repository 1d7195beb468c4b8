/*
 * Finds the File that holds a given library.
 */
package unnamed;

import java.io.File;

public interface LibraryFileLocator {
    File findLibraryFile(LibraryDescriptor library);
}
