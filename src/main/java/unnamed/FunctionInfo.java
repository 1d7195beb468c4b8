/*
 * Holds the dispatch and extension receiver parameters of a function.
 */
package unnamed;

public class FunctionInfo {
    public ParameterDescriptorRef dispatchReceiver;
    public ParameterDescriptorRef extensionReceiver;
}
