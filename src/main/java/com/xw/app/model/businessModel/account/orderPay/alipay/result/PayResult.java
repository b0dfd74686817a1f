package com.xw.app.model.businessModel.account.orderPay.alipay.result;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" paid, "8000" unknown, anything else
 * failed) and result, the signed text to verify. A null map leaves both null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
