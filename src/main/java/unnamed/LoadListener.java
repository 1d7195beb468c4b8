/*
 * Callbacks for library load steps: start flags, preparation, and each unpacked library.
 */
package unnamed;

public interface LoadListener {
    void onLibraryUnpacked(LibraryDescriptor library, LoadResult result);

    void onLoadStarted(int flags);

    void onPrepared();
}
