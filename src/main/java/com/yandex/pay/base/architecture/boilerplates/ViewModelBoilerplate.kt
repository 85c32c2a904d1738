/*
 * Creates lazily built view models whose factories come from dependency-injection components. The
 * activity variant hands a caller lambda to ViewModelSavedStateFactory. The fragment variants
 * build a component through scopedComponent, ask it for an IViewModelFactory and pick a create
 * call by the factory's kind. Because the factory producer runs only when the lazy value is first
 * read, all component lookups happen then and not at declaration.
 */
package com.yandex.pay.base.architecture.boilerplates

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IRootComponent
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.base.architecture.navigation.Screen

/**
 * TViewModel must be reified so its class can key the view model store, and the intent extras
 * become the default values of the SavedStateHandle passed to viewModelFactory.
 */
internal inline fun <reified TViewModel : ViewModel> ComponentActivity.injectedViewModel(noinline viewModelFactory: (SavedStateHandle) -> TViewModel): Lazy<TViewModel> {
    return ViewModelLazy(
        TViewModel::class,
        { viewModelStore },
        { ViewModelSavedStateFactory(this, intent.extras) { viewModelFactory(it) } }
    )
}

@MainThread
internal inline fun <reified TViewModel : ViewModel, TComponent, TRootComponent : IRootComponent> Fragment.injectedViewModel(
    noinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    noinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>
): Lazy<TViewModel> = createViewModelLazy(
    TViewModel::class,
    { viewModelStore },
    factoryProducer = {
        val component: TComponent by scopedComponent(this) {
            // TRootComponent is not reified, so this cast is not checked against it here, and a
            // wrong root component shows up only inside componentFactoryProvider.
            componentFactoryProvider(ComponentFinder.find(IActivityComponentHost::class.java, this).component as TRootComponent).create()
        }
        val viewModelFactory = viewModelFactoryProvider(component)

        ViewModelSavedStateFactory(this, arguments) {
            // The two factory kinds differ only in whether the view model receives the
            // SavedStateHandle, whose defaults come from the fragment arguments.
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(it)
            }
        }
    }
)

@MainThread
internal inline fun <reified TViewModel : ViewModel, TComponent, TRootComponent : IRootComponent> Fragment.injectedFlowViewModel(
    screen: Screen,
    noinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    noinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>
): Lazy<TViewModel> {
    // Unlike injectedViewModel, the component is scoped to another fragment, so every screen whose
    // start fragment has the same tag uses that fragment's scope.
    return createViewModelLazy(
        TViewModel::class,
        { viewModelStore },
        factoryProducer = {
            // The component is scoped to the flow's start fragment found by the screen key
            val componentHolder = parentFragmentManager.findFragmentByTag(screen.screenKey)?.let { startFragment ->
                scopedComponent(startFragment) {
                    componentFactoryProvider(
                        ComponentFinder.find(IActivityComponentHost::class.java, this).component as TRootComponent
                    ).create()
                }
            } ?: throw Resources.NotFoundException("Start flow entry is not included")
            val component: TComponent by componentHolder
            val viewModelFactory = viewModelFactoryProvider(component)

            ViewModelSavedStateFactory(this, arguments) {
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(it)
                }
            }
        }
    )
}
