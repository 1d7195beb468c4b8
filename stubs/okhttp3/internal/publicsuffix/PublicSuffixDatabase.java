// Stand-in for OkHttp's PublicSuffixDatabase: only the byte array that TypeUtils reads.
package okhttp3.internal.publicsuffix;

public final class PublicSuffixDatabase {
    public static final byte[] e = new byte[0];
}
