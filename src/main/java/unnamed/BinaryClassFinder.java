/*
 * ClassFinder that looks classes up through the given class loader.
 */
package unnamed;

public class BinaryClassFinder extends ClassFinder {
    public BinaryClassFinder(ClassLoader loader) {
        super(loader);
    }
}
