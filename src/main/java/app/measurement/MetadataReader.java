/*
 * Walks a big-endian font table directory to the 'meta' table and a tagged data map inside it,
 * then returns a little-endian root position read there. The other members are a 0-to-13 index
 * shift and interface methods that only cast and forward their arguments.
 */
package app.measurement;

import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.O40;
import com.google.android.gms.internal.ads.SJ;
import com.google.android.gms.internal.ads.Y10;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.y40;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;

import l0.b_2;

public final class MetadataReader implements Provider, Y10, DD 

{
    /**
     * Works on a duplicate so the caller's position and byte order stay unchanged. Throws
     * IOException for more than 100 tables, or when no matching table or map is found.
     */
    public static b_2 readMetadata(MappedByteBuffer buffer) throws IOException {
        ByteBuffer dup = buffer.duplicate();
        dup.order(ByteOrder.BIG_ENDIAN);
        dup.position(dup.position() + 4);
        int tableCount = dup.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Each table record read below is 16 bytes: tag, skipped int, offset, skipped int.
        dup.position(dup.position() + 6);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = dup.getInt();
            dup.position(dup.position() + 4);
            // Masking keeps offsets above 2^31 positive.
            long offset = dup.getInt() & 0xffffffffL;
            dup.position(dup.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            // Net effect: jump to metaOffset.
            dup.position(((int) (metaOffset - ((long) dup.position()))) + dup.position());
            dup.position(dup.position() + 12);
            long mapCount = dup.getInt() & 0xffffffffL;
            long index = 0;
            while (index < mapCount) {
                int tag = dup.getInt();
                long dataOffset = dup.getInt() & 0xffffffffL;
                dup.getInt();
                // 'Emji' or 'emji' data tag
                if (1164798569 == tag || 1701669481 == tag) {
                    // Map offsets count from the meta table: meta at 1000 with offset 40 gives
                    // 1040.
                    dup.position((int) (dataOffset + metaOffset));
                    b_2 metadata = new b_2(0);
                    dup.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = dup.getInt(dup.position());
                    // The little-endian root offset counts from its own position: 1040 holding 12
                    // gives 1052.
                    int position = dup.position() + rootOffset;
                    metadata.d = dup;
                    metadata.a = position;
                    // Subtracting the int stored there gives the second position, and its leading
                    // short is kept too: 1052 holding 8 gives 1044.
                    int vtablePosition = position - dup.getInt(position);
                    metadata.b = vtablePosition;
                    metadata.c = ((ByteBuffer) metadata.d).getShort(vtablePosition);
                    return metadata;
                }
                index++;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Shifts 0 through 13 up by one; any other value, such as 14 or -1, gives 0.
     */
    public static int toOneBased(int value) {
        switch (value) {
            case 0:
                return 1;

            case 1:
                return 2;

            case 2:
                return 3;

            case 3:
                return 4;

            case 4:
                return 5;

            case 5:
                return 6;

            case 6:
                return 7;

            case 7:
                return 8;

            case 8:
                return 9;

            case 9:
                return 10;

            case 10:
                return 11;

            case 11:
                return 12;

            case 12:
                return 13;

            case 13:
                return 14;

            default:
                return 0;

        }
    }

    @Override
    public final Object createInstance() {
        return ((com.google.android.gms.internal.measurement.j5_2) com.google.android.gms.internal.measurement.l5_2.x.get())
                .b();
    }

    @Override
    public final Object b_5(SJ input) throws GeneralSecurityException {
        c00 keyData = (c00) input;
        keyData.getClass();
        y40 result = new y40(((O40) keyData.x.w).b(), keyData.y);
        return result;
    }

    @Override
    public final void e(Object obj) {
        // Only casts, so a non-null argument of another type throws ClassCastException.
        da0 value = (da0) obj;
    }
}
