/*
 * Bound property reference whose invoke returns the simple class name of the receiver. Its getter
 * comes from the reflected form, which computeReflected builds through the shared reflection
 * factory.
 */
package unnamed;

public final class ReceiverClassNameGetter extends PropertyRefBase implements ReflectedProperty {
   public ReceiverClassNameGetter(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final PropertyGetter getter() {
      return ((ReflectedProperty) this.getReflected()).getter();
   }

   @Override
   public final ReflectedCallable computeReflected() {
      return ReflectionSupport.FACTORY.createProperty(this);
   }

   @Override
   public final Object invoke() {
      return this.receiver.getClass().getSimpleName();
   }
}
