/*
 * Immutable set of audio stream parameters; ConstantBitrateSeekMap reads sampleRate and frameSize
 * from it to convert between byte offsets, frames and microseconds.
 */
package audio.seekmap;

@Deprecated
public final class StreamHeader {

  public final int channels;
  public final int sampleRate;
  public final int frameSize;
  public final int sampleSize;
  public final byte[] data;

  public StreamHeader(int totalSampleCount, int channels, int sampleRate, int frameSize, int sampleSize, byte[] data) {
    this.channels = channels;
    this.sampleRate = sampleRate;
    this.frameSize = frameSize;
    this.sampleSize = sampleSize;
    this.data = data;
  }
}
