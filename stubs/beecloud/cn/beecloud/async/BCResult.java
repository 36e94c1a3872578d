// Stand-in for BeeCloud's BCResult, written for this project: any answer of a BeeCloud request.
package cn.beecloud.async;

public interface BCResult {
}
