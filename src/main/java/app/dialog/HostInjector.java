/*
 * Injection contract for AreaPickerDialog; HiltFragmentJ.inject casts its component to it.
 */
package app.dialog;

public  interface HostInjector {
    public void inject(AreaPickerDialog areaPickerDialog);
}
