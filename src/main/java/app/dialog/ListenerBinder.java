/*
 * Single-method contract that receives a BindAccountDialog to bind.
 */
package app.dialog;

public  interface ListenerBinder {
    void bind(BindAccountDialog bindAccountDialog);
}
