package com.cysarix.lihua_android.api;

import com.cysarix.lihua_android.ui.bean.PicBean;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 上传图片接口Api
 */

public interface MyApi {
    //评价图片上传
    @Multipart
    @POST("api/productOrder/uploadEvaluationPic")
    rx.Observable<PicBean> upload(@Part MultipartBody.Part file);

    //头像上传
    @Multipart
    @POST("/api/user/uploadUserHeadPic")
    rx.Observable<PicBean> uploadHeadPic(@Part MultipartBody.Part file);

}
