// Stand-in for the platform's TX: each JDBC batch commits by itself.
package kd.bos.db.tx;

public class TX {
    public static TXHandle requiresNew() {
        return () -> {
        };
    }
}
