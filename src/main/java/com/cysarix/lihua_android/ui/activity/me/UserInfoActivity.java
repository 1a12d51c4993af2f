/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and a masked mobile number,
 * plus entries for changing the password and logging out. initData fills the views from the cached
 * user in LiHuaUser and keeps the relative avatar path in headPicUrl. Each edit path (nickname
 * screen result, sex popup, avatar upload) first updates a view or headPicUrl and then calls
 * save_userInfo. save_userInfo posts all four profile values, reading them from those views and
 * that field. A successful save calls getMeInfo, which fetches the user again and replaces the
 * cached copy in LiHuaUser.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.api.FileBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.SetSexPopupWindow;
import com.evletor.library.widget.TakingPicturesPopupWindow;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.api.MyApi;
import com.cysarix.lihua_android.ui.activity.pwd.UpPwdActivity;
import com.cysarix.lihua_android.ui.bean.PicBean;
import com.cysarix.lihua_android.ui.bean.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心——个人资料
 */

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    Button mButton;
    ImageView iv_header_img;
    TextView tv_nickName,tv_sex,tv_userName;
    /**
     * Cached user read in initData; it supplies the user id sent on every save and the mobile
     * number shown masked.
     */
    UserInfo.UserBean infoBean;

    /**
     * Created anew on each avatar click by upUserImgPopu; permission results are forwarded to the
     * most recent instance.
     */
    private TakingPicturesPopupWindow picturesPopupWindow;
    /**
     * Relative avatar path from getHeadPicUrl, not the whole URL used for display, and the value
     * save_userInfo sends; it starts from the cached user and is replaced after a successful
     * upload.
     */
    private String headPicUrl;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.changStatusIconCollor(UserInfoActivity.this,true); //设置状态栏黑色字体
        StatusBarUtil.setStatusBarColor(UserInfoActivity.this, R.color.white);
        // All clickable rows and the logout button share this activity as their listener, and
        // onClick dispatches on the view id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_in_we).setOnClickListener(this);
        findViewById(R.id.rl_set_nickname).setOnClickListener(this);
        findViewById(R.id.rl_set_sex).setOnClickListener(this);
        findViewById(R.id.rl_set_upPwd).setOnClickListener(this);
        findViewById(R.id.mButton).setOnClickListener(this);

        iv_header_img = (ImageView)findViewById(R.id.iv_header_img);
        tv_nickName = (TextView) findViewById(R.id.tv_nickName);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_userName = (TextView) findViewById(R.id.tv_userName);
        mButton = (Button) findViewById(R.id.mButton);
    }

    @Override
    protected void initData() {

        infoBean = LiHuaUser.getUser();
        //加载头像
        ImageLoaderUtils.loadImg_2(mContext,infoBean.getWholeHeadPicUrl(), iv_header_img,R.mipmap.morentouxiang_icon);

        // Masks the mobile number as the first three characters, four asterisks, then everything
        // from index 7, so 12345678901 becomes 123****8901; the number needs at least 7 characters
        // or substring throws.
        String userName = infoBean.getMobile().substring(0,3)+"****"+infoBean.getMobile().substring(7,infoBean.getMobile().length());

        tv_nickName.setText(infoBean.getNickName());
        tv_sex.setText(infoBean.getSex());
        tv_userName.setText(userName);
        headPicUrl = infoBean.getHeadPicUrl();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.mButton: //退出登录
                // isFastDoubleClick drops a repeated tap so one click does not run the action
                // twice; the avatar, nickname and sex rows use the same guard.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Logout is represented by storing an empty token in shared preferences before
                    // this screen closes.
                    SharedPreferencesUtil.saveData(mContext, "token", "");
                    String token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                    finish();
                }
                break;
            case R.id.rl_in_we: //上传头像
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The popup and its picture callback are built before show is called, so the
                    // chosen image path reaches upload.
                    upUserImgPopu();
                    picturesPopupWindow.show(iv_header_img,false);
                }
                break;
            case R.id.rl_set_nickname: //设置昵称
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, SetNickNameActivity.class);
                    intent.putExtra("nickname",tv_nickName.getText().toString());
                    // Request code 101 is matched in onActivityResult, and the current nickname is
                    // passed in as the starting value.
                    startActivityForResult(intent,101);
                }
                break;
            case R.id.rl_set_sex: //设置性别
                if (!ButtonUtils.isFastDoubleClick()) {
                    // A new popup is built on each tap; its callback writes the choice into tv_sex
                    // first, because save_userInfo reads sex from that view.
                    SetSexPopupWindow setSexPopupWindow = new SetSexPopupWindow(mContext);
                    setSexPopupWindow.show(tv_sex);
                    setSexPopupWindow.setOnIsSex(new SetSexPopupWindow.OnIsSex() {
                        @Override
                        public void sexInt(String isSex) {
                            tv_sex.setText(isSex);
                            save_userInfo();
                        }
                    });
                }
                break;
            case R.id.rl_set_upPwd: //设置密码
                startActivity(new Intent(mContext, UpPwdActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 101 is applied; a cancelled result leaves the old nickname
        // and sends nothing.
        if(resultCode==RESULT_OK && requestCode == 101){
            // The view is updated before saving because save_userInfo takes the nickname from
            // tv_nickName, not from infoBean.
            tv_nickName.setText(data.getStringExtra("nickname"));
            save_userInfo();
        }

    }

    private void save_userInfo(){
        // The full profile is sent each time, so fields not being edited are resent unchanged from
        // the views and headPicUrl.
        Map<String, Object> map = new HashMap();
        map.put("userId", infoBean.getUserId());
        map.put("sex", tv_sex.getText().toString());
        map.put("nickName", tv_nickName.getText().toString());
        map.put("headPicUrl", headPicUrl);
        NovateUtils.getInstance().Post(mContext, "/api/user/saveAppUser", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }
            @Override
            public void onSuccee(Object response) {
                ToastUtils.Toast(mContext, "保存成功");
                // Refreshes the cached user after a save so that other readers of LiHuaUser see
                // the new values.
                getMeInfo();
            }
        });
    }

    /**
     * Posts an empty parameter map to the user info endpoint and, on success, replaces the cached
     * user; the views on this screen are not refilled from the response.
     */
    private void getMeInfo() {
        HashMap<String, Object> parmsMap = new HashMap<>();
        NovateUtils.getInstance().Post2(mContext, "/interface/app/userInfo", parmsMap, new NovateUtils.setRequestReturn<UserInfo>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }
            @Override
            public void onSuccee(UserInfo response) {
                LiHuaUser.setUser(response.getUser());

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands camera or storage permission answers to the popup that made the request.
        picturesPopupWindow.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * 上传头像
     */
    private void upUserImgPopu() {
        //上传头像
        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        // The listener receives the local path of the taken or picked picture and passes it to
        // upload.
        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(String realFilePath) {
                upload(realFilePath);
            }
        });
    }

    private void upload(String filePath) {

        //创建上传文件
        File file = new File(filePath);
        // Wraps the file as a multipart part named file and sends it through the uploadHeadPic
        // call declared in MyApi.
        NovateUtils.getInstance().getNovate_2(mContext).call(NovateUtils.getInstance().getNovate(mContext).create(MyApi.class).uploadHeadPic(NovateUtils.getPart("file", file)),
                new FileBaseSubscriber<PicBean>(null) {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, "请重新上传图片" + ":" + e.getMessage().toString());
                    }

                    @Override
                    public void onNext(PicBean upImgBean) {
                        // Code 0 marks a successful upload; any other code shows a retry message
                        // and leaves the avatar and headPicUrl unchanged.
                        if (upImgBean.getCode()==0) {
                            // headPicUrl must be set before save_userInfo runs because that method
                            // reads the field; the whole URL is used only to display the new
                            // image.
                            headPicUrl = upImgBean.getData().getHeadPicUrl();
                            ImageLoaderUtils.loadImg_2(mContext,upImgBean.getData().getWholeHeadPicUrl(), iv_header_img,R.mipmap.morentouxiang_icon);
                            save_userInfo();
                        } else {
                            ToastUtils.Toast(mContext, "请重新上传图片");
                        }
                    }
                });
    }
}
