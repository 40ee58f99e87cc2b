/*
 * Before the upgrade SQL runs, finds each lot's highest-id inbound ('A') move track, reads that
 * track's source business organization, and writes it into the lot's current-organization column.
 * Both queries and the batch update use the "sys" route, and the batch runs inside a new
 * transaction. Success is reported whenever no exception escapes.
 */
package kd.bd.sbd.mservice.upgrade;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;

/**
 * Sets the current organization of each lot to the source business organization
 * of its latest inbound move track record.
 */
public class LotAddCurrentOrgUpdateServiceImpl implements IUpgradeService {
    private static final Log logger = LogFactory.getLog(LotAddCurrentOrgUpdateServiceImpl.class);
    @Override
    public UpgradeResult beforeExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
        UpgradeResult result = new UpgradeResult();
        String updateSql = "update t_bd_lot set fcurrentorgid = ? where fid = ?";
        logger.info("开始查询并组织需要更新的批号以及更新当前组织的值");
        List<Object[]> params = new ArrayList<>();
        // Taking max(fid) per lot treats the largest track id as the latest inbound record; for
        // example, lot 7 with tracks 10 and 12 yields trackid 12.
        String selSql ="select  max(fid) as trackid ,flotid as lotid from t_bd_lotmovetrack where fmovedirect = 'A' group by flotid ";
        DBRoute sysRoute = new DBRoute("sys");
        try(DataSet lotTrackDataSet = DB.queryDataSet(this.getClass().getName(), sysRoute, selSql)){
            String selSrcSql ="select  fid as id ,fsrcbizorgid as srcbizorg from t_bd_lotmovetrack where fmovedirect = 'A' ";
            try(DataSet srcBizOrgData = DB.queryDataSet(this.getClass().getName(), sysRoute, selSrcSql);
            DataSet finishData = lotTrackDataSet.leftJoin(srcBizOrgData).on("trackid", "id").select(new String[]{"lotid","srcbizorg"}).finish()){
            while (finishData.hasNext()){
                Row row = finishData.next();
                // The order must follow the update's placeholders: the organization value first,
                // then the lot id for the where clause.
                Object[] param = new Object[2];
                param[0]= row.getLong("srcbizorg");
                param[1] =row.getLong("lotid");
                params.add(param);
            }
            }
        }
        logger.info("完成查询并组织需要更新的批号以及更新当前组织的值");
        logger.info("批量数据更新开始");
        try(TXHandle handle = TX.requiresNew()) {
            logger.info("开始执行更新，执行sql为：[" + updateSql + "]");
            // When no lot has an inbound track, no batch is sent.
            if (!params.isEmpty()) {
                DB.executeBatch(sysRoute, updateSql, params);
            }
            logger.info("更新执行完成。");
        }
        result.setSuccess(true);
        result.setLog("data update successfully.");
        return result;
    }
}
