package unnamed;

import java.util.LinkedHashMap;

/** Collects the encoded fields in order, each value under its field's tag number. */
public class EncoderContext {
    public final LinkedHashMap<Integer, Object> fields = new LinkedHashMap<>();

    public void add(EncodedField field, Object value) {
        fields.put(((FieldTag) field.properties.get(FieldTag.class)).tag(), value);
    }
}
