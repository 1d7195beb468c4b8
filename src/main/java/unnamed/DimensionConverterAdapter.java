/*
 * Prop setter whose conversion step passes the raw value to DimensionPropConverter.getDimension
 * and ignores the Context. Construction goes to PropSetterBase unchanged.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.DimensionPropConverter;

import java.lang.reflect.Method;

public final class DimensionConverterAdapter extends PropSetterBase {
   public DimensionConverterAdapter(PropSpec spec, String name, Method javaMethod) {
      super(spec, name, javaMethod);
   }

   @Override
   public final Object convert(Object value, Context context) {
      return DimensionPropConverter.Companion.getDimension(value);
   }
}
