package unnamed;

/** The declaration of a view prop that a setter serves. */
public @interface PropSpec {
}
