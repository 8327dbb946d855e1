/*
 * Declares the app's REST endpoints for Retrofit and builds the clients that call them. Every
 * endpoint except download returns an RxJava Observable whose JSON body Gson turns into the model
 * type; download returns a plain Call. The companion has two builders. One sends requests
 * unchanged. The other reads the saved token once and adds it as a bearer header, reporting a
 * missing token or a 401 reply to the given NetworkErrorListener. Both resolve the relative paths
 * against a base URL read from a system property.
 */
package id.midatia.zonaconvert.network

import android.content.Context

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import id.midatia.zonaconvert.callback.NetworkErrorListener
import id.midatia.zonaconvert.model.admin_phone.ResAdminPhone
import id.midatia.zonaconvert.model.autocomplete.ReqAutoComplete
import id.midatia.zonaconvert.model.autocomplete.ResponseAutoComplete
import id.midatia.zonaconvert.model.bank.RespBank
import id.midatia.zonaconvert.model.change_password.ReqChangePassword
import id.midatia.zonaconvert.model.detail_transaksi.ResDetailTransaksi
import id.midatia.zonaconvert.model.operator.ResponseOperator
import id.midatia.zonaconvert.model.popup.ResponsePopup
import id.midatia.zonaconvert.model.rate.ResRate
import id.midatia.zonaconvert.model.status_transaksi.ResponseStatusTransaksi
import id.midatia.zonaconvert.model.transaksi.ReqCancelTrx
import id.midatia.zonaconvert.model.transaksi.ReqDoConvert
import id.midatia.zonaconvert.model.transaksi.ReqEditTrx
import id.midatia.zonaconvert.model.transaksi.ReqGetTransaksi
import id.midatia.zonaconvert.model.transaksi.ResponseConvert
import id.midatia.zonaconvert.model.transaksi.ResponseTransaksi
import id.midatia.zonaconvert.model.user.ReqForgotPassword
import id.midatia.zonaconvert.model.user.ReqLogin
import id.midatia.zonaconvert.model.user.ReqLoginWithGoogle
import id.midatia.zonaconvert.model.user.ReqRegister
import id.midatia.zonaconvert.model.user.ResAvatar
import id.midatia.zonaconvert.model.user.ResLogin
import id.midatia.zonaconvert.utils.SPUtil

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime; an Observable sends its request only when
 * subscribed, and once per subscription.
 */
interface ApiInterface {
    /**
     * Registration posts to "user" and replies with the same ResLogin shape as login.
     */
    @POST("user")
    fun register(@Body body: ReqRegister?): Observable<ResLogin>

    @POST("login")
    fun login(@Body body: ReqLogin?): Observable<ResLogin>

    @POST("login/google")
    fun loginWithGoogle(@Body body: ReqLoginWithGoogle): Observable<ResLogin>

    @GET("me")
    fun getMe(): Observable<ResLogin>

    @GET("rate")
    fun getRate(): Observable<ResRate>

    @GET("status_transaksi")
    fun getStatusTransaksi(): Observable<ResponseStatusTransaksi>

    @GET("popup")
    fun getPopup(): Observable<ResponsePopup>

    @POST("cancel_transaction")
    fun cancelTrx(@Body body: ReqCancelTrx?): Observable<ResponseStatusTransaksi>

    @GET("banks")
    fun getBanks(): Observable<RespBank>

    @POST("edit_transaction")
    fun updateTrx(@Body body: ReqEditTrx): Observable<ResponseStatusTransaksi>


    @POST("autocomplete")
    fun autoComplete(@Body body: ReqAutoComplete): Observable<ResponseAutoComplete>

    @POST("get_transaksi")
    fun getTransaksi(@Body body: ReqGetTransaksi): Observable<ResponseTransaksi>


    /**
     * The id travels as a query parameter, so requestPhone(5) calls request_phone?trx_id=5.
     */
    @GET("request_phone")
    fun requestPhone(@Query("trx_id") trx_id: Int): Observable<ResAdminPhone>


    /**
     * convert and doConvert take the same body and return the same type; they differ only in the
     * server path.
     */
    @POST("convert")
    fun convert(@Body body: ReqDoConvert?): Observable<ResponseConvert>

    @POST("do_convert")
    fun doConvert(@Body body: ReqDoConvert?): Observable<ResponseConvert>

    @GET("operator")
    fun getOperator(): Observable<ResponseOperator>

    @GET("transaksi")
    fun detailTransaksi(@Query("trx_id") trx_id: Int): Observable<ResDetailTransaksi>

    @Multipart
    @POST("user/update")
    fun updateProfile(@Part avatar: MultipartBody.Part?, @PartMap parts: Map<String?, @JvmSuppressWildcards RequestBody?>?): Observable<ResLogin>

    @POST("change_password")
    fun changePassword(@Body body: ReqChangePassword): Observable<ResponseStatusTransaksi>

    @POST("user/forgot_password")
    fun forgotPassword(@Body body: ReqForgotPassword): Observable<ResponseStatusTransaksi>


    @Multipart
    @POST("upload_bukti")
    fun uploadBukti(@Part bukti: MultipartBody.Part?, @PartMap parts: Map<String?, @JvmSuppressWildcards RequestBody?>?): Observable<ResAvatar?>


    @Multipart
    @POST("user/verifikasi_sumber")
    fun verifikasiSumber(@Part bukti: MultipartBody.Part?): Observable<ResAvatar?>

    companion object Factory {
        // Builds a client that sends no Authorization header and never calls a logout listener.
        fun create(): ApiInterface {
            val builder = OkHttpClient().newBuilder()
            val interceptor = HttpLoggingInterceptor()
            // At NONE the logging interceptor writes nothing; higher levels such as HEADERS would
            // also log the Authorization header added in the other builder.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            val client = builder.addInterceptor(
                interceptor
            ).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build()
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("api.base.url", "https://api.exchange-service.example/api/"))
                .build().create(
                    ApiInterface::class.java
                )
        }

        // The token is read once, here, so a client built before login keeps sending the old
        // value; a fresh client picks up a new token.
        fun create(context: Context, listener: NetworkErrorListener): ApiInterface {
            val token = SPUtil.getInstance(context).getToken()
            val builder = OkHttpClient().newBuilder()
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            // Adds the bearer token; a missing token or a 401 reply signals a logout
            val client = builder.addInterceptor(
                interceptor
            ).addInterceptor { chain ->
                if (token == null || token.isNullOrBlank()) {
                    // onLogout runs on the thread executing the call, which need not be the main
                    // thread, and the request still proceeds afterwards.
                    listener.onLogout()
                }
                val response = chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $token").build()
                )
                // The status is checked after the server has answered, so onLogout runs once for
                // each call rejected with 401.
                if (response.code == 401) {
                    listener.onLogout()
                    response.close()
                }
                response
            }.readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build()
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(System.getProperty("api.base.url", "https://api.exchange-service.example/api/"))
                .build()
                .create(ApiInterface::class.java)
        }
    }


    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody?>?
}
