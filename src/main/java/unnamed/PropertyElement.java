/*
 * Names three parts of a property: the property itself, its backing field and its delegate field.
 */
package unnamed;

public enum PropertyElement {
    PROPERTY, BACKING_FIELD, DELEGATE_FIELD
}
