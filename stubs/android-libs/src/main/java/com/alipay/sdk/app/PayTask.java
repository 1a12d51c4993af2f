// Stand-in for the Alipay SDK's PayTask (not served by any registry): no Alipay app is installed
// here, so every payment answers unpaid ("6001", cancelled). Only test code sets paidForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Answers a payment request with resultStatus, result and memo. */
public class PayTask {

  /** Set by tests only, never by app code: true makes payV2 answer paid ("9000"). */
  public static volatile boolean paidForTests;

  public PayTask(Activity activity) {
  }

  /** Returns at once: unpaid, or paid while paidForTests is set. showLoading has nothing to show. */
  public Map<String, String> payV2(String orderInfo, boolean showLoading) {
    Map<String, String> result = new HashMap<>();
    if (paidForTests) {
      result.put("resultStatus", "9000");
      result.put("memo", "");
    } else {
      result.put("resultStatus", "6001");
      result.put("memo", "Alipay is not installed; nothing was paid");
    }
    result.put("result", "");
    return result;
  }
}
