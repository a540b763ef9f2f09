package app.repository;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled to within visibleThreshold rows of its end.
 * Pages count from startingPageIndex; the page it asks for first is startingPageIndex + 1, since
 * the caller loads the starting page itself. resetState() goes back to the start after a reload.
 * With hasEndView the adapter's last row is its end view and is not counted as an item. Once
 * setTotalCount has told it how many items exist, it stops asking when that many are shown.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 0;
    private int totalCount = -1;
    private final boolean hasEndView;
    private final RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this(layoutManager, false, 0);
    }

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, boolean hasEndView) {
        this(layoutManager, hasEndView, 0);
    }

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, boolean hasEndView, int startingPageIndex) {
        this.mLayoutManager = layoutManager;
        this.hasEndView = hasEndView;
        this.startingPageIndex = startingPageIndex;
        this.currentPage = startingPageIndex;
        if (layoutManager instanceof GridLayoutManager) {
            visibleThreshold = visibleThreshold * ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            visibleThreshold = visibleThreshold * ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0 || lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (mLayoutManager == null) return;
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();
        if (hasEndView && totalItemCount > 0) totalItemCount--;

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // The list was emptied (a reload): start over.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The item count grew, so the page asked for has arrived.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        if (totalCount >= 0 && totalItemCount >= totalCount) return;

        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /** Goes back to the starting page, as after a reload from the first page. */
    public void resetState() {
        resetState(this.startingPageIndex);
    }

    /** Goes back to the given page, which the caller loads itself. */
    public void resetState(int page) {
        this.currentPage = page;
        this.previousTotalItemCount = 0;
        this.loading = true;
        this.totalCount = -1;
    }

    /** The number of items the server holds; no page is asked for once that many are shown. */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /** Loads the given page; by default calls onLoadMore(page). */
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        onLoadMore(page);
    }

    /** Loads the given page, for listeners that need only its number. */
    public void onLoadMore(int page) {
    }
}
