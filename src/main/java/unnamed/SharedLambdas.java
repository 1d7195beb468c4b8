package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SharedLambdas implements Function1 {
    /** A map entry as key=value, arrays shown by their elements. */
    public static final SharedLambdas ENTRY_TO_STRING = new SharedLambdas(0);
    /** A descriptor as its text, a bar, and its JVM signature. */
    public static final SharedLambdas DESCRIPTOR_TO_STRING = new SharedLambdas(1);

    private final int kind;

    private SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 0) {
            Map.Entry entry = (Map.Entry) item;
            String value = Arrays.deepToString(new Object[]{entry.getValue()});
            return entry.getKey() + "=" + value.substring(1, value.length() - 1);
        }
        return item + " | " + SignatureMapper.mapSignature((FunctionRef) item).asString();
    }
}
