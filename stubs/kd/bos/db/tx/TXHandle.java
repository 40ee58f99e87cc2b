// Stand-in for the platform's TXHandle.
package kd.bos.db.tx;

public interface TXHandle extends AutoCloseable {
    void close();
}
