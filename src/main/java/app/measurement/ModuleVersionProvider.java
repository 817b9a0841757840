/*
 * Combines static utilities with a Provider whose kind field selects the version source. toFile
 * converts a file-scheme Uri to a File, and invokeListener passes a referenced value to a listener
 * while logging remote and null-pointer failures. poly1305Authenticate computes a 16-byte Poly1305
 * tag, relying on readLittleEndian32 and writeLittleEndian32 for byte order.
 */
package app.measurement;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.JP;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.M4_2;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public class ModuleVersionProvider implements Provider {
    public final int kind;
    public ModuleVersionProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Accepts only a Uri whose scheme equals "file" and whose path is non-null; either failure
     * throws IllegalArgumentException.
     */
    public static final File toFile(final Uri uri) {
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            String s = V6.p_2.a(uri, "Uri lacks 'file' scheme: ");
            throw new IllegalArgumentException(s.toString());
        }
        final String path = uri.getPath();
        if (path != null) {
            return new File(path);
        }
        String s2 = V6.p_2.a(uri, "Uri path is null: ");
        throw new IllegalArgumentException(s2.toString());
    }

    public static void invokeListener(final AtomicReference atomicReference, final JP jp) {
        final Object value = atomicReference.get();
        // An empty reference means the listener is not called at all.
        if (value == null) {
            return;
        }
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            jp.e(value);
        }
        catch (RemoteException ex) {
            R4.k_2.i("#007 Could not call remote method.", ex);
        }
        catch (NullPointerException ex2) {
            R4.k_2.h("NullPointerException occurs when invoking a method from a delegating listener.", ex2);
        }
    }

    /**
     * The key must hold at least 32 bytes. Bytes 0 to 15 give r, masked into five 26-bit limbs
     * with the standard Poly1305 clamping, and bytes 16 to 31 give s, which is added at the end.
     * Empty data skips the loop, so the tag equals s.
     */
    public static byte[] poly1305Authenticate(final byte[] key, final byte[] data) {
        final long r0 = readLittleEndian32(0, key) & 0x3FFFFFFL;
        final long r1 = (readLittleEndian32(3, key) >> 2 & 0x3FFFF03L);
        final long r2 = (readLittleEndian32(6, key) >> 4 & 0x3FFC0FFL);
        final long r3 = (readLittleEndian32(9, key) >> 6 & 0x3F03FFFL);
        final long r4 = (readLittleEndian32(12, key) >> 8 & 0xFFFFFL);
        final byte[] block = new byte[17];
        int i = 0;
        long h3 = 0L;
        long h4 = 0L;
        long h1 = 0L;
        long h2 = 0L;
        long h0 = 0L;
        while (i < data.length) {
            // Each chunk is at most 16 bytes with a 1 byte appended after it; a 5-byte final chunk
            // gets the 1 at index 5 and zeros up to index 16.
            final int min = Math.min(16, data.length - i);
            System.arraycopy(data, i, block, 0, min);
            block[min] = (byte)1;
            if (min != 16) {
                Arrays.fill(block, min + 1, 17, (byte)0);
            }
            // The padded block is split into 26-bit limbs and added to the accumulator; block[16]
            // supplies bit 128 only for full 16-byte chunks.
            final long t0 = h0 + (readLittleEndian32(0, block) & 0x3FFFFFFL);
            final long t1 = h1 + (readLittleEndian32(3, block) >> 2 & 0x3FFFFFFL);
            final long t2 = h2 + (readLittleEndian32(6, block) >> 4 & 0x3FFFFFFL);
            final long t3 = h3 + (readLittleEndian32(9, block) >> 6 & 0x3FFFFFFL);
            final long t4 = h4 + (readLittleEndian32(12, block) >> 8 & 0x3FFFFFFL | block[16] << 24);
            // Multiplication is modulo 2^130 - 5, so anything above 2^130 is folded back
            // multiplied by 5, and carries move upward in 26-bit steps.
            final long d0 = t0 * r0 + t1 * (r4 * 5L) + t2 * (r3 * 5L) + t3 * (r2 * 5L) + t4 * (r1 * 5L);
            final long d1 = t0 * r1 + t1 * r0 + t2 * (r4 * 5L) + t3 * (r3 * 5L) + t4 * (r2 * 5L) + (d0 >> 26);
            final long d2 = t0 * r2 + t1 * r1 + t2 * r0 + t3 * (r4 * 5L) + t4 * (r3 * 5L) + (d1 >> 26);
            final long d3 = t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0 + t4 * (r4 * 5L) + (d2 >> 26);
            final long d4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0 + (d3 >> 26);
            h0 = ((d4 >> 26) * 5L + (d0 & 0x3FFFFFFL));
            h1 = ((d1 & 0x3FFFFFFL) + (h0 >> 26));
            h3 = (d3 & 0x3FFFFFFL);
            h4 = (d4 & 0x3FFFFFFL);
            h2 = (d2 & 0x3FFFFFFL);
            h0 = (h0 & 0x3FFFFFFL);
            i += 16;
        }
        // After the last carry pass, g is h + 5 - 2^130, where 67108864 is 2^26 at the top limb.
        // The sign of g4 picks h when g is negative and g otherwise, which fully reduces h without
        // a branch.
        final long x2 = h2 + (h1 >> 26);
        final long f2 = x2 & 0x3FFFFFFL;
        final long x3 = h3 + (x2 >> 26);
        final long f3 = x3 & 0x3FFFFFFL;
        final long x4 = h4 + (x3 >> 26);
        final long f4 = x4 & 0x3FFFFFFL;
        final long x0 = (x4 >> 26) * 5L + h0;
        final long f0 = x0 & 0x3FFFFFFL;
        final long g0 = f0 + 5L;
        final long f1 = (h1 & 0x3FFFFFFL) + (x0 >> 26);
        final long g1 = f1 + (g0 >> 26);
        final long g2 = f2 + (g1 >> 26);
        final long g3 = f3 + (g2 >> 26);
        final long g4 = f4 + (g3 >> 26) - 67108864L;
        final long mask = g4 >> 63;
        final long notMask = ~mask;
        final long s1 = (f1 & mask | (g1 & 0x3FFFFFFL) & notMask);
        final long s2 = (f2 & mask | (g2 & 0x3FFFFFFL) & notMask);
        final long s3 = (f3 & mask | (g3 & 0x3FFFFFFL) & notMask);
        // The reduced limbs are repacked into four 32-bit words and s is added. Carries then run
        // from w0 up to w3, and the overflow out of w3 is dropped, which works modulo 2^128.
        final long w0 = readLittleEndian32(16, key) + ((f0 & mask | (g0 & 0x3FFFFFFL) & notMask | s1 << 26) & 0xFFFFFFFFL);
        final long w1 = readLittleEndian32(20, key) + ((s1 >> 6 | s2 << 20) & 0xFFFFFFFFL);
        final long w2 = readLittleEndian32(24, key) + ((s2 >> 12 | s3 << 14) & 0xFFFFFFFFL);
        final long w3 = readLittleEndian32(28, key) + ((s3 >> 18 | (f4 & mask | g4 & notMask) << 8) & 0xFFFFFFFFL);
        final byte[] mac = new byte[16];
        writeLittleEndian32(mac, w0 & 0xFFFFFFFFL, 0);
        final long c1 = w1 + (w0 >> 32);
        writeLittleEndian32(mac, c1 & 0xFFFFFFFFL, 4);
        final long c2 = w2 + (c1 >> 32);
        writeLittleEndian32(mac, c2 & 0xFFFFFFFFL, 8);
        writeLittleEndian32(mac, w3 + (c2 >> 32) & 0xFFFFFFFFL, 12);
        return mac;
    }

    /**
     * Reads four bytes at offset as an unsigned little-endian value; bytes 01 00 00 00 give 1.
     */
    public static long readLittleEndian32(final int offset, final byte[] array) {
        return (array[offset] & 0xFF | (array[offset + 1] & 0xFF) << 8 | (array[offset + 2] & 0xFF) << 16 | (array[offset + 3] & 0xFF) << 24) & 0xFFFFFFFFL;
    }
    /**
     * Writes the low 32 bits of value at offset, least significant byte first.
     */
    public static void writeLittleEndian32(final byte[] array, long value, final int offset) {
        for (int i = 0; i < 4; ++i) {
            array[offset + i] = (byte)(value & 0xFFL);
            value >>= 8;
        }
    }

    /**
     * kind 0 reads one source and every other kind reads the other; both results are cast to int.
     */
    @Override
    public Object getVersion() {
        switch (kind) {
            case 0:
                return (int) ((E4_2) F4_2.x.get()).U();
            default:
                return (int) ((L4_2) M4_2.x.get()).a();
        }
    }
}
