/*
 * Source that passes reads, timeouts and close straight through to a wrapped Source; subclasses
 * override methods to change that behaviour.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {

  @Override
   public long read(Buffer sink, long limit) throws IOException {
    return delegate.read(sink, limit);
  }

  private final Source delegate;

  public ForwardingSource(Source delegate) {
    // Rejecting null here lets every forwarding method use delegate without further checks.
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  /** Returns the underlying {@link Source}. */
  public final Source getDelegate() {
    return delegate;
  }

  @Override
   public Timeout timeout() {
    return delegate.timeout();
  }

  @Override
   public void close() throws IOException {
    delegate.close();
  }

  @Override public String toString() {
    // Prints the subclass name around the delegate's own text, such as MySource(delegateText).
    return getClass().getSimpleName() + "(" + delegate.toString() + ")";
  }
}
