package com.cysarix.lihua_android.ui.activity.pay;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2. resultStatus "9000" means paid; result is the signed reply
 * the server verifies.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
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
