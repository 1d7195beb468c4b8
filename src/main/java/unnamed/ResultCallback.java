/*
 * Callback reporting either a fetched result or an error, with its key, fetcher and source.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResourceKey key, Object result, ResourceFetcher fetcher, int source, ResourceKey requestKey);

    void onError(ResourceKey key, Exception exc, ResourceFetcher fetcher, int source);
}
