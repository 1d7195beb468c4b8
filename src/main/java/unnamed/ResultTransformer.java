/*
 * Maps one pipeline value to another, with the pipeline context at hand.
 */
package unnamed;

public interface ResultTransformer {
    PipelineValue transform(PipelineValue value, PipelineContext context);
}
