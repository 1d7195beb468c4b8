/*
 * One shared DIRECT instance of an InlineExecutor subclass adding nothing.
 */
package unnamed;

public final class RpcExecutors extends InlineExecutor {
    public static final RpcExecutors DIRECT = new RpcExecutors();
}
