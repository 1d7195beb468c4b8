package unnamed;

import java.util.Map;

/** A field's name and its properties, keyed by property type (FieldTag gives the tag number). */
public final class EncodedField {
    public final String name;
    public final Map properties;

    public EncodedField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
