/*
 * Seeks within an MPEG transport stream by binary search, using PCR values read from a single PID
 * as the timeline. The constructor forwards its arguments to BinarySearchSeeker, which positions
 * the input and asks TsTimestampSearcher to scan a window of packets there. The searcher reports
 * whether the target time lies before, inside or after that window. It reuses one packet buffer
 * across calls, refilling it on each search and releasing it in onSeekFinished.
 */
package media.ts;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Binary-search seeker for transport streams, timed by the PCR values of one PID.
 */
@Deprecated
public final class DeprecatedTsSeeker extends BinarySearchSeeker {
    
    public DeprecatedTsSeeker(BinarySearchSeeker.SeekTimestampConverter seekMap, BinarySearchSeeker.TimestampSeeker timestampSearcher, 
                             long durationUs, long minTimestampUs, long maxTimestampUs, 
                             long targetTimestampUs, long minBytePosition, int approxBytesPerFrame) {
        // Five packets of 188 bytes come to 940 bytes.
        super(
            seekMap,
            timestampSearcher,
            durationUs,
            minTimestampUs,
            maxTimestampUs,
            targetTimestampUs,
            minBytePosition,
            approxBytesPerFrame,
            5 * 188 // minimum search range: five TS packets
        );
    }
    
    public static final class TsTimestampSearcher implements BinarySearchSeeker.TimestampSeeker {
        public final int timestampPid;
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray packetBuffer;
        public final int bufferSize;

        public TsTimestampSearcher(int timestampPid, TimestampAdjuster timestampAdjuster) {
            this.timestampPid = timestampPid;
            this.timestampAdjuster = timestampAdjuster;
            // 112,800 bytes is 600 packets of 188 bytes, the most any one search peeks.
            this.bufferSize = 112_800;
            this.packetBuffer = new ParsableByteArray();
        }

        @Override
        public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
            long inputPosition = input.getPosition();
            // Reads no more than the bytes left before input.getLength(), so the last window may be shorter
            // than the buffer.
            int bytesToSearch = (int) Math.min(bufferSize, input.getLength() - inputPosition);
            packetBuffer.reset(bytesToSearch);
            // peekFully leaves the read position unchanged, so the packet positions below are
            // offsets from inputPosition.
            input.peekFully(packetBuffer.getData(), 0, bytesToSearch, false);
            int limit = packetBuffer.limit();

            long endOfLastAudioPacketPosition = -1L;
            long startOfLastAudioPacketPosition = -1L;
            // lastAudioTimestamp starts at the same sentinel that marks a packet without a PCR,
            // meaning no PCR at or below the target has been seen yet.
            long lastAudioTimestamp = -9223372036854775807L;
            
            while (packetBuffer.bytesLeft() >= 188) {
                byte[] data = packetBuffer.getData();
                int startOfPacket;
                // Advance to the next sync byte (0x47).
                for (startOfPacket = packetBuffer.getPosition(); startOfPacket < limit && data[startOfPacket] != 71; startOfPacket++) {}
                int endOfPacket = startOfPacket + 188;
                // If no sync byte remains, startOfPacket stops at limit. A packet that would run
                // past the peeked bytes is never parsed, so a trailing partial packet ends the
                // scan.
                if (endOfPacket > limit) {
                    break;
                }

                long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, timestampPid);
                if (pcrValue != -9223372036854775807L) {
                    long pcrTimestamp = timestampAdjuster.adjustTsTimestamp(pcrValue);
                    // If a PCR is past the target and no earlier PCR was seen, the whole window is
                    // late (overestimated). If an earlier one was seen, that earlier packet's
                    // position is returned.
                    if (pcrTimestamp > targetTimestamp) {
                        if (lastAudioTimestamp == -9223372036854775807L) {
                            return TimestampSearchResult.overestimatedResult(
                                    pcrTimestamp,
                                    inputPosition);
                        }
                        return TimestampSearchResult.targetFoundResult(
                                inputPosition + startOfLastAudioPacketPosition);
                    } else if (pcrTimestamp + 100_000L > targetTimestamp) {
                        return TimestampSearchResult.targetFoundResult(
                                                inputPosition + startOfPacket);
                    }
                    lastAudioTimestamp = pcrTimestamp;
                    startOfLastAudioPacketPosition = startOfPacket;
                }
                packetBuffer.setPosition(endOfPacket);
                // This is updated for every packet, not only those with a PCR, so it ends as the
                // end of the last whole packet scanned.
                endOfLastAudioPacketPosition = endOfPacket;
            }

            // Reached when no PCR went past the target. If any PCR was seen, the target lies after
            // this window (underestimated); if none was seen, the window gives no timing.
            if (lastAudioTimestamp != -9223372036854775807L) {
                return TimestampSearchResult.underestimatedResult(
                        lastAudioTimestamp,
                        inputPosition + endOfLastAudioPacketPosition);
            }
            return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }

        @Override
        public final void onSeekFinished() {
            // Replaces the large search buffer with an empty array once seeking is over.
            byte[] empty = Util.EMPTY_BYTE_ARRAY;
            packetBuffer.reset(empty, empty.length);
        }
    }
}
