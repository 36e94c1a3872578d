// Stand-in for BeeCloud's BCQuery, written for this project: answers from the bills BCPay requested in this process.
package cn.beecloud;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCQueryBillResult;

public class BCQuery {
    private static final BCQuery instance = new BCQuery();

    public static BCQuery getInstance() {
        return instance;
    }

    public void queryBillByIDAsync(String id, BCCallback callback) {
        BCBillOrder bill = BCPay.bills.get(id);
        callback.done(bill == null ? new BCQueryBillResult(14, "NO_SUCH_BILL", "订单不存在", null) : new BCQueryBillResult(0, "OK", "", bill));
    }
}
