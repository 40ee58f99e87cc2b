/*
 * Runs the lot upgrade on an in-memory H2 database and checks the lot's resulting organization.
 */
package kd.bd.sbd.mservice.upgrade;

import static org.junit.Assert.assertEquals;

import kd.bos.db.DBRoute;
import kd.bos.service.upgrade.Upgrade;
import org.junit.Test;

public class LotAddCurrentOrgUpdateServiceImplTest {
    @Test
    public void setsOrganizationOfLatestInboundTrack() {
        // DB_CLOSE_DELAY=-1 keeps the database alive across the separate connections each
        // JdbcTemplate opens.
        System.setProperty("db.sys", "jdbc:h2:mem:lots;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'stubs/lot.sql'");
        var db = new DBRoute("sys").jdbc();
        db.execute("insert into t_bd_lot values (1, 0); insert into t_bd_lotmovetrack values (1, 1, 'A', 100), (2, 1, 'A', 101), (3, 1, 'B', 102)");
        Upgrade.main(null);
        // Expects 101, from the later 'A' track, not 102 from the 'B' one.
        assertEquals(101L, (long) db.queryForObject("select fcurrentorgid from t_bd_lot", Long.class));
    }
}
