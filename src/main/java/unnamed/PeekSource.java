package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

/**
 * A source which reads from the buffer of an upstream source without consuming it.
 */
public final class PeekSource implements Source {
  /** The upstream source to access. */
  private final BufferedSource upstream;
  /** The buffer of the upstream source. */
  private final Buffer buffer;
  /** The expected segment of the buffer. */
  private Segment expectedSegment;
  /** The expected pos of the buffer, must be valid when the expected segment is valid. */
  private int expectedSegmentPos;
  /** The read position of this source. */
  private long position;
  /** Keeps track of whether this source is closed. */
  private boolean closed;

  /**
   * Construct a new peek source.
   *
   * @param upstream The upstream source to access.
   */
  public PeekSource(final BufferedSource upstream) {
    this.upstream = upstream;
    buffer = upstream.getBuffer();

    expectedSegment = buffer.head;
    expectedSegmentPos = expectedSegment != null ? expectedSegment.pos : -1;
  }

  @Override
  public long read(final Buffer sink, final long byteCount) throws IOException {
    // Check if this source has been closed.
    if (closed) throw new IllegalStateException("closed");
    if (byteCount == 0) return 0;

    // Check if the upstream buffer has already advanced, and if so consider this source invalid.
    // It could be that the buffer has advanced but not the view of this source, this means some
    // segments could have been skipped. The read would continue at the next advanced segment
    // instead of being consistent with previous reads of this source.
    if (expectedSegment != null && (expectedSegment != buffer.head || expectedSegmentPos != buffer.head.pos)) {
      throw new IllegalStateException("Peek source is invalid because upstream source was used");
    }

    // Request one byte past the read position from the upstream source, so that a read returns
    // what is available instead of waiting for the whole requested range.
    upstream.request(position + 1);

    // Set expected segment if it has become available.
    if (expectedSegment == null && buffer.head != null) {
      expectedSegment = buffer.head;
      expectedSegmentPos = buffer.head.pos;
    }

    // Copy the bytes available past the read position from the upstream buffer.
    long bytesToRead = Math.min(byteCount, buffer.size() - position);

    if (bytesToRead <= 0) {
      return -1;
    }

    buffer.copyTo(sink, position, bytesToRead);

    // Update the read position.
    position += bytesToRead;

    return bytesToRead;
  }

  @Override
  public Timeout timeout() {
    return upstream.timeout();
  }

  /**
   * Close the peek source. Note that the underlying upstream source is not closed, this simply
   * prevents further reads from this source.
   */
  @Override
  public void close() throws IOException {
    closed = true;
  }
}
