/*
 * Declares the backend calls that HttpManager.getOkHttpUrlService builds into one Retrofit proxy.
 * That proxy resolves each relative path against its base address and decodes bodies with Gson.
 * Each method returns an RxJava Observable that sends its request when subscribed, emits the
 * decoded body once and completes. When the status is not 2xx it errors with an HttpException,
 * which RxSubscriber turns into a code and a message. Methods typed Observable<Object> map the
 * answer to no bean, so Gson yields plain maps, lists, strings, numbers or booleans.
 */
package com.veldara.freeTradeArea.api;

import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.ArticlesDetils;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veldara.freeTradeArea.modelbean.BiaoDanXiangQingBean;
import com.veldara.freeTradeArea.modelbean.BiaoQian;
import com.veldara.freeTradeArea.modelbean.CheckVersionBean;
import com.veldara.freeTradeArea.modelbean.Companys;
import com.veldara.freeTradeArea.modelbean.DiaoChaWenJuan;
import com.veldara.freeTradeArea.modelbean.FenSiBean;
import com.veldara.freeTradeArea.modelbean.GuanZhuBean;
import com.veldara.freeTradeArea.modelbean.HuDongXiangQing;
import com.veldara.freeTradeArea.modelbean.HuDongXiangQingPingLun;
import com.veldara.freeTradeArea.modelbean.Interactions;
import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veldara.freeTradeArea.modelbean.ListCollections;
import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veldara.freeTradeArea.modelbean.NewsBean;
import com.veldara.freeTradeArea.modelbean.Problems;
import com.veldara.freeTradeArea.modelbean.QiYeXiangQing;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.modelbean.WenJuanXiangQing;
import com.veldara.freeTradeArea.modelbean.WoDeQiYeBean;
import com.veldara.freeTradeArea.modelbean.YiJianBiaoDanBean;
import com.veldara.freeTradeArea.modelbean.YiJianZhengJiBean;
import com.veldara.freeTradeArea.modelbean.YiJianZhengJiXiangQingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The backend's calls (conventions in stubs/server/README.md): reads are GET with query
 * parameters, writes are form POSTs, the body of every answer is the JSON of the result type.
 */
public interface ApiService {
    // accounts
    @FormUrlEncoded
    @POST("api/getCode")
    Observable<Object> getCode(@FieldMap Map<String, String> map);

    /**
     * Sends phone, code and password as separate form fields; Retrofit leaves a null argument out
     * of the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<Object> register(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * The decoded LoginBean is all this call yields; later requests carry a token only once
     * HttpManager.setToken receives one or AppTools has one saved.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginBean> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Four form fields; the last parameter goes out under the key password_confirmation, so the
     * Java name passwordReg never reaches the server.
     */
    @FormUrlEncoded
    @POST("api/zhaohuimima")
    Observable<Object> zhaohuimima(@Field("phone") String phone, @Field("code") String code,
                                   @Field("password") String password, @Field("password_confirmation") String passwordReg);

    /**
     * Takes no parameters; which user is answered depends only on the Authorization header that
     * the HttpManager interceptor adds.
     */
    @GET("api/getUserInfo")
    Observable<UserInfo> getUserInfo();

    /**
     * Every map entry becomes one form field; Retrofit fails the call when the map holds a null
     * key or value.
     */
    @FormUrlEncoded
    @POST("api/changeInfo")
    Observable<Object> changeInfo(@FieldMap Map<String, String> map);

    /**
     * Same field-map encoding as changeInfo, so every key the server reads must be put in the map
     * by the caller.
     */
    @FormUrlEncoded
    @POST("api/changepassword")
    Observable<Object> changepassword(@FieldMap Map<String, String> map);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap; the encoding is the
     * same as in the Map variants.
     */
    @FormUrlEncoded
    @POST("api/setEnterpriseCertification")
    Observable<Object> setEnterpriseCertification(@FieldMap HashMap<String, String> map);

    /**
     * Form fields come only from the map; an empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("api/xinxiluru")
    Observable<Object> xinxiluru(@FieldMap Map<String, String> map);

    @Streaming
    @GET("api/template")
    Observable<ResponseBody> template();

    /**
     * The given version goes out as the version query parameter; the answer comes back in
     * CheckVersionBean.
     */
    @GET("api/checkVersion")
    Observable<CheckVersionBean> checkVersion(@Query("version") String version);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * The part must carry its own form name and file name, built by the caller as a
     * MultipartBody.Part; the answer decodes into UploadImg.
     */
    @Multipart
    @POST("api/uploadrich")
    Observable<UploadImg> uploadrich(@Part MultipartBody.Part file);

    // articles
    @GET("api/getArticle")
    Observable<Articles> getArticle(@Query("category2_id") String category2_id, @Query("page") int page, @Query("count") int count);

    /**
     * word and type go out as query parameters next to page and count, and the answer uses the
     * same Articles shape as getArticle.
     */
    @GET("api/search_article")
    Observable<Articles> search_article(@Query("word") String word, @Query("type") String type, @Query("page") int page, @Query("count") int count);

    /**
     * Banners holds one image string per banner.
     */
    @GET("api/getBaners")
    Observable<Banners> getBaners();

    /**
     * id is sent as a string query parameter; the answer also carries counters beside the article.
     */
    @GET("api/getArticleDetils")
    Observable<ArticlesDetils> getArticleDetils(@Query("id") String id);

    /**
     * Same parameters and answer type as getArticleDetils, under its own path.
     */
    @GET("api/getArticleDetils1")
    Observable<ArticlesDetils> getArticleDetils1(@Query("id") String id);

    /**
     * Form POST built from the map's entries, decoded generically.
     */
    @FormUrlEncoded
    @POST("api/getCollection")
    Observable<Object> getCollection(@FieldMap HashMap<String, String> map);

    /**
     * Same encoding as getCollection, under its own path.
     */
    @FormUrlEncoded
    @POST("api/getFavorite")
    Observable<Object> getFavorite(@FieldMap HashMap<String, String> map);

    /**
     * type chooses which tag set comes back as BiaoQian.
     */
    @GET("api/getTags")
    Observable<BiaoQian> getTags(@Query("type") String type);

    /**
     * HashMap<String, Object> values are turned into text with toString before form encoding, so a
     * number or boolean goes out in its printed form.
     */
    @FormUrlEncoded
    @POST("api/send")
    Observable<Object> send(@FieldMap HashMap<String, Object> map);

    /**
     * status goes out as an int query parameter next to page and count.
     */
    @GET("api/history")
    Observable<LiShiFaBuBean> history(@Query("status") int status, @Query("page") int page, @Query("count") int count);

    /**
     * Unlike the other paged calls, page and count are strings here, so the caller converts them;
     * a null one is omitted from the query.
     */
    @GET("api/setmyCollection")
    Observable<ListCollections> setmyCollection(@Query("type") String type, @Query("page") String page, @Query("count") String count);

    /**
     * Each map entry becomes a query parameter; the answer must be a top-level JSON array, decoded
     * straight into a list of NewsBean.
     */
    @GET("api/getWangYiNews")
    Observable<List<NewsBean>> getWangYiNews(@QueryMap HashMap<String, String> map);

    // companies
    @GET("api/getCompanys")
    Observable<Companys> getCompanys(@Query("page") int page, @Query("count") int count);

    /**
     * id is sent as a string query parameter; the answer is QiYeXiangQing.
     */
    @GET("api/getCompanyDetail")
    Observable<QiYeXiangQing> getCompanyDetail(@Query("id") String id);

    /**
     * Same parameters and answer type as getCompanyDetail, under its own path.
     */
    @GET("api/getCompanyDetail1")
    Observable<QiYeXiangQing> getCompanyDetail1(@Query("id") String id);

    /**
     * id is an int here, sent with page and count; the answer is LiShiWenZhangBean.
     */
    @GET("api/history2")
    Observable<LiShiWenZhangBean> history2(@Query("id") int id, @Query("page") int page, @Query("count") int count);

    /**
     * Form POST built from the map, decoded generically.
     */
    @FormUrlEncoded
    @POST("api/getguanzhu")
    Observable<Object> getguanzhu(@FieldMap Map<String, String> map);

    /**
     * No parameters; the company returned follows from the Authorization header alone.
     */
    @GET("api/my_company")
    Observable<WoDeQiYeBean> my_company();

    // interactions
    @GET("api/getInteractions")
    Observable<Interactions> getInteractions(@Query("page") int page, @Query("count") int count);

    /**
     * id is sent as a string query parameter; HuDongXiangQing also carries an int follow value.
     */
    @GET("api/getHuDongXiangQing")
    Observable<HuDongXiangQing> getHuDongXiangQing(@Query("id") String id);

    /**
     * Same parameters and answer type as getHuDongXiangQing, under its own path.
     */
    @GET("api/getHuDongXiangQing1")
    Observable<HuDongXiangQing> getHuDongXiangQing1(@Query("id") String id);

    /**
     * The Java parameter interactionId is sent as interaction_id, together with page and count.
     */
    @GET("api/getPingLun")
    Observable<HuDongXiangQingPingLun> getPingLun(@Query("interaction_id") String interactionId, @Query("page") int page, @Query("count") int count);

    /**
     * Values are turned into text as in send before form encoding.
     */
    @FormUrlEncoded
    @POST("api/comment")
    Observable<Object> comment(@FieldMap HashMap<String, Object> map);

    /**
     * Same Object-valued field map as comment.
     */
    @FormUrlEncoded
    @POST("api/sendhudong")
    Observable<Object> sendhudong(@FieldMap HashMap<String, Object> map);

    /**
     * Same Object-valued field map as comment.
     */
    @FormUrlEncoded
    @POST("api/sendredianjieda")
    Observable<Object> sendredianjieda(@FieldMap HashMap<String, Object> map);

    /**
     * page and count query parameters; the answer is Problems.
     */
    @GET("api/getProblems")
    Observable<Problems> getProblems(@Query("page") int page, @Query("count") int count);

    /**
     * page and count query parameters; the answer is DiaoChaWenJuan, whose items carry int ids.
     */
    @GET("api/getDiaoChaWenJuan")
    Observable<DiaoChaWenJuan> getDiaoChaWenJuan(@Query("page") int page, @Query("count") int count);

    /**
     * id is an int query parameter; the answer is WenJuanXiangQing.
     */
    @GET("api/getDiaoChaWenJuanXiangQing")
    Observable<WenJuanXiangQing> getDiaoChaWenJuanXiangQing(@Query("id") int id);

    /**
     * Object-valued field map, each value turned into text as in send.
     */
    @FormUrlEncoded
    @POST("api/write")
    Observable<Object> write(@FieldMap HashMap<String, Object> map);

    // the user's own lists
    @GET("api/my_liuyan")
    Observable<LiuYanBean> my_liuyan(@Query("page") int page, @Query("count") int count);

    /**
     * Same paging parameters and LiuYanBean answer as my_liuyan, under its own path.
     */
    @GET("api/my_huifu")
    Observable<LiuYanBean> my_huifu(@Query("page") int page, @Query("count") int count);

    /**
     * page and count query parameters; FenSiBean holds the entries under fans.
     */
    @GET("api/my_fans")
    Observable<FenSiBean> my_fans(@Query("page") int page, @Query("count") int count);

    /**
     * page and count query parameters; GuanZhuBean holds the entries under follows.
     */
    @GET("api/my_follows")
    Observable<GuanZhuBean> my_follows(@Query("page") int page, @Query("count") int count);

    /**
     * page and count query parameters; the answer is YiJianZhengJiBean.
     */
    @GET("api/my_questionnaires")
    Observable<YiJianZhengJiBean> my_questionnaires(@Query("page") int page, @Query("count") int count);

    /**
     * id is an int query parameter; the answer is YiJianZhengJiXiangQingBean.
     */
    @GET("api/my_questionnaire_detail1")
    Observable<YiJianZhengJiXiangQingBean> my_questionnaire_detail1(@Query("id") int id);

    /**
     * page and count query parameters; the answer is YiJianBiaoDanBean.
     */
    @GET("api/yijianbiaodan")
    Observable<YiJianBiaoDanBean> yijianbiaodan(@Query("page") int page, @Query("count") int count);

    /**
     * id is an int query parameter; the answer is BiaoDanXiangQingBean, whose form object carries
     * six text fields.
     */
    @GET("api/getbiaodanxiangqing")
    Observable<BiaoDanXiangQingBean> getbiaodanxiangqing(@Query("id") int id);
}
