/*
 * Empty abstract subclass of HandlerBase that adds no members.
 */
package unnamed;

public abstract class AbstractTypeHandler extends HandlerBase {
   
}
