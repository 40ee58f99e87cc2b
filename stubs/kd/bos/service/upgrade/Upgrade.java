// Stand-in for the platform's upgrade run.
package kd.bos.service.upgrade;

import kd.bd.sbd.mservice.upgrade.LotAddCurrentOrgUpdateServiceImpl;

/**
 * Every argument except dbKey is null.
 */
public class Upgrade {
    public static void main(String[] args) {
        UpgradeResult result = new LotAddCurrentOrgUpdateServiceImpl().beforeExecuteSqlWithResult(null, null, "sys", null);
        System.out.println(result.success + " " + result.log);
    }
}
