/*
 * Wires the network layer into Hilt's singleton component. A platform network detector and a
 * token-expiry observer build the result adapter. An OkHttp client with a token interceptor, a
 * logging interceptor and a Chucker interceptor backs Retrofit. Retrofit and the adapter then
 * build the NetworkDataSource. Every provider is marked @Singleton, so each object in the chain is
 * created once per application component.
 */
package com.midalio.anmo.network

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.midalio.anmo.network.adapter.CallResultAdapter
import com.midalio.anmo.network.adapter.RealCallResultAdapter
import com.midalio.anmo.network.detector.NetworkDetector
import com.midalio.anmo.network.detector.PlatformNetworkDetector
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import com.midalio.anmo.network.observer.PlatformTokenExpireObserver
import com.midalio.anmo.network.observer.TokenExpireObserver
import com.midalio.anmo.network.retrofit.RetrofitNetworkDataSource
import com.tencent.mmkv.MMKV
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideNetworkDetector(@ApplicationContext context: Context): NetworkDetector {
        return PlatformNetworkDetector(context)
    }

    @Singleton
    @Provides
    fun provideNetworkDataSource(retrofit: Retrofit, resultAdapter: CallResultAdapter): NetworkDataSource {
        // 然后，如果我们想改成本地数据源，
        // 只需要改变下面这行代码，用另外一个Datasource构造即可。
        return RetrofitNetworkDataSource(retrofit, resultAdapter)
    }

    @Singleton
    @Provides
    fun provideCallResultAdapter(networkDetector: NetworkDetector,tokenObserver: TokenExpireObserver): CallResultAdapter =
        RealCallResultAdapter(networkDetector,tokenObserver)

    @Singleton
    @Provides
    fun provideTokenExpireObserver(
        @ApplicationContext context: Context
    ): TokenExpireObserver {
        return PlatformTokenExpireObserver(context)
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(application: Application,apiRequestInterceptor: ApiRequestInterceptor): OkHttpClient {
        val okhttpClient = OkHttpClient.Builder()
        // callTimeout caps the whole call at 10 seconds, including connecting, redirects and
        // reading the body. Connect, read and write timeouts stay at OkHttp's defaults.
        okhttpClient.callTimeout(10, TimeUnit.SECONDS)

        val kv = MMKV.defaultMMKV()
        // The token is read once, when the singleton client is built. If nothing is stored under
        // api_token it is the empty string, and later changes to the stored value do not reach the
        // interceptor through this method.
        val token = kv.decodeString("api_token","")

        // apiRequestInterceptor设置token
        apiRequestInterceptor.apiToken = token
        // This interceptor is added before the logging and Chucker interceptors, so OkHttp runs it
        // first and they see the request as it leaves this one.
        okhttpClient.addInterceptor(apiRequestInterceptor)

        with(HttpLoggingInterceptor()) {
            // BODY logs the headers and full bodies of every request and response in debuggable
            // builds; other builds log nothing.
            level = if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            okhttpClient.addInterceptor(this)
        }

        // Chucker stores up to 250000 bytes of each body, hides no headers because the redact set
        // is empty, and adds a launcher shortcut. It does not force-read response bodies the app
        // itself leaves unread.
        okhttpClient.addInterceptor(ChuckerInterceptor.Builder(application)
            .collector(ChuckerCollector(application))
            .maxContentLength(250000L)
            .redactHeaders(emptySet())
            .createShortcut(true)
            .alwaysReadResponseBody(false)
            .build())

        return okhttpClient.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okhttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(System.getProperty("midalio.baseUrl", "https://service-host.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
