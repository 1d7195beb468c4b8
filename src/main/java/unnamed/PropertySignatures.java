package unnamed;

public final class PropertySignatures {
    /**
     * The key of the property's field (when field) or else of its synthetic annotations method
     * (when synthetic), or null. A property without a field signature gets a field key from its own
     * name and return type, unless requireField.
     */
    public static MemberKey forProperty(PropertyProto proto, NameTable names, TypeIndex types, boolean field, boolean synthetic, boolean requireField) {
        JvmPropertyInfo signature = (JvmPropertyInfo) proto.getExtension(JvmExtensions.PROPERTY_SIGNATURE);
        if (signature == null) {
            return null;
        }
        if (field) {
            if ((signature.presence & 1) != 0) {
                return new MemberKey(names.getString(signature.field.name) + "#" + names.getString(signature.field.descriptor));
            }
            if (requireField) {
                return null;
            }
            TypeProto type = (TypeProto) types.types.get(proto.returnTypeId);
            return new MemberKey(names.getString(proto.nameIndex) + "#" + ClassNames.mapClass(names.getString(type.className)));
        }
        if (synthetic && (signature.presence & 2) != 0) {
            return new MemberKey(names.getString(signature.syntheticMethod.name) + names.getString(signature.syntheticMethod.descriptor));
        }
        return null;
    }

    /** mask bit 8 leaves out the field key and bit 16 the synthetic method key; a field signature is then required. */
    public static MemberKey forPropertyMasked(PropertyProto proto, NameTable names, TypeIndex types, int mask) {
        return forProperty(proto, names, types, (mask & 8) == 0, (mask & 16) == 0, true);
    }
}
