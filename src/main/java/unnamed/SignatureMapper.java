package unnamed;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class SignatureMapper {
    /** Name and JVM descriptor of the function's member; an inline class's constructor is named constructor-impl. */
    public static JvmSignature mapSignature(FunctionRef function) {
        FunctionDescriptorBase descriptor = (FunctionDescriptorBase) function;
        Executable member = descriptor.member;
        boolean method = member instanceof Method;
        String name = method ? member.getName() : InlineClasses.isInlineClass(descriptor.owner) ? "constructor-impl" : "<init>";
        return new JvmSignature(name, SignatureSupport.descriptor(member, method ? ((Method) member).getReturnType() : void.class));
    }
}
