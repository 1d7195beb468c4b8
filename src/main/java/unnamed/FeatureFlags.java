/*
 * Language feature switches; PLATFORM_TYPES is the only one defined.
 */
package unnamed;

public enum FeatureFlags {
    PLATFORM_TYPES
}
