package unnamed;

/** The strings that protos refer to by index. */
public class NameTable implements NameResolverRef {
    public final String[] strings;

    public NameTable(String... strings) {
        this.strings = strings;
    }

    @Override
    public String getString(int index) {
        return strings[index];
    }
}
