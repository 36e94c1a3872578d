// Stand-in for BeeCloud's BCCallback, written for this project.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
