/*
 * Contract with one method that takes a DeviceInfoDialog to inject.
 */
package app.dialog;

public interface FragmentInjectorEight {
    void inject(DeviceInfoDialog deviceInfoDialog);
}
