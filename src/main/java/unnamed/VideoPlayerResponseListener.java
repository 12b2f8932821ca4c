/*
 * Parses the video response with Gson into a FilmObject, stores it on VideoPlayerActivity and
 * builds the tab pager from it: an adapter built from the tab titles in resources, the film's
 * alias and the film itself, then the tab strip bound to that pager and given its text colors.
 */
package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.adapters.ViewPagerPlayerAdapter;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class VideoPlayerResponseListener implements Response.Listener<String> {
    final VideoPlayerActivity activity;

    public VideoPlayerResponseListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        handleVideoResponse(response);
    }

    public void handleVideoResponse(String response) {
        // The loaded flag is set before parsing, so it is already true when an empty body parses
        // to null and no tabs are built.
        VideoPlayerActivity.setFilmLoaded(activity,true);
        FilmObject film = new Gson().fromJson(response, FilmObject.class);
        // Having number of tabs according to resources configurations
        if(film!=null) {
            VideoPlayerActivity.setFilm(activity,film);
            android.content.res.Resources res = activity.getResources();
            // The number of tabs follows the length of this resource array.
            final String[] titles = res.getStringArray(R.array.video_tabs);
            // Declare Viewpager Player Adapter
            final ViewPagerPlayerAdapter adapter = new ViewPagerPlayerAdapter(activity.getSupportFragmentManager()
                    , titles, VideoPlayerActivity.getFilm(activity).alias,VideoPlayerActivity.getFilm(activity));
            VideoPlayerActivity.getViewPager(activity).setAdapter(adapter);
            // Index 0 opens the tab with the first title in video_tabs.
            VideoPlayerActivity.getViewPager(activity).setCurrentItem(0);

            VideoPlayerActivity.getTabStrip(activity).setViewPager(VideoPlayerActivity.getViewPager(activity));
            VideoPlayerActivity.getTabStrip(activity).setTextColor(activity.getResources().getColorStateList(R.color.pager_tab_text_color));
        }
    }
}
