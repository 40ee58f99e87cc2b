// Stand-in for the platform's DataSet.
package kd.bos.algo;

import java.util.Iterator;
import java.util.Map;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;

/**
 * Joins just build SQL that finish runs; close frees nothing, unlike the platform's DataSet.
 */
public record DataSet(DBRoute route, String sql, Iterator<Map<String, Object>> rows) implements AutoCloseable {
    public DataSet leftJoin(DataSet right) {
        return new DataSet(route, "from (" + sql + ") l left join (" + right.sql + ") r", null);
    }

    public DataSet on(String leftField, String rightField) {
        return new DataSet(route, sql + " on l." + leftField + " = r." + rightField, null);
    }

    public DataSet select(String[] fields) {
        return new DataSet(route, "select " + String.join(", ", fields) + " " + sql, null);
    }

    public DataSet finish() {
        return DB.queryDataSet(null, route, sql);
    }

    public boolean hasNext() {
        return rows.hasNext();
    }

    public Row next() {
        return new Row(rows.next());
    }

    public void close() {
    }
}
