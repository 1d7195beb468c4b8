package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 0 gives the type Array<String> of the module's built-ins when invoked. */
public final class ElementTypeProvider implements Function0 {
    public final BuiltIns module;

    public ElementTypeProvider(BuiltIns module, int kind) {
        this.module = module;
    }

    @Override
    public Object invoke() {
        return module.arrayOf(BuiltInType.of(module, "String"));
    }
}
