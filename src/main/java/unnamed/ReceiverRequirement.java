/*
 * Two descriptor checks on a function's receivers. MEMBER_FUNCTION passes only when a dispatch
 * receiver exists. MEMBER_OR_EXTENSION passes when either a dispatch or an extension receiver
 * exists.
 */
package unnamed;

public final class ReceiverRequirement extends DescriptorCheck {
    public static final ReceiverRequirement MEMBER_FUNCTION = new ReceiverRequirement("must be a member function", 0);
    public static final ReceiverRequirement MEMBER_OR_EXTENSION = new ReceiverRequirement("must be a member or an extension function", 1);
    public final int kind;

    public ReceiverRequirement(String description, int kind) {
        super(description, 0);
        this.kind = kind;
    }

    @Override
    public final boolean check(FunctionInfo function) {
        boolean passes = true;
        // kind 0 selects the member rule; every other kind, not just 1, falls to the
        // member-or-extension rule.
        switch(this.kind) {
            case 0: {
                if(function.dispatchReceiver == null) {
                    passes = false;
                }
                return passes;
            }
            default: {
                return function.dispatchReceiver != null || function.extensionReceiver != null ? passes : false;
            }
        }
    }
}
