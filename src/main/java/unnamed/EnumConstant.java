package unnamed;

/** An enum entry: value is the entry's name, enumClass its class. */
public class EnumConstant extends ConstantEntry {
    public final ClassIdentifier enumClass;

    public EnumConstant(ClassIdentifier enumClass, Identifier entry) {
        super(entry);
        this.enumClass = enumClass;
    }
}
