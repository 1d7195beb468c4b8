// Stand-in for React Native's FrameTimingSequence: the timings of a run of frames.
package com.facebook.react.devsupport.inspector;

public final class FrameTimingSequence {
    public final int sequenceId;
    public final int frameCount;
    public final long startNanos;
    public final long endNanos;
    public final byte[] frameData;
    public final long timestamp;

    public FrameTimingSequence(int sequenceId, int frameCount, long startNanos, long endNanos, byte[] frameData, long timestamp) {
        this.sequenceId = sequenceId;
        this.frameCount = frameCount;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.frameData = frameData;
        this.timestamp = timestamp;
    }
}
