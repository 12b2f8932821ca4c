/*
 * Connects the two pull gestures on the film list to the fragment's loaders.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

public class AllFimsRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    final AllFimsFragment fragment;

    public AllFimsRefreshListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-down reloads the films through reloadFilms.
        AllFimsFragment.reloadFilms(fragment);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-up loads the page the fragment holds as current, so paging continues from where it
        // stopped.
        AllFimsFragment.loadFilms(fragment, AllFimsFragment.getPage(fragment));
    }
}
