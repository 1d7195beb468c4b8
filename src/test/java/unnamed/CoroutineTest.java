/*
 * Checks small coroutine helpers against a shared root continuation whose invokeSuspend appends
 * each result to out, so every test reads out to see what reached the end of its chain. Blocks
 * that suspend return the COROUTINE_SUSPENDED marker and store the continuation they were given,
 * which lets the test resume them by hand and watch each re-entry. Robolectric supplies the
 * Android Location and Uri classes that the tests construct.
 */
package unnamed;

import static org.junit.Assert.*;

import android.location.Location;
import android.net.Uri;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineTest {
    final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    /**
     * JUnit creates a new instance for each test, so out starts empty in every test and its
     * indexes count only that test's results.
     */
    final List<Object> out = new ArrayList<>();
    /**
     * Root of every chain: it both records and returns what it receives, so a finished chain shows
     * up as one more element of out.
     */
    final SuspendContinuation root = new SuspendContinuation(null) {
        public Object invokeSuspend(Object result) {
            out.add(result);
            return result;
        }
    };

    @Test
    public void byteArraysOrderByLengthThenSignedBytes() {
        // Expected order is b, c, a: length comes first, so the two one-byte arrays go before a,
        // and 0x80 read as a signed byte is -128, which sorts before 1.
        byte[] a = {1, 2}, b = {(byte) 0x80}, c = {1};
        List<byte[]> list = new ArrayList<>(Arrays.asList(a, c, b));
        list.sort(new ByteArrayComparator());
        assertEquals(Arrays.asList(b, c, a), list);
        // Distinct arrays with equal content compare as 0.
        assertEquals(0, new ByteArrayComparator().compare(new byte[]{3}, new byte[]{3}));
    }

    @Test
    public void webViewRefsCompareTheReferenceNotTheView() {
        Object view = new Object();
        WeakReference ref = new WeakReference(view);
        // Equality follows the WeakReference instance: two wrappers of the same ref are equal,
        // while a second ref to the same view is not.
        assertEquals(new WeakWebViewRef(ref), new WeakWebViewRef(ref));
        assertNotEquals(new WeakWebViewRef(ref), new WeakWebViewRef(new WeakReference(view)));
    }

    @Test
    public void cropExceptionJoinsUriAndError() {
        // The message is a fixed prefix, the uri, CRLF and then the error text.
        assertEquals("crop: Failed to load sampled bitmap: content://a/b\r\nboom",
                new ImageCropException(Uri.parse("content://a/b"), "boom").getMessage());
        // A null uri is rejected with NullPointerException during construction.
        assertThrows(NullPointerException.class, () -> new ImageCropException(null, "boom"));
    }

    @Test
    public void subscriptionConsumerResumesOnceAndLeaves() {
        ItemSource source = new ItemSource();
        PendingContinuation pending = new PendingContinuation(root);
        List<Object> handled = new ArrayList<>();
        SubscriptionConsumer consumer = new SubscriptionConsumer(pending, source, new ConsumerHolder(handled::add));
        // Registered by hand so the test can see the consumer remove itself once it has resumed.
        source.listeners.add(consumer);
        Payload first = new Payload() {};
        consumer.onItem(first);
        // A second item arrives after the resume and must not reach the handler, so handled keeps
        // only first.
        consumer.onItem(null);
        assertEquals(Arrays.asList(first), handled);
        assertEquals(Arrays.asList(Unit.INSTANCE), out);
        assertTrue(source.listeners.isEmpty());
        // The pending continuation was already resumed by the consumer, and resuming it again
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> pending.resumeWith(Unit.INSTANCE));
    }

    @Test
    public void subscriptionConsumerTurnsHandlerErrorIntoFailure() {
        RuntimeException error = new RuntimeException();
        PendingContinuation pending = new PendingContinuation(root);
        // The handler throws, and the consumer passes that exception on as a ResultFailure instead
        // of letting it escape onItem.
        new SubscriptionConsumer(pending, new ItemSource(), new ConsumerHolder(i -> { throw error; })).onItem(null);
        assertSame(error, ((ResultFailure) out.get(0)).exception);
        // The pending continuation stores the same ResultFailure object it forwarded to root as
        // its state.
        assertSame(out.get(0), pending.getState());
    }

    @Test
    public void locationResumerPassesLocationOrUnit() {
        Location location = new Location("gps");
        // With 0 the location itself is resumed into root, and invoke returns Unit.
        assertEquals(Unit.INSTANCE, new LocationResumer(new PendingContinuation(root), 0).invoke(location));
        // With 1, Unit is resumed into root even though null is passed, which gives out the order
        // location, Unit.
        new LocationResumer(new PendingContinuation(root), 1).invoke(null);
        assertEquals(Arrays.asList(location, Unit.INSTANCE), out);
    }

    @Test
    public void frameTimingCoroutineHandsOneSequenceToObserver() {
        List<FrameTimingSequence> seen = new ArrayList<>();
        byte[] data = {9};
        // Arguments 1, 2, 3 and 4 fill sequenceId, frameCount, startNanos and endNanos; data comes
        // next, and 5 lands in timestamp.
        FrameTimingSequenceCoroutine body = new FrameTimingSequenceCoroutine(new FrameTimingsObserver(s -> seen.add((FrameTimingSequence) s)), 1, 2, 3, 4, data, 5, null);
        assertEquals(Unit.INSTANCE, body.invoke(null, root));
        FrameTimingSequence s = seen.get(0);
        // The expected list holds Integers for the first two fields and Longs for the rest, so
        // boxed equality also checks the field types.
        assertEquals(Arrays.asList(1, 2, 3L, 4L, 5L), Arrays.asList(s.sequenceId, s.frameCount, s.startNanos, s.endNanos, s.timestamp));
        assertSame(data, s.frameData);
        // create builds a new coroutine bound to the given completion.
        assertSame(root, ((FrameTimingSequenceCoroutine) body.create(null, root)).completion);
        // A failure result is rethrown and never reaches the observer, so seen still holds one
        // sequence.
        assertThrows(IllegalStateException.class, () -> body.invokeSuspend(new ResultFailure(new IllegalStateException())));
        assertEquals(1, seen.size());
    }

    @Test
    public void stateMachineReentersOperationUntilDone() {
        List<CoroutineContinuation> waiting = new ArrayList<>();
        // Every call records its continuation and reports suspension, so the operation moves
        // forward only when the test resumes it.
        kotlin.jvm.functions.Function1 block = c -> { waiting.add((CoroutineContinuation) c); return suspended; };
        // With 2 here, the first resume moves label to 1 and calls the block again, and the second
        // resume passes its value on to root.
        assertSame(suspended, new SuspendingOperation(2, block).execute(root));
        // The block received the state machine itself as its continuation, so its label can be
        // read directly.
        SuspendStateMachine machine = (SuspendStateMachine) waiting.get(0);
        machine.resumeWith("a");
        assertEquals(1, machine.label);
        assertEquals(2, waiting.size());
        machine.resumeWith("b");
        assertEquals(Arrays.asList("b"), out);
        new SuspendingOperation(3, block).execute(root);
        IllegalStateException error = new IllegalStateException();
        // Resuming with a failure ends the run at once: root gets the same exception and the block
        // is not called again, which leaves three recorded continuations in total.
        waiting.get(2).resumeWith(new ResultFailure(error));
        assertSame(error, ((ResultFailure) out.get(1)).exception);
        assertEquals(3, waiting.size());
    }

    @Test
    public void suspendFunctionReentersWithResult() {
        List<CoroutineContinuation> waiting = new ArrayList<>();
        kotlin.jvm.functions.Function2 block = (receiver, c) -> { waiting.add((CoroutineContinuation) c); return suspended; };
        // The block suspends, so execute returns the marker, and the later resume carries done
        // through to root.
        assertSame(suspended, SuspendFunctions.execute(block, "x", root));
        waiting.get(0).resumeWith("done");
        assertEquals(Arrays.asList("done"), out);
        // A body that finishes without suspending, with an observer that just returns Unit.
        FrameTimingSequenceCoroutine body = new FrameTimingSequenceCoroutine(new FrameTimingsObserver(s -> Unit.INSTANCE), 0, 0, 0, 0, null, 0, null);
        // Since nothing suspends, execute returns the body's Unit result directly instead of the
        // marker.
        assertEquals(Unit.INSTANCE, SuspendFunctions.execute(body, null, root));
    }

    @Test
    public void executorRunnableSignalsItsTask() {
        Task task = new Task();
        // run completes the wrapped task before it returns, so the flag can be checked straight
        // afterwards.
        new ExecutorRunnable(task).run();
        assertTrue(task.complete);
    }
}
