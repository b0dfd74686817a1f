package com.xw.app.model.businessModel.account.orderPay.alipay.result;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns: resultStatus ("9000" when the call went through) and result,
 * a text of key=value pairs joined by '&' whose result_code is "200" when the user authorised.
 * With removeBrackets the quotes around each value are dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index > 0 && "result_code".equals(pair.substring(0, index))) {
                String value = pair.substring(index + 1);
                if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
