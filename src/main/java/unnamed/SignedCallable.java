/*
 * Function reference that also reports declaration status, owning descriptor and source.
 */
package unnamed;

public interface SignedCallable extends FunctionRef {
   boolean isDeclaration();

   ContainingDeclaration getDescriptor();

   SourceInfo getSource();
}
