package com.dorvavan.phimhdtv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorvavan.phimhdtv.adapters.ListViewMenuDrawerAdapter;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;
import com.dorvavan.phimhdtv.fragments.HomeFragment;
import com.dorvavan.phimhdtv.request.AppRequestUrls;

import unnamed.CancelClickListener;
import unnamed.DismissClickListener;
import unnamed.ExitClickListener;
import unnamed.KenhhdPlayerClickListener;
import unnamed.LogoutClickListener;
import unnamed.SearchQueryListener;
import unnamed.SystemPlayerClickListener;

/**
 * Main screen: a toolbar with search, a drawer listing the screens, and a content area that holds
 * one fragment at a time, tagged with its canonical class name.
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ListViewMenuDrawerAdapter drawerAdapter;
	private String[] menuTitles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
				R.string.drawer_open, R.string.drawer_close);
		drawerLayout.addDrawerListener(toggle);
		toggle.syncState();

		menuTitles = getResources().getStringArray(R.array.menu_drawer_titles);
		drawerAdapter = new ListViewMenuDrawerAdapter(menuTitles);
		drawerList = (ListView) findViewById(R.id.drawer_list);
		drawerList.setAdapter(drawerAdapter);
		drawerList.setOnItemClickListener(this);

		if (savedInstanceState == null) {
			startFragment(HomeFragment.class, new Bundle());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setOnQueryTextListener(new SearchQueryListener(this));
		return true;
	}

	/**
	 * Show the given fragment in the content area, tagged with its canonical class name
	 */
	public void startFragment(Class<? extends Fragment> fragmentClass, Bundle args) {
		Fragment fragment = Fragment.instantiate(this, fragmentClass.getName(), args);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment, fragmentClass.getCanonicalName())
				.commit();
	}

	/**
	 * Rows follow R.array.menu_drawer_titles: home, five film lists, all films, top-up, login,
	 * player choice, log-out.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		drawerLayout.closeDrawer(GravityCompat.START);
		switch (position) {
			case 0:
				startFragment(HomeFragment.class, new Bundle());
				break;
			case 1:
				openFilmType(AppRequestUrls.getLastestFilmUrl(), position);
				break;
			case 2:
				openFilmType(AppRequestUrls.getCinemaFilmUrl(), position);
				break;
			case 3:
				openFilmType(AppRequestUrls.getSingleFilmUrl(), position);
				break;
			case 4:
				openFilmType(AppRequestUrls.getSeriesFilmUrl(), position);
				break;
			case 5:
				openFilmType(AppRequestUrls.getMostWatchedFilms(), position);
				break;
			case 6:
				startFragment(AllFimsFragment.class, new Bundle());
				break;
			case 7:
				startActivity(new Intent(this, PaymentActivity.class));
				return;
			case 8:
				startActivity(new Intent(this, LoginActivity.class));
				return;
			case 9:
				new AlertDialog.Builder(this)
						.setTitle(R.string.choose_player)
						.setPositiveButton(R.string.app_player, new KenhhdPlayerClickListener(this))
						.setNegativeButton(R.string.system_player, new SystemPlayerClickListener(this))
						.show();
				return;
			default:
				new AlertDialog.Builder(this)
						.setMessage(R.string.logout_question)
						.setPositiveButton(R.string.yes, new LogoutClickListener(this))
						.setNegativeButton(R.string.no, new CancelClickListener(this))
						.show();
				return;
		}
		drawerAdapter.setSeletedPosition(position);
	}

	private void openFilmType(String url, int position) {
		Bundle args = new Bundle();
		args.putString("REQUEST_URL_TYPE", url);
		args.putString("TYPE_TITLE", menuTitles[position]);
		startFragment(FilmTypeFragment.class, args);
	}

	/**
	 * Back closes an open drawer, otherwise asks before leaving the app
	 */
	@Override
	public void onBackPressed() {
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			new AlertDialog.Builder(this)
					.setMessage(R.string.exit_question)
					.setPositiveButton(R.string.yes, new ExitClickListener(this))
					.setNegativeButton(R.string.no, new DismissClickListener(this))
					.show();
		}
	}
}
