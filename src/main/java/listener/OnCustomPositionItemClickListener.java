package listener;

/**
 * Told which row of a list was acted on, by the position the row was bound at.
 */
public interface OnCustomPositionItemClickListener {
    void onItemClick(int position);
}
