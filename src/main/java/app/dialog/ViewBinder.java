/*
 * Single-method contract that receives a RelatedEventDialog to bind.
 */
package app.dialog;

public interface ViewBinder {
    void bind(RelatedEventDialog relatedEventDialog);
}
