/*
 * Receives WeChat payment results. onCreate shows pay_result and passes the launch intent to the
 * SDK, and onNewIntent does the same for a later intent, so each result lands in onResp. A pay
 * response with code 0 opens PayEndActivity. Any other code posts a sticky event naming the order
 * list for the business recorded under whoInPay. The activity finishes after every response.
 */
package com.cysarix.lihua_android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.pay.PayEndActivity;
import com.cysarix.lihua_android.utils.RangerEvent;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	setContentView(R.layout.pay_result);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the intent now being handled when the running
		// instance is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	
	
	@Override
	public void onResp(BaseResp resp) {
		// Non-pay responses skip all handling and only finish.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0) {
				ToastUtils.Toast(this, "支付成功");
				Intent intent = new Intent(this, PayEndActivity.class);
				startActivity(intent);
			} else {
				ToastUtils.Toast(this, "支付失败");
				// Maps the stored value to an event, e.g. lvyou posts inLvYouOrderList, and an
				// unknown value posts nothing. Sticky posting lets a subscriber that registers
				// later still receive it.
				String who = (String) SharedPreferencesUtil.getData(this,"whoInPay","");
				if (who.equals("shenghuo")) {
					RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShenghuoOrderList"));
				} else if (who.equals("shangmao")) {
					RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShangmaoOrderList"));
				} else if (who.equals("lvyou")) {
					RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inLvYouOrderList"));
				}
			}
			RLog.e("tag", "微信支付返回信息code=" + resp.errCode + "msg=" + resp.errStr);
		}

		finish();

	}
}
