/*
 * Unit tests that drive several helper types directly through their fields and methods, checking
 * results by equality or by identity. The types covered are an encoder that writes tagged fields
 * into a context, a builder that refuses to build until its required properties are set, scope
 * sets held both as a live view and as a snapshot, executors pulled from a key-to-instance
 * container, and a continuation handler for completed and failed tasks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import org.junit.Test;

public class MessagingTest {
    @Test
    public void encoderWritesBothTaggedFields() throws IOException {
        EncoderContext ctx = new EncoderContext();
        // Checked later with assertSame, so the encoder must store this very list object under tag
        // 2.
        List dropped = Arrays.asList(5L);
        LogEventEncoder.INSTANCE.encode(new LogSourceStats("src", dropped), ctx);
        // Copying the key set into a list makes the assertion check both which tags were written
        // and their order, 1 then 2.
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(ctx.fields.keySet()));
        assertEquals("src", ctx.fields.get(1));
        assertSame(dropped, ctx.fields.get(2));
    }

    /**
     * Turns the builder's failure into its message, or null when building succeeds, so a test can
     * compare the whole list of missing names as one string.
     */
    private static String missing(CompositeHelper h) {
        try {
            h.buildEvent();
            return null;
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void buildEventNamesEveryMissingProperty() {
        CompositeHelper h = new CompositeHelper(1);
        // A fresh helper lacks all five properties, and the message names them in this fixed
        // order, separated by single spaces.
        assertEquals("Missing required properties: transportName encodedPayload eventMillis uptimeMillis autoMetadata", missing(h));
        try {
            // Adding metadata before the map exists must throw IllegalStateException rather than
            // create the map.
            h.putAutoMetadata("k", "v");
            fail();
        } catch (IllegalStateException expected) {
        }
        // Setting state and payload drops the first two names from the message and leaves the
        // other three in order, which ties state to transportName and payload to encodedPayload.
        h.state = "t";
        h.payload = new PayloadBytes(new byte[] {1});
        assertEquals("Missing required properties: eventMillis uptimeMillis autoMetadata", missing(h));
        // The check below that uptimeMillis is 2 ties handler to uptimeMillis, which leaves extra
        // to supply eventMillis.
        h.extra = 1L;
        h.handler = 2L;
        h.autoMetadata = new HashMap();
        h.putAutoMetadata("k", "v");
        EventRecord r = h.buildEvent();
        assertEquals("t", r.transportName);
        // code is not among the required properties, so it stays null when it is never set.
        assertNull(r.code);
        assertEquals(2L, (long) r.uptimeMillis);
        assertEquals("v", r.autoMetadata.get("k"));
    }

    @Test
    public void requiredScopesViewAndCopy() {
        // A mutable set, so a later add can tell a shared view from a copy.
        Set s = new HashSet(Arrays.asList("a"));
        CompositeHelper h = new CompositeHelper(s, "vendor", "1");
        // After this add, state shows "b" because it shares the caller's set, while config still
        // equals {"a"} because it was copied at construction.
        s.add("b");
        assertTrue(((Set) h.state).contains("b"));
        assertEquals(Collections.singleton("a"), h.config);
        // A null scope set yields an empty config rather than null.
        assertTrue(((Set) new CompositeHelper(null, null, null).config).isEmpty());
    }

    @Test
    public void executorsFromContainers() throws Exception {
        // A direct executor that runs each task on the calling thread, so identity checks can tell
        // it apart from others.
        Executor ex = Runnable::run;
        Map m = new HashMap();
        // Each container key pairs a qualifier annotation with the Executor interface.
        m.put(new QualifiedKey(BackgroundQualifier.class, Executor.class), ex);
        m.put(new QualifiedKey(BackgroundExecutorTag.class, Executor.class), ex);
        ComponentContainer c = new ComponentContainer(m);
        assertSame(ex, ((ExecutorWrapper) new TypeUtils(1).provideExecutor(c)).executor);
        assertSame(ex, ((ExecutorBackedWorker) TypeHandler.TYPE_1.create(c)).executor);
        try {
            // With neither key present, create throws NullPointerException instead of falling back
            // to a default.
            TypeHandler.TYPE_1.create(new ComponentContainer(new HashMap()));
            fail();
        } catch (NullPointerException expected) {
        }
        // The BackgroundQualifier key alone is enough for create.
        assertSame(ex, ((ExecutorBackedWorker) TypeHandler.TYPE_1.create(new ComponentContainer(Map.of(new QualifiedKey(BackgroundQualifier.class, Executor.class), ex)))).executor);
        ExecutorWrapper a = (ExecutorWrapper) TypeHandler.TYPE_1.get();
        // Two get() calls wrap different executors.
        assertNotSame(a.executor, ((ExecutorWrapper) TypeHandler.TYPE_1.get()).executor);
        TaskResult t = new TaskResult();
        a.execute(() -> t.setResult(Thread.currentThread()));
        // The task records the thread it ran on, which shows that the executor from get() does not
        // run work on the caller's thread.
        assertNotSame(Thread.currentThread(), TaskAwait.await(t));
    }

    @Test
    public void countItemsAndNewHandler() throws Exception {
        TypeUtils u = new TypeUtils(1);
        // For a 3-byte payload, countItems returns the byte length, 3.
        assertEquals(3, u.countItems(new PayloadBytes(new byte[3])));
        TaskHandler h = u.newHandler(null);
        // Even when built from null, the handler passes a completed result through unchanged.
        assertEquals("r", TaskAwait.await(TaskResults.completed("r").continueWith(Runnable::run, h)));
        IOException e = new IOException("x");
        // A failed task surfaces as an ExecutionException whose cause is the same IOException
        // instance.
        assertSame(e, assertThrows(ExecutionException.class, () -> TaskAwait.await(TaskResults.failed(e).continueWith(Runnable::run, h))).getCause());
    }
}
