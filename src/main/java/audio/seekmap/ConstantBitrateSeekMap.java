/*
 * Seek map for a stream in which every frame is header.frameSize bytes. The constructor counts
 * whole frames between startOffset and endOffset and turns their samples into a duration.
 * getSeekPoints maps a time to a frame index, then to that frame's byte position and exact start
 * time. All fields are fixed at construction.
 */
package audio.seekmap;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class ConstantBitrateSeekMap implements SeekMap {

  public final StreamHeader header;
  public final int samplesPerFrame;
  public final long startOffset;
  public final long frameCount;
  public final long durationUs;

  public ConstantBitrateSeekMap(
      StreamHeader header,
      int samplesPerFrame,
      long startOffset,
      long endOffset) {
    this.header = header;
    this.samplesPerFrame = samplesPerFrame;
    this.startOffset = startOffset;

    // Integer division drops a trailing partial frame; for example, 10,000 bytes of 4,096-byte
    // frames gives 2 frames.
    frameCount = (endOffset - startOffset) / header.frameSize;
    durationUs = Util.scaleLargeTimestamp(frameCount * samplesPerFrame, 1000000L, header.sampleRate);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // The frame index is floor(sampleRate·timeUs / (samplesPerFrame·1,000,000)), clamped to [0,
    // frameCount-1]; for example, 44,100 Hz, 1,024 samples per frame and 50,000 µs gives
    // 2,205,000,000 / 1,024,000,000 = 2.
    long targetGranule = Util.constrainValue(
            (header.sampleRate * timeUs) / (samplesPerFrame * 1000000L),
            0,
            frameCount - 1);

    long seekPosition = startOffset + targetGranule * header.frameSize;
    long seekTimeUs = Util.scaleLargeTimestamp(targetGranule * samplesPerFrame, 1000000L, header.sampleRate);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
    // One point is enough when the floored frame starts at or after timeUs, or when no later frame
    // exists; otherwise the next frame brackets the target from above.
    if (seekTimeUs >= timeUs || targetGranule == frameCount - 1) {
      return new SeekMap.SeekPoints(seekPoint, seekPoint);
    } else {
      long nextGranule = targetGranule + 1;
      long nextPosition = startOffset + nextGranule * header.frameSize;
      long nextTimeUs = Util.scaleLargeTimestamp(nextGranule * samplesPerFrame, 1000000L, header.sampleRate);
      SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
      return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
