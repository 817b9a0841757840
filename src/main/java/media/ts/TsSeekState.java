package media.ts;

import D4.J_2;
import D4.S_2;
import D4.a0_2;

/**
 * Buffer and timestamp state for scanning a TS stream.
 */
@Deprecated
public final class TsSeekState {
    public final int bufferSize = 112800;
    public final S_2 timestampAdjuster = new S_2(0L);
    public final J_2 buffer = new J_2();
    
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public boolean readComplete;
    public boolean foundPacket;
    public boolean foundLastPacket;

    public TsSeekState() {}

    /**
     * Clears the buffer, marks the read as complete, and sets the input's field f back to 0.
     */
    public final void prepareForSeek(Q3.e_2 input) {
        byte[] empty = a0_2.f;
        buffer.D(empty.length, empty);
        readComplete = true;
        input.f = 0;
    }

}
