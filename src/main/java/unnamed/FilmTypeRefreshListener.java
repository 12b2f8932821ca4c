/*
 * Wires the film-type list's pull gestures; only pull-up does any work.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;

public class FilmTypeRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    final FilmTypeFragment fragment;

    public FilmTypeRefreshListener(FilmTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-down is left empty, so it starts no reload.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

        // Pull-up loads the page at the fragment's current offset.
        FilmTypeFragment.loadPageFor(fragment, FilmTypeFragment.getPageOffset(fragment));
    }
}
