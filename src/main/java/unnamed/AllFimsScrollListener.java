package unnamed;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

public class AllFimsScrollListener extends RecyclerView.OnScrollListener {

    final AllFimsFragment fragment;

    public AllFimsScrollListener(AllFimsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Image loading is paused during any drag or fling and resumed once scrolling stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().pause();
        } else {
            ImageLoader.getInstance().resume();

            // Holds when the last film or the footer after it is completely visible; an empty list
            // also matches, since -1 from the layout manager equals size 0 minus 1.
            if (AllFimsFragment.getLayoutManager(fragment).findLastCompletelyVisibleItemPosition() >= AllFimsFragment.getFilms(fragment).size() - 1) {
                //do pull-to-refresh
                AllFimsFragment.getRefreshLayout(fragment).setRefreshing();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
