/*
 * Shows one film's detail page: poster, both titles and an HTML summary built from the film the
 * host activity holds, plus a play area that hands the first episode to the host through
 * IPlayVideoFilmListener. The view is inflated and filled only on the first onCreateView; later
 * calls return the same root. When MainApplication's hasMXPlayer flag is false, the first
 * episode's Vietnamese and English subtitle files are downloaded into the cache directory with
 * Ion, each under its own language suffix. The listener is set on attach and cleared on destroy,
 * so a click after destroy does nothing.
 */
package com.dorvavan.phimhdtv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.intefaces.IPlayVideoFilmListener;
import com.dorvavan.phimhdtv.objects.ActorObject;
import com.dorvavan.phimhdtv.objects.ChapterObject;
import com.dorvavan.phimhdtv.objects.DirectorObject;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.utils.FileUtil;

import java.io.File;
import java.util.List;

import unnamed.AboutFilmDownloadCallback;

public class AboutFilmFragment extends BaseFragment<VideoPlayerActivity> implements View.OnClickListener {

    private View rootView;

    private ImageView posterImage;
    private TextView infoText, englishTitleText, titleText;
    private RelativeLayout playLayout;

    private FilmObject film;

    private IPlayVideoFilmListener listener;

    /**
     * Start empty and are then replaced with the first episode's sub_vi and sub_en values, which
     * may be null; both download checks test for null and empty before use.
     */
    private String viSubtitlePath = "", enSubtitlePath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Caching the root means views, text and subtitle downloads happen once per fragment
        // instance; a second onCreateView returns the already-filled view.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_about_film, container, false);

            initViews();
            // Needs the activity stored by BaseFragment.onAttach, which runs before onCreateView;
            // the film comes from the host, not from fragment arguments.
            film = getMainActivity().getActivityFilmObject();

            // LOAD POSTER
            ImageLoader.getInstance().displayImage(film.photo, posterImage);
            playLayout.setOnClickListener(this);
            englishTitleText.setText(film.film_name_en);
            titleText.setText(film.film_name);
            // Film fields go into the markup unescaped, so any tags inside fulltext are rendered
            // too; an empty director or actor list shows a single space inside the italics.
            infoText.setText(Html.fromHtml("<b>Đạo diễn: </b>" +
                    "<i>" + getDirectorNames(film) + "</i>" +
                    "<br/>" +
                    "<b>Diễn viên: </b>" +
                    "<i>" + getActorNames(film) + "</i>" +
                    "<br/><br/>" +
                    "<b>Tóm tắt: </b>" + film.fulltext +
                    "<br/>" +
                    ("<b>Phát hành: </b>" + film.start_up) +
                    "<br/>" +
                    "<b>Điểm IMDB: </b>" + film.imdb_point +
                    "<br/>" +
                    "<b>Số tập: </b>" + film.film_total_chapter +
                    "<br/>" +
                    "<b>Số tập hiện có: </b>" + film.film_exist_chapter +
                    "<br/>" +
                    "<b>Lượt xem: </b>" + film.views +
                    "<br/>"));

            // DOWNLOAD SUBTITLE
            if (!MainApplication.get().hasMXPlayer) {

                // A film with no episodes yet has no first chapter, and no subtitles to fetch.
                ChapterObject chapter = film.eposides.isEmpty() ? null : film.eposides.get(0);

                if (chapter != null) {

                    // Vietnamese subtitle path
                    viSubtitlePath = chapter.sub_vi;

                    // English subtitle path
                    enSubtitlePath = chapter.sub_en;

                    // Each language is checked and downloaded on its own, so a film with only one
                    // subtitle still gets that one.
                    if (viSubtitlePath != null && !viSubtitlePath.isEmpty())
                        downloadFile(viSubtitlePath, "vi");

                    if (enSubtitlePath != null && !enSubtitlePath.isEmpty())
                        downloadFile(enSubtitlePath, "en");

                }

            }

        }

        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement IPlayVideoFilmListener; any other activity makes this cast throw
        // ClassCastException.
        listener = (IPlayVideoFilmListener) activity;
    }

    private void initViews() {
        posterImage = (ImageView) rootView.findViewById(R.id.film_image);
        infoText = (TextView) rootView.findViewById(R.id.film_info_text);
        englishTitleText = (TextView) rootView.findViewById(R.id.film_english_title_text);
        titleText = (TextView) rootView.findViewById(R.id.film_title_text);
        playLayout = (RelativeLayout) rootView.findViewById(R.id.play_layout);
    }

    /**
     * Joins director names with ", ". With names A and B the loop builds "A, B, " and the
     * substring up to the last ", " leaves "A, B"; a single name is returned as is, and a null or
     * empty list gives " ".
     */
    private String getDirectorNames(FilmObject film) {

        String directorName = "";

        List<DirectorObject> directors = film.directors;

        if (directors != null && directors.size() > 0) {

            // ONLY ONE DIRECTOR
            if (directors.size() == 1) {

                directorName = directors.get(0).director_name;

            } else {

                for (int i = 0; i < directors.size(); i++)
                    directorName += directors.get(i).director_name + ", ";

                directorName = directorName.substring(0, directorName.lastIndexOf(", "));

            }

        } else {
            directorName = " ";
        }

        return directorName;

    }

    /**
     * Same joining rule as getDirectorNames, applied to actor_name.
     */
    private String getActorNames(FilmObject film) {

        String actorsName = "";

        List<ActorObject> actors = film.actors;

        if (actors != null && actors.size() > 0) {

            // ONLY ONE ACTOR
            if (actors.size() == 1) {

                actorsName = actors.get(0).actor_name;

            } else {

                for (int i = 0; i < actors.size(); i++)
                    actorsName += actors.get(i).actor_name + ", ";

                actorsName = actorsName.substring(0, actorsName.lastIndexOf(", "));

            }

        } else {
            actorsName = " ";
        }

        return actorsName;

    }

    @Override
    public void onClick(View v) {
        if (v == playLayout) {
            if (listener != null) {
                // Always starts the first episode, none when there is none yet. It passes true to
                // the listener.
                listener.onPlayVideoFilm(film, film.eposides.isEmpty() ? null : film.eposides.get(0), true);
            }
        }
    }

    /**
     * The language code is appended straight after the name FileUtil.getFileName gives for the
     * URL, so Vietnamese and English files whose URLs end in the same name land on different cache
     * paths. Ion writes in the background and reports to AboutFilmDownloadCallback, which holds
     * this fragment.
     */
    public void downloadFile(String url, String language) {
        Ion.with(getActivity().getApplicationContext())
                .load(url)
                .write(new File(FileUtil.getCacheDir(getContext().getApplicationContext()) + "/" + FileUtil.getFileName(url) + language))
                .setCallback(new AboutFilmDownloadCallback(this));
    }

}
