// Stand-in for the platform's DB.
package kd.bos.db;

import java.util.List;
import kd.bos.algo.DataSet;

public class DB {
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        return new DataSet(route, sql, route.jdbc().queryForList(sql).iterator());
    }

    public static void executeBatch(DBRoute route, String sql, List<Object[]> params) {
        route.jdbc().batchUpdate(sql, params);
    }
}
