/*
 * Exposes the from and to string fields of RelocatingOptions through an index-based property
 * accessor. The static block builds one ClassDescriptor listing both properties, each with a Field
 * annotation, a string type and an index. The get and set methods switch on that index: 0 is from
 * and 1 is to.
 */
package unnamed;

import expo.modules.filesystem.legacy.RelocatingOptions;
import expo.modules.kotlin.records.Field;

public final class RelocatingOptionsProperties implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        RelocatingOptionsProperties accessor = new RelocatingOptionsProperties();
        // from and to receive 0 and 1, the same indexes the get and set methods map to those
        // fields, so both must change together.
        PropertyDescriptor[] properties = {
            new PropertyDescriptor("from", new AnnotationInfo[]{new AnnotationInfo(Field.class, 12, EmptyArguments.INSTANCE)}, PropertyTypes.STRING, 0, accessor),
            new PropertyDescriptor("to", new AnnotationInfo[]{new AnnotationInfo(Field.class, 12, EmptyArguments.INSTANCE)}, PropertyTypes.STRING, 1, accessor)
        };
        MetadataEntry[] entries = {new MetadataEntry(26), new MetadataEntry(26), new MetadataEntry(26), new MetadataEntry(26), new MetadataEntry(26), new MetadataEntry(26)};
        AnnotationInfo[] classAnnotations = {new AnnotationInfo(RecordMarker.class, 12, EmptyArguments.INSTANCE)};
        descriptor = new ClassDescriptor(RelocatingOptions.class, classAnnotations, properties, entries);
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        // Index 0 skips the switch and reads from at the end; 1 reads to; any other index is
        // passed as text to invalidIndex, and then null is returned.
        if(index != 0) {
            switch(index) {
                case 1: {
                    // getClass() is a null check on target before the cast.
                    target.getClass();
                    return ((RelocatingOptions)target).getTo();
                }
            }
            PropertyErrors.invalidIndex(String.valueOf(index));
            return null;
        }
        target.getClass();
        return ((RelocatingOptions)target).getFrom();
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        if(index != 0) {
            switch(index) {
                case 1: {
                    RelocatingOptions options = (RelocatingOptions)target;
                    // A null value throws NullPointerException before the field is written, and a
                    // non-String value fails the cast.
                    value.getClass();
                    options.to = (String)value;
                    return;
                }
            }
            // Unknown indexes write nothing and only call invalidIndex.
            PropertyErrors.invalidIndex(String.valueOf(index));
            return;
        }
        RelocatingOptions options = (RelocatingOptions)target;
        value.getClass();
        options.from = (String)value;
    }
}
