package com.dorvavan.phimhdtv.intefaces;

import com.dorvavan.phimhdtv.objects.ChapterObject;
import com.dorvavan.phimhdtv.objects.FilmObject;

public interface IPlayVideoFilmListener {

	/**
	 * Starts playback of one chapter of a film; filmNameOnly titles it without the chapter.
	 */
	public void onPlayVideoFilm(FilmObject film, ChapterObject chapter, boolean filmNameOnly);
	
	
}
