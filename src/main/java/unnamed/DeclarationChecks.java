package unnamed;

public final class DeclarationChecks {
    /**
     * Local members (declared inside a callable) take no part in equivalence.
     */
    public static boolean isExcluded(MemberDeclaration member) {
        for (DeclarationNode node = member.getContainer(); node instanceof MemberDeclaration; node = ((MemberDeclaration) node).getContainer()) {
            if (node instanceof CallableMember) {
                return true;
            }
        }
        return false;
    }
}
