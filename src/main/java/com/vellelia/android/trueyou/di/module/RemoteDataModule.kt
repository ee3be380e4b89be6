/*
 * Builds one Retrofit client per backend and payload format, tags each with a @Named qualifier and
 * turns each into a singleton API service. Every builder takes the same steps: a base URL from the
 * constructor, then a Gson or SimpleXml converter that decides how bodies are parsed. It then adds
 * an RxJava2 call adapter so service methods can return Rx types, and sets the client from
 * getClient(). The Retrofit providers are unscoped, but in this module each qualifier has exactly
 * one consumer, a singleton service, so each client is built once per component.
 */
package com.vellelia.android.trueyou.di.module

import com.vellelia.android.trueyou.api.Dmp3CMPBackEndApiService
import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService
import com.vellelia.android.trueyou.api.DmpConsentApiService
import com.vellelia.android.trueyou.api.DmpProfileApiService
import com.vellelia.android.trueyou.api.DmpSevenApiService
import com.vellelia.android.trueyou.api.TransitionWorkerService
import com.vellelia.android.trueyou.api.TrueCustomerXMLService
import com.vellelia.android.trueyou.api.TrueIdConsentApiService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The constructor takes the five base URLs, so Dagger cannot create this module itself and an
 * instance must be passed to the component builder. Retrofit rejects a base URL whose path does
 * not end in a slash. Each value must end with one, or the matching provider throws when it runs.
 */
@Module
class RemoteDataModule(
    val dmpBackEndBaseUrl: String,
    val dmpProfileBaseUrl: String,
    val trueCustomerUrl: String,
    val dmp3CMPBackEndBaseUrl: String,
    val iAmTrueIdUrl: String
) : BaseRemoteData() {

    @Provides
    @Named("dmpbackendmodule")
    fun provideRetrofitDmpBackEnd(): Retrofit {
        val builder = Retrofit.Builder()
        // dmpBackEndBaseUrl also backs the XML and consent clients. Only the converter or the
        // qualifier tells them apart.
        builder.baseUrl(dmpBackEndBaseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Provides
    @Named("dmpbackentxmlmodule")
    fun provideRetrofitDmpBackEndXML(): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(dmpBackEndBaseUrl)
        // SimpleXml parses XML bodies, so the service built on this client needs request and
        // response types mapped for SimpleXml.
        builder.addConverterFactory(SimpleXmlConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideDmpBackEndApi(@Named("dmpbackendmodule") retrofit: Retrofit): DmpBackEndApiService {
        // create returns a proxy that turns each interface method into an HTTP call through this
        // Retrofit's converter and adapter. @Singleton keeps one proxy per component.
        return retrofit.create(DmpBackEndApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideDmpBackEndApiXML(@Named("dmpbackentxmlmodule") retrofit: Retrofit): DmpBackEndApiXMLService {
        return retrofit.create(DmpBackEndApiXMLService::class.java)
    }

    /**
     * This client is built the same way as the dmpbackendmodule one but under its own qualifier,
     * so the consent service gets a separate Retrofit instance.
     */
    @Provides
     @Named("consentdmpbackentmodule")
    fun provideRetrofitDmpConsentApi(): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(dmpBackEndBaseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Provides
    @Named("IAMTrueConsentModule")
    fun provideRetrofitTrueIdConsentApi(): Retrofit {
        val builder = Retrofit.Builder()
        // iAmTrueIdUrl is used only by this client.
        builder.baseUrl(iAmTrueIdUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideTrueIdConsentApi(@Named("IAMTrueConsentModule") retrofit: Retrofit): TrueIdConsentApiService? {
        return retrofit.create(TrueIdConsentApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideDmpConsentApi(@Named("consentdmpbackentmodule") retrofit: Retrofit): DmpConsentApiService? {
        return retrofit.create(DmpConsentApiService::class.java)
    }

    @Provides
     @Named("dmpprofilemodule")
    fun provideRetrofitDmpProfileApi(): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(dmpProfileBaseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideDmpProfileApi(@Named("dmpprofilemodule") retrofit: Retrofit): DmpProfileApiService {
        return retrofit.create(DmpProfileApiService::class.java)
    }

    @Provides
     @Named("truecustomerdmpsevenapi")
    fun provideRetrofitDmpSevenApi(): Retrofit {
        val builder = Retrofit.Builder()
        // trueCustomerUrl feeds three clients: this Gson one, the XML one below and the transition
        // worker one.
        builder.baseUrl(trueCustomerUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideDmpSevenApi(@Named("truecustomerdmpsevenapi") retrofit: Retrofit): DmpSevenApiService {
        return retrofit.create(DmpSevenApiService::class.java)
    }

    @Provides
    @Named("truecustomerdmpapi")
    fun provideRetrofitTrueCustomerXML(): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(trueCustomerUrl)
        // This uses the same host as the Gson DmpSeven client, and only the converter differs, so
        // the two services cannot share a client.
        builder.addConverterFactory(SimpleXmlConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideTrueCustomerXML(@Named("truecustomerdmpapi") retrofit: Retrofit): TrueCustomerXMLService {
        return retrofit.create(TrueCustomerXMLService::class.java)
    }

    @Provides
    @Named("transitionworkerapi")
    fun provideRetrofitTransitionWorkerApi(): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(trueCustomerUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideTransitionWorkerApi(@Named("transitionworkerapi") retrofit: Retrofit): TransitionWorkerService {
        return retrofit.create(TransitionWorkerService::class.java)
    }

    @Provides
    @Named("dmp3.0")
    fun provideRetrofitDmp3CMPBackEnd(): Retrofit {
        val builder = Retrofit.Builder()
        // dmp3CMPBackEndBaseUrl is used only here. The dotted qualifier is still a plain string
        // and must match the one in provideDmp3CMPBackEndApi exactly.
        builder.baseUrl(dmp3CMPBackEndBaseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(getClient())
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideDmp3CMPBackEndApi(@Named("dmp3.0") retrofit: Retrofit): Dmp3CMPBackEndApiService {
        return retrofit.create(Dmp3CMPBackEndApiService::class.java)
    }
}
