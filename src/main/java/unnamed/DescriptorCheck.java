package unnamed;

public abstract class DescriptorCheck {
    public final String description;

    public DescriptorCheck(String description, int unused) {
        this.description = description;
    }

    public abstract boolean check(FunctionInfo function);
}
