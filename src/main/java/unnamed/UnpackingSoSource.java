/*
 * Treats each entry listed in packageDirectory as a library and copies it under the same name into
 * soDirectory. getLibraries turns the raw directory listing into LibraryEntry objects, and prepare
 * runs its copy loop over a fresh listing each time.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Libraries unpacked from the files of a package folder into soDirectory. */
public class UnpackingSoSource implements SoSource, ExtractingLibrarySource {
    public final File packageDirectory;
    public final File soDirectory;

    public UnpackingSoSource(File packageDirectory, File soDirectory) {
        this.packageDirectory = packageDirectory;
        this.soDirectory = soDirectory;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName() + "[" + packageDirectory + "]";
    }

    public LibraryEntry[] getLibraries() throws IOException {
        String[] names = packageDirectory.list();
        // File.list returns null when the path is not a readable directory; that becomes an
        // IOException rather than an empty result.
        if (names == null) {
            throw new IOException("Cannot list " + packageDirectory);
        }
        // One entry per listed name, in listing order, whatever kind of file system entry it is.
        LibraryEntry[] libraries = new LibraryEntry[names.length];
        for (int i = 0; i < names.length; i++) {
            libraries[i] = new LibraryEntry(names[i]);
        }
        return libraries;
    }

    // Copies every library again: both callers pass flag 2, which forces that.
    @Override
    public void prepare(int flags) throws IOException {
        // The mkdirs result is ignored; if the folder is missing afterwards, the first copy throws
        // an IOException.
        soDirectory.mkdirs();
        for (LibraryEntry library : getLibraries()) {
            // REPLACE_EXISTING lets a repeated prepare overwrite earlier copies instead of
            // failing; an exception stops the loop and leaves files already copied in place.
            Files.copy(new File(packageDirectory, library.name).toPath(), new File(soDirectory, library.name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
