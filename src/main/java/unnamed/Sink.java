/*
 * Write target exposing its DataSink buffer and a flush call.
 */
package unnamed;

public interface Sink {
    DataSink getBuffer();

    void flush();
}
