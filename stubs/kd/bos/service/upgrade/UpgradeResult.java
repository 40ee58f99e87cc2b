// Stand-in for the platform's UpgradeResult.
package kd.bos.service.upgrade;

public class UpgradeResult {
    boolean success;
    String log;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
