/*
 * Injection contract for LoaderComponent; HiltFragmentC casts its component to it.
 */
package app.dialog;

public  interface LoaderInjector {
    public void inject(LoaderComponent loaderComponent);
}
