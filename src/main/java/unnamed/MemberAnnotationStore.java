package unnamed;

import java.util.HashMap;

/** What a class file holds per MemberKey: annotation lists, constant field values, annotation parameter defaults. */
public class MemberAnnotationStore {
    public final HashMap byMember = new HashMap();
    public final HashMap constants = new HashMap();
    public final HashMap defaults = new HashMap();
}
