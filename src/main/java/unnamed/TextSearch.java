package unnamed;

/** Another name for StringOps' text checks. */
public final class TextSearch extends StringOps {
}
