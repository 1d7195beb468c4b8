/*
 * UnpackingSoSource over the given package and library directories, also marked
 * PackagedLibrarySource.
 */
package unnamed;

import java.io.File;

public class BackupSoSource extends UnpackingSoSource implements PackagedLibrarySource {
    public BackupSoSource(File packageDirectory, File soDirectory) {
        super(packageDirectory, soDirectory);
    }
}
