/*
 * Supplies TrueYouViewModelFactory instances on demand. get() calls provideInstance, which pulls
 * the current map of ViewModel classes to their providers from the held provider and passes it to
 * the constructor. create wraps a provider of that map in a new factory, while
 * newTrueYouViewModelFactory skips the provider and takes an already-built map. Each get() call
 * constructs a new TrueYouViewModelFactory, because nothing is cached here.
 */
package com.vellelia.android.trueyou.di.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class TrueYouViewModelFactory_Factory implements Factory<TrueYouViewModelFactory> {

    /**
     * This is read only when get() runs, so the map is resolved again on each call rather than at
     * construction.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public TrueYouViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public TrueYouViewModelFactory get() {
        return provideInstance(creatorsProvider);
    }

    public static TrueYouViewModelFactory provideInstance(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new TrueYouViewModelFactory(creatorsProvider.get());
    }

    public static TrueYouViewModelFactory_Factory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new TrueYouViewModelFactory_Factory(creatorsProvider);
    }

    public static TrueYouViewModelFactory newTrueYouViewModelFactory(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new TrueYouViewModelFactory(creators);
    }
}
