// Stand-in for Expo's RelocatingOptions: the source and target paths of a file move or copy.
package expo.modules.filesystem.legacy;

import expo.modules.kotlin.records.Field;

public class RelocatingOptions {
    @Field
    public String from;
    @Field
    public String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
