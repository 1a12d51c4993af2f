/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI and hands it the launching intent,
 * which the SDK dispatches to onReq or onResp. onResp logs the error code, reports a denied or
 * cancelled authorization by toast, and finishes the activity.
 */
package com.cysarix.lihua_android.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cysarix.lihua_android.utils.Constants;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    /**
     * The Api.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the API for Constants.APP_ID; the false argument turns off the SDK's signature
        // check.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq (BaseReq baseReq) {

    }

    @Override
    public void onResp (BaseResp baseResp) {
        RLog.e ("WXEntryActivity", ">>>errCode = " + baseResp.errCode);
        // A denied or cancelled authorization gets its own toast; success and any other code show
        // nothing beyond the log line above.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.Toast (WXEntryActivity.this, "您拒绝了授权");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.Toast (WXEntryActivity.this, "您取消了授权");
                break;
            case BaseResp.ErrCode.ERR_OK:
                baseResp.getType ();
                break;
            default:
                if (baseResp.getType () == 2) {
                    RLog.e ("WXEntryActivity", ">>>errCode = " + baseResp.errCode);
                }
                break;
        }
        // Runs after every branch, so this screen closes right after handling one response.
        finish();
    }

}
