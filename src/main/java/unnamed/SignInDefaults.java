package unnamed;

// Stand-in for the sign-in service's default options, which are not rebuilt.
public final class SignInDefaults {
    public static final SignInDefaults DEFAULT = new SignInDefaults();
}
