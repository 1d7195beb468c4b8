// Stand-in for Expo's Field annotation: marks a property of a record.
package expo.modules.kotlin.records;

public @interface Field {
}
