package media.ts;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/**
 * Buffer and timestamp state for scanning a TS stream.
 */
@Deprecated
public final class TsSeekState {
    public final int bufferSize = 112800;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    public final ParsableByteArray buffer = new ParsableByteArray();
    
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public boolean readComplete;
    public boolean foundPacket;
    public boolean foundLastPacket;

    public TsSeekState() {}

    /**
     * Clears the buffer, marks the read as complete, and resets the input's peek position.
     */
    public final void prepareForSeek(ExtractorInput input) {
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.reset(empty, empty.length);
        readComplete = true;
        input.resetPeekPosition();
    }

}
