/*
 * Robolectric tests for recovery from native library link failures and for profile installer
 * logging. source() writes each named library as a file into a fresh folder and wraps that folder
 * in a plain or backup unpacking source that unpacks into a second fresh folder; has() checks
 * whether a library reached that target. The tests pass different link errors to the retry and
 * recovery calls, then check which sources were unpacked again and what was logged.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeLibraryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    UnpackingSoSource source(boolean backup, String... libraries) throws IOException {
        File from = tmp.newFolder();
        for (String name : libraries) {
            // Each file holds its own name as bytes; only whether the file exists is checked
            // later.
            Files.write(new File(from, name).toPath(), name.getBytes());
        }
        return backup ? new BackupSoSource(from, tmp.newFolder()) : new UnpackingSoSource(from, tmp.newFolder());
    }

    static boolean has(UnpackingSoSource source, String name) {
        return new File(source.soDirectory, name).exists();
    }

    @Test
    public void retryUnpackingReunpacksNonPackagedSources() throws Exception {
        TypeHandler h = TypeHandler.TYPE_1;
        UnpackingSoSource a = source(false, "liba.so"), backup = source(true, "libb.so"), c = source(false, "libc.so");
        LibrarySource[] sources = {backup, a};
        // A plain UnsatisfiedLinkError or a NonRetryableLinkError returns false without unpacking
        // anything.
        assertFalse(h.retryUnpacking(new UnsatisfiedLinkError(), sources));
        assertFalse(h.retryUnpacking(new NonRetryableLinkError("a", "corrupt"), sources));
        // A SoLoaderLinkError re-unpacks the plain source a, while the backup source is skipped
        // even though it comes first.
        assertTrue(h.retryUnpacking(new SoLoaderLinkError("a", "x"), sources));
        assertTrue(has(a, "liba.so"));
        assertFalse(has(backup, "libb.so"));
        // The source folder for this one does not exist.
        UnpackingSoSource broken = new UnpackingSoSource(new File(tmp.getRoot(), "none"), tmp.newFolder());
        // The broken source makes the retry return false, and c, listed after it, is never
        // unpacked.
        assertFalse(h.retryUnpacking(new SoLoaderLinkError(null, "x"), new LibrarySource[] {broken, c}));
        assertFalse(has(c, "libc.so"));
    }

    @Test
    public void recoverRepreparesSourceMissingLibrary() throws Exception {
        TypeUtils t = TypeUtils.TYPE_CHECKER;
        UnpackingSoSource s = source(false, "liba.so", "libb.so"), backup = source(true, "libc.so");
        SoSource[] sources = {backup, s};
        assertFalse(t.recoverFromDataDataFailure(new UnsatisfiedLinkError(), sources));
        // Recovery unpacks both of s's libraries and skips the backup source.
        assertTrue(t.recoverFromDataDataFailure(new SoLoaderLinkError("a", "x"), sources));
        assertTrue(has(s, "liba.so") && has(s, "libb.so"));
        assertFalse(has(backup, "libc.so"));
        // The same error a second time returns false.
        assertFalse(t.recoverFromDataDataFailure(new SoLoaderLinkError("a", "x"), sources));
        UnpackingSoSource broken = new UnpackingSoSource(new File(tmp.getRoot(), "none"), s.soDirectory);
        // A source whose folder does not exist makes recovery return false, even though it shares
        // s's unpack directory.
        assertFalse(t.recoverFromDataDataFailure(new SoLoaderLinkError("a", "x"), new SoSource[] {broken}));
        // Loading a path whose file does not exist throws UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, () -> t.loadLibrary(0, new File(s.soDirectory, "none.so").getAbsolutePath()));
    }

    @Test
    public void profileDiagnosticsLogEachCode() {
        TypeHandler h = TypeHandler.TYPE_1;
        IOException e = new IOException();
        // Each call logs once under the ProfileInstaller tag, in call order. Code 1 logs the
        // success name at DEBUG, code 7 logs the IO error name at ERROR with the given exception
        // attached, and the unlisted code 9 logs an empty message at DEBUG.
        h.logCompressedProfile();
        h.logInstallResult(1, null);
        h.logInstallResult(7, e);
        h.logInstallResult(9, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(0).msg);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(1).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(2).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
        assertSame(e, logs.get(2).throwable);
        assertEquals("", logs.get(3).msg);
        assertEquals(Log.DEBUG, logs.get(3).type);
    }
}
