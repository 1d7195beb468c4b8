/*
 * A proto entry for an enum entry, carrying only a mutable name index.
 */
package unnamed;

public class EnumEntryProto extends ProtoEntry {
    public int nameIndex;
}
