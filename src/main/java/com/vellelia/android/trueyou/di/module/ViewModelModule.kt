/*
 * Registers six screen ViewModels with Dagger's map multibinding and exposes
 * TrueYouViewModelFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap entry adds one
 * pair keyed by the class named in @ViewModelKey. Dagger gathers all entries into a single
 * injectable map. The functions are abstract and never called by app code; Dagger reads them at
 * compile time.
 */
package com.vellelia.android.trueyou.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vellelia.android.trueyou.di.annotation.ViewModelKey
import com.vellelia.android.trueyou.di.factory.TrueYouViewModelFactory
import com.vellelia.android.trueyou.ui.consent.AllConsentsViewModel
import com.vellelia.android.trueyou.ui.consent.ConsentViewModel
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailViewModel
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListViewModel
import com.vellelia.android.trueyou.ui.merchant.review.ReviewListViewModel
import com.vellelia.android.trueyou.ui.merchant.review.ReviewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@Module
abstract class ViewModelModule {

    /**
     * Each bound class must itself be constructible by Dagger, and two entries with the same key
     * fail the build. Adding a screen therefore means one new function with a unique key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConsentViewModel::class)
    abstract fun bindConsentViewModel(consentViewModel: ConsentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllConsentsViewModel::class)
    abstract fun bindAllConsentsViewModel(allConsentsViewModel: AllConsentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewViewModel::class)
    abstract fun bindReviewViewModel(reviewViewModel: ReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewListViewModel::class)
    abstract fun bindReviewListViewModel(reviewListViewModel: ReviewListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImageListViewModel::class)
    abstract fun bindImageListViewModel(imageListViewModel: ImageListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MerchantDetailViewModel::class)
    abstract fun bindMerchantDetailViewModel(merchantDetailViewModel: MerchantDetailViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: TrueYouViewModelFactory): ViewModelProvider.Factory
}
