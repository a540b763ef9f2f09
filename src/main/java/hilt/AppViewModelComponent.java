package hilt;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-view-model component: HiltViewModelFactory takes the view model map from it, keyed by
 * the view model's class name.
 */
public abstract class AppViewModelComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
