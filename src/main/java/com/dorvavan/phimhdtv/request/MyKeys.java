/*
 * Holds string constants used as keys for chapter data: English and Vietnamese names, video url,
 * subtitles and the chapter itself.
 */
package com.dorvavan.phimhdtv.request;

/**
 * 
 * @description include some constants
 */
public class MyKeys {

	/////////////// For chapter
	public static final String NAME_EN_KEY = "name_en";
	public static final String NAME_VIE_KEY = "name_vie";
	public static final String VIDEO_URL_KEY = "video_url";
	public static final String SUB_VIE_KEY = "sub_vie";
	public static final String SUB_EN_KEY = "sub_en";
	public static final String CHAPTER_KEY = "chapter_key";
	
	
}
