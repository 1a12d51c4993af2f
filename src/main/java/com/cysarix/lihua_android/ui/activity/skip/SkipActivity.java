/*
 * Reads the URI that launched this screen in initData and starts one screen from its query
 * parameters. Type "1" opens LvYouInfoAvtivity with productId and parentId when a saved token
 * exists, or LoginActivity with parentId when it does not. Any other type, or no type, opens
 * MainActivity.
 */
package com.cysarix.lihua_android.ui.activity.skip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.cysarix.lihua_android.MainActivity;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.travel.LvYouInfoAvtivity;

public class SkipActivity extends BaseActivity {


    Uri uridata=null;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_skip;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The URI comes from the launching intent; getQueryParameter returns null for an absent
        // key, so a missing productId or parentId is passed on as a null extra.
        uridata  =this.getIntent().getData();
        String type=uridata.getQueryParameter("type");
        String productId=uridata.getQueryParameter("productId");
        String parentId=uridata.getQueryParameter("parentId");

        if("1".equals(type)){
            // The token is read with an empty-string default, so a token that was never saved
            // counts as signed out.
            String token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
            if(!TextUtils.isEmpty(token)){
                Intent seviceintent=new Intent(SkipActivity.this,LvYouInfoAvtivity.class);
                seviceintent.putExtra("productId",productId);
                seviceintent.putExtra("parentId",parentId);
                startActivity(seviceintent);
            }else{
                Intent seviceintent=new Intent(SkipActivity.this,LoginActivity.class);
                seviceintent.putExtra("parentId",parentId);
                startActivity(seviceintent);
            }
        }else  if("2".equals(type)) {
            startActivity(new Intent(SkipActivity.this,MainActivity.class));
        }else{
            startActivity(new Intent(SkipActivity.this,MainActivity.class));
        }
    }

}
