package media.ts;

import D4.J_2;
import D4.S_2;
import D4.a0_2;

import java.io.IOException;

/**
 * Binary-search seeker for transport streams, timed by the PCR values of one PID.
 */
@Deprecated
public final class DeprecatedTsSeeker extends Q3.a_2 {
    
    public DeprecatedTsSeeker(Q3.a_2.d_2 seekMap, Q3.a_2.f_2 timestampSearcher, 
                             long durationUs, long minTimestampUs, long maxTimestampUs, 
                             long targetTimestampUs, long minBytePosition, int approxBytesPerFrame) {
        super(
            seekMap,
            timestampSearcher,
            durationUs,
            minTimestampUs,
            maxTimestampUs,
            targetTimestampUs,
            minBytePosition,
            approxBytesPerFrame
        );
    }
    
    /**
     * Searches one buffer of up to 112800 bytes (600 packets of 188 bytes) for PCRs on
     * timestampPid.
     */
    public static final class TsTimestampSearcher implements Q3.a_2.f_2 {
        public final int timestampPid;
        public final S_2 timestampAdjuster;
        public final J_2 packetBuffer;
        public final int bufferSize;

        public TsTimestampSearcher(int timestampPid, S_2 timestampAdjuster) {
            this.timestampPid = timestampPid;
            this.timestampAdjuster = timestampAdjuster;
            this.bufferSize = 112_800;
            this.packetBuffer = new J_2();
        }

        @Override
        public final Q3.a_2.e_2 a(Q3.e_2 input, long targetTimestamp) throws IOException {
            long inputPosition = input.d;
            // Reads no more than the bytes left before input.c, so the last window may be shorter
            // than the buffer.
            int bytesToSearch = (int) Math.min(bufferSize, input.c - inputPosition);
            packetBuffer.C(bytesToSearch);
            input.e(packetBuffer.a, 0, bytesToSearch, false);
            int limit = packetBuffer.c;

            long endOfLastAudioPacketPosition = -1L;
            long startOfLastAudioPacketPosition = -1L;
            long lastAudioTimestamp = -9223372036854775807L;
            
            // Each 188-byte packet must start at a sync byte; a partial packet at the end of the
            // buffer stops the scan.
            while (packetBuffer.a() >= 188) {
                byte[] data = packetBuffer.a;
                int startOfPacket;
                // Advance to the next sync byte (0x47).
                for (startOfPacket = packetBuffer.b; startOfPacket < limit && data[startOfPacket] != 71; startOfPacket++) {}
                int endOfPacket = startOfPacket + 188;
                if (endOfPacket > limit) {
                    break;
                }

                long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, timestampPid);
                if (pcrValue != -9223372036854775807L) {
                    long pcrTimestamp = timestampAdjuster.b(pcrValue);
                    // Once a PCR passes the target: with no earlier PCR the whole range lies later
                    // (-1); otherwise seek to the last PCR packet at or before it.
                    if (pcrTimestamp > targetTimestamp) {
                        if (lastAudioTimestamp == -9223372036854775807L) {
                            return new Q3.a_2.e_2(
                                    -1,
                                    pcrTimestamp,
                                    inputPosition);
                        }
                        return new Q3.a_2.e_2(
                                0, -9223372036854775807L, 
                                inputPosition + startOfLastAudioPacketPosition);
                    } else if (pcrTimestamp + 100_000L > targetTimestamp) {
                        return new Q3.a_2.e_2(0, -9223372036854775807L, 
                                                inputPosition + startOfPacket);
                    }
                    lastAudioTimestamp = pcrTimestamp;
                    startOfLastAudioPacketPosition = startOfPacket;
                }
                packetBuffer.F(endOfPacket);
                endOfLastAudioPacketPosition = endOfPacket;
            }

            // All PCRs found were before the target, so the search continues after the last full
            // packet (-2).
            if (lastAudioTimestamp != -9223372036854775807L) {
                return new Q3.a_2.e_2(
                        -2,
                        lastAudioTimestamp,
                        inputPosition + endOfLastAudioPacketPosition);
            }
            // No PCR for this PID in the window.
            return Q3.a_2.e_2.d;
        }

        @Override
        public final void b() {
            // Resets the buffer to empty between searches.
            byte[] empty = a0_2.f;
            packetBuffer.D(empty.length, empty);
        }
    }
}
