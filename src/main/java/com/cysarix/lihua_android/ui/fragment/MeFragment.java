/*
 * A profile tab that routes taps on its rows to other activities. User info, shaidan and ticket
 * entries open only when a non-empty "token" is stored in shared preferences, and otherwise open
 * LoginActivity. Each onResume redraws the header from that same token check. When logged out it
 * shows the login button and the default avatar; when logged in it fetches the user's info to fill
 * in the avatar, name, mobile and level icon, and caches the user in LiHuaUser. The two contact
 * rows either copy an email address to the clipboard or ask for confirmation before opening the
 * phone dialer.
 */
package com.cysarix.lihua_android.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.PromptDialog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.activity.groupbuying.list.GroupBuyListActivity;
import com.cysarix.lihua_android.ui.activity.life.QuJieSuanActivity;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.me.AddrListActivity;
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.SettingActivity;
import com.cysarix.lihua_android.ui.activity.me.ShangMaoOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShopsGoodsOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShouCangListActivity;
import com.cysarix.lihua_android.ui.activity.me.UserInfoActivity;
import com.cysarix.lihua_android.ui.activity.me.ticket.MyTicktAllActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.MyShaiDanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.bean.UserInfo;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Header views bound in findViews and updated by onResume and getMeInfo.
     */
    ImageView iv_dengji;
    ImageView iv_header_img;
    TextView iv_to_login;
    TextView tv_user_name;
    TextView tv_content;
    TextView tv_dengji;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.rl_in_addr).setOnClickListener(this);
        view.findViewById(R.id.tv_in_goods_order).setOnClickListener(this);
        view.findViewById(R.id.rl_in_gouwuche).setOnClickListener(this);
        view.findViewById(R.id.rl_in_shangmao_gouwuche).setOnClickListener(this);
        view.findViewById(R.id.tv_in_shangmao_order).setOnClickListener(this);
        view.findViewById(R.id.tv_in_group_order).setOnClickListener(this);
        view.findViewById(R.id.ll_in_userInfo).setOnClickListener(this);
        view.findViewById(R.id.tv_in_lvyou_order).setOnClickListener(this);
        view.findViewById(R.id.iv_bianji).setOnClickListener(this);
        view.findViewById(R.id.rl_in_setting).setOnClickListener(this);
        view.findViewById(R.id.tv_kefu_youxiang).setOnClickListener(this);
        view.findViewById(R.id.tv_kefu_tel).setOnClickListener(this);
        view.findViewById(R.id.rl_in_shoucang).setOnClickListener(this);
        view.findViewById(R.id.rl_in_ticket).setOnClickListener(this);
        view.findViewById(R.id.rl_in_myshaidan).setOnClickListener(this);
        iv_dengji = (ImageView) view.findViewById(R.id.iv_dengji);
        iv_to_login = (TextView) view.findViewById(R.id.iv_to_login);
        tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_dengji = (TextView) view.findViewById(R.id.tv_dengji);
        iv_header_img = (ImageView) view.findViewById(R.id.iv_header_img);
        iv_to_login.setOnClickListener(this);
        iv_header_img.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
    }

    @Override
    public void onClick(View v) {
        // Taps that ButtonUtils.isFastDoubleClick rejects for this view's id return before any
        // activity is started or dialog shown.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_to_login:
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.iv_header_img:
            case R.id.iv_bianji:
            case R.id.ll_in_userInfo:
                // Login state is judged by a non-empty "token" in shared preferences, with "" as
                // the default when none is stored; the shaidan and ticket entries use the same
                // check.
                if (!TextUtils.isEmpty((String) SharedPreferencesUtil.getData(mContext, "token", ""))) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_in_addr:
                Intent intent = new Intent(mContext, AddrListActivity.class);
                // AddrListActivity receives "isWho" set to 1; the value is read there.
                intent.putExtra("isWho", 1);
                startActivity(intent);
                break;
            case R.id.rl_in_gouwuche:
                startActivity(new Intent(mContext, QuJieSuanActivity.class));
                break;
            case R.id.rl_in_myshaidan:
                if (!TextUtils.isEmpty((String) SharedPreferencesUtil.getData(mContext, "token", ""))) {
                    startActivity(new Intent(mContext, MyShaiDanActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_in_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.rl_in_shangmao_gouwuche:
                startActivity(new Intent(mContext, JieSuanActivity.class));
                break;
            case R.id.rl_in_shoucang:
                startActivity(new Intent(mContext, ShouCangListActivity.class));
                break;
            case R.id.rl_in_ticket:
                if (!TextUtils.isEmpty((String) SharedPreferencesUtil.getData(mContext, "token", ""))) {
                    startActivity(new Intent(mContext, MyTicktAllActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.tv_in_goods_order:
                startActivity(new Intent(mContext, ShopsGoodsOrderActivity.class));
                break;
            case R.id.tv_in_shangmao_order:
                startActivity(new Intent(mContext, ShangMaoOrderActivity.class));
                break;
            case R.id.tv_in_lvyou_order:
                startActivity(new Intent(mContext, LvYouOrderActivity.class));
                break;
            case R.id.tv_in_group_order:
                startActivity(new Intent(mContext, GroupBuyListActivity.class));
                break;
            case R.id.tv_kefu_tel:
                toBoHaoPopu();
                break;
            case R.id.tv_kefu_youxiang:
                ClipboardManager mClipboardManager =
                        (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                mClipboardManager.setText("service@mail.example");
                ToastUtils.Toast(mContext, "邮箱号复制成功");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so a login or logout done in another activity shows here on
        // return. When logged out, the name is cleared, the level icon and mobile are hidden, and
        // the default avatar is restored.
        if (TextUtils.isEmpty((String) SharedPreferencesUtil.getData(mContext, "token", ""))) {
            iv_to_login.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            iv_dengji.setVisibility(View.GONE);
            tv_user_name.setText("");
            iv_header_img.setImageResource(R.mipmap.morentouxiang_icon);
        } else {
            iv_to_login.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            iv_dengji.setVisibility(View.VISIBLE);
            // The logged-in fields stay as they were until getMeInfo's response fills them.
            getMeInfo();
        }
    }

    private void getMeInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Uses Post2 with an empty parameter map; a failure only shows a toast, and the header
        // keeps its previous values.
        NovateUtils.getInstance().Post2(mContext, "/interface/app/userInfo", map, new NovateUtils.setRequestReturn<UserInfo>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(UserInfo response) {
                // The default avatar resource is passed as the fallback image to the loader.
                ImageLoaderUtils.loadImg_2(mContext, response.getUser().getWholeHeadPicUrl(), iv_header_img, R.mipmap.morentouxiang_icon);
                tv_user_name.setText(response.getUser().getNickName());
                tv_content.setText(response.getUser().getMobile());
                // The returned user is cached in LiHuaUser each time the tab resumes while logged
                // in.
                LiHuaUser.setUser(response.getUser());
                // Level ids "1" to "4" each map to an icon. Any other value leaves the icon that
                // was already shown, which is the layout's default when nothing has been set yet.
                if (response.getUser().getyLevelId().equals("1")){
                    iv_dengji.setImageResource(R.mipmap.me_dj_01);
                }else if (response.getUser().getyLevelId().equals("2")){
                    iv_dengji.setImageResource(R.mipmap.me_dj_02);
                }else if (response.getUser().getyLevelId().equals("3")){
                    iv_dengji.setImageResource(R.mipmap.me_dj_03);
                }else if (response.getUser().getyLevelId().equals("4")){
                    iv_dengji.setImageResource(R.mipmap.me_dj_04);
                }
            }
        });
    }

    private void toBoHaoPopu() {
        PromptDialog promptDialog = new PromptDialog(mContext, "是否拨打客服电话:01000000000？", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String password, int whichBtn) {
                // Button index 0 does nothing and index 1 dials; the dialog's password argument is
                // not used here.
                switch (whichBtn) {
                    case 0:
                        break;
                    case 1:
                        call("01000000000");
                        break;
                }
            }
        });
        promptDialog.showDialog();
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed. FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
