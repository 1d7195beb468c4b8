package unnamed;

import java.util.List;

/** value is the list of element constants; type says what the array holds (a provider of it, or a Java class). */
public class ArrayConstant extends ConstantEntry {
    public final Object type;

    public ArrayConstant(List values, Object type) {
        super(values);
        this.type = type;
    }
}
