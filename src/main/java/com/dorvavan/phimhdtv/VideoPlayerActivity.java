package com.dorvavan.phimhdtv;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.android.volley.Request;
import com.astuetz.PagerSlidingTabStrip;
import com.dorvavan.phimhdtv.intefaces.IPlayVideoFilmListener;
import com.dorvavan.phimhdtv.objects.ChapterObject;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.List;

import unnamed.VideoPlayerErrorListener;
import unnamed.VideoPlayerRequest;
import unnamed.VideoPlayerResponseListener;

/**
 * Video Player Activity shows the selected film.
 * This activity will determine when it plays videos using by MX Player or our standard player.
 * 
 */
public class VideoPlayerActivity extends ActionBarActivity implements IPlayVideoFilmListener {
	private Toolbar toolbar;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	
	/**
	 * FilmObject is the film passed in by the launching intent
	 */
	private FilmObject filmObject;
	
	/**
	 * flag checks for user's film has loaded info details
	 */
	private boolean filmLoaded = false;
	
	/**
	 * sub_vi: Vietnamese Subtitle, sub_en: English Subtitle
	 */
	private String subViUrl = "", subEnUrl = "";
	
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * 'FILM_OBJECT' is the intent extra key holding the selected film
		 */
		filmObject = (FilmObject) getIntent().getSerializableExtra("FILM_OBJECT");
		setContentView(R.layout.activity_video_player);
		initViews();
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		loadFilmDetails();
	}
	
	/**
	 * To init views
	 */
	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);

		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_film_sbv, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		// Both checks fall through to super whether or not an item was handled.
		if (id == R.id.action_share) {
			shareFilm();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		// In landscape, Back only rotates to portrait. A second Back press then leaves the
		// activity.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else super.onBackPressed();
	}
	
	/**
	 * Return FilmObject to the caller method
	 * @return FilmObject Current film that user selected
	 */
	public FilmObject getActivityFilmObject() {
		return filmObject;
	}	

	/**
	 * To load film's details
	 */
	private void loadFilmDetails() {
		String url = AppRequestUrls.getFilmDetailsUrl(filmObject.alias);
		Log.v("VIDEO PLAYER", "URL FULL DETAILS: " + url);
		VideoPlayerRequest videoPlayerRequest = new VideoPlayerRequest(
				this, 
				Request.Method.GET, 
				url, 
				new VideoPlayerResponseListener(this), 
				new VideoPlayerErrorListener(this)
		);
		VolleySingleton.getInstance(this).addToRequestQueue(videoPlayerRequest);
	}
	
	/**
	 * Share a link to the film as plain text through a chooser
	 */
	private void shareFilm() {
		// The alias is appended to the link as-is, without encoding.
		String msg = "Hãy cùng xem tại http://www.film-site.example/phim/" + filmObject.alias;
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
		startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_with)));
	}

	public static FilmObject getFilm(VideoPlayerActivity v) {
		return v.filmObject;
	}
	
	public static FilmObject setFilm(VideoPlayerActivity v, FilmObject f) {
		v.filmObject = f;
		return f;
	}
	
	/**
	 * Static accessors let the request listeners update this activity's private state.
	 */
	public static boolean setFilmLoaded(VideoPlayerActivity v, boolean b) {
		v.filmLoaded = b;
		return b;
	}
	
	public static ViewPager getViewPager(VideoPlayerActivity v) {
		return v.viewPager;
	}
	
	public static PagerSlidingTabStrip getTabStrip(VideoPlayerActivity v) {
		return v.tabStrip;
	}
	
	@Override
	public void onPlayVideoFilm(FilmObject film, ChapterObject chapter, boolean filmNameOnly) {
		
		// When chapter is null, neither branch does anything.
		if (MainApplication.get().hasMXPlayer) {	// if user has installed MX Player, it will open Intent here
			if (chapter != null) {
				
				subViUrl = chapter.sub_vi;
				subEnUrl = chapter.sub_en;
				Uri videoUri = Uri.parse(chapter.url);
				Uri subtitleUri = null;
				// Only the Vietnamese subtitle is handed to MX Player, as a one-element Uri array
				// under "subs". The English URL is stored but not sent.
				if (subViUrl != null) {
					subtitleUri = Uri.parse(subViUrl);
				}
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setDataAndType(videoUri, "video/*");
	
				if (subtitleUri != null) intent.putExtra("subs", new Parcelable[] { subtitleUri });

				// Every activity that can view this video is listed. The entry whose package
				// matches mxPackage, ignoring case, becomes the explicit target.
				List<ResolveInfo> activities = getPackageManager().queryIntentActivities(
						intent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
				String packageName = "";
				String className = "";
	
				for (int i = 0; i < activities.size(); ++i) {
					ResolveInfo info = activities.get(i);
	
					if (info.activityInfo.packageName.equalsIgnoreCase(MainApplication.get().mxPackage)) {
						packageName = info.activityInfo.packageName;
						className = info.activityInfo.name;
						break;
					}
				}
	
				// If no resolver matched, the intent stays implicit and any viewer can take it.
				if (!packageName.isEmpty()) intent.setClassName(packageName, className);
				startActivity(intent);
			}
		} else {	// we will show our player
			if (chapter != null) {
				// PLAYER_KIND must be non-null here. "SYSTEM" sends only the video URL to any
				// viewer app, with no subtitles. Any other value uses FullScreenPlayerActivity.
				if (MainApplication.PLAYER_KIND.equals("SYSTEM")) {
					Uri videoUri = Uri.parse(chapter.url);
					startActivity(new Intent(Intent.ACTION_VIEW, videoUri));
				} else {				
					subViUrl = chapter.sub_vi;
					subEnUrl = chapter.sub_en;
	
					Intent intent = new Intent(this, FullScreenPlayerActivity.class);
					if (film != null) {
						// When filmNameOnly is false the chapter is appended, for example "Name Tập
						// 3". Names are added only for a non-null film, while subtitles and the
						// URL are always added.
						intent.putExtra("name_vie",filmNameOnly ? film.film_name : film.film_name + " Tập " + chapter.chapter_name);
						intent.putExtra("name_en", film.film_name_en);
					}
					intent.putExtra("sub_vie", subViUrl);
					intent.putExtra("sub_en", subEnUrl);
					intent.putExtra("video_url", chapter.url);
					startActivity(intent);			
				}
			}
		}
	}
}
