package com.dorvavan.phimhdtv.request;

/**
 * Builds every endpoint URL; all share one host, so a host change touches each method.
 */
public class AppRequestUrls {

	// get slider show url
	public static String getSlideShowUrl() {
		return "http://api.films.example/film/slider";
	}
	
	
	// get latest film url
	public static String getLastestFilmUrl() {
		return "http://api.films.example/film/latest";
	}
	
	// get cinema film url
	public static String getCinemaFilmUrl() {
		return "http://api.films.example/film/hot";
	}
	
	// get single film url
	public static String getSingleFilmUrl() {
		return "http://api.films.example/film/single";
	}
	
	// get series film url
	public static String getSeriesFilmUrl() {
		return "http://api.films.example/film/series";
	}
	
	// get film details url
	public static String getFilmDetailsUrl(String alias) {
		// The value is sent as alias, so pass the film's alias.
		return "http://api.films.example/film/detail?alias=" + alias;
	}

	// get search results url
	public static String getSearchResultUrl(String keyword,int limit,int offset) {
		// Pass keyword already URL-encoded; it is appended as is, so an & would start a new
		// parameter.
		return "http://api.films.example/film/search?k=" + keyword +"&limit="+limit+"&offset="+offset;
	}
	
	
	// get related films url
		public static String getRelatedFilmsUrl(String alias) {
			return "http://api.films.example/film/related?alias=" + alias;
		}
		
		// get all categories
		public static String getAllCategories(){
			return "http://api.films.example/category";
		}
		
		
		//get all countries
		public static String getAllCountries(){
			return "http://api.films.example/country";
		}
		
		// get all years
		public static String getAllYears() {
			return "http://api.films.example/year";
		}
		
		
		// get all films from search result
		public static String getAllFilms(String category,
				String country, int limit, int offset, String year, String type) {
			// Empty k searches by filters only, e.g. ca=1&co=2&y=2015&t=&limit=20&offset=0.
			return "http://api.films.example/film/search?k=&ca=" + category
					+ "&co=" + country + "&y=" + year + "&t=" + type + "&limit="
					+ limit + "&offset=" + offset;
		}
		
		
		// get most&best watched films
		public static String  getMostWatchedFilms() {
			return "http://api.films.example/film/popular";
		}
		
		//register users
		public static String registerUser() {
			// Account endpoints (register, token, login, forgot) use https; browsing ones use
			// http.
			return "https://api.films.example/customer/register";
		}
		
		//get token key
		public static String getTokenKeyUrl() {
			return "https://api.films.example/customer/token";
		}
		
		//get hello
		public static String getHelloUrl() {
			return "http://api.films.example/hello";
		}
		
		// login with app account
		public static String loginWithKenhHDUrl(){
			return "https://api.films.example/customer/login";
		}
		
		// register with google plus
		public static String registerWithGooglePlus(){
			return "https://api.films.example/customer/register_google";
		}
		
		//login with google plus
		public static String loginWithGooglePlus(){
			return "https://api.films.example/customer/login_google";
		}
		
		// register with facebook
		public static String registerWithFacebook(){
			return "https://api.films.example/customer/register_facebook";
		}
		
		//login with facebook
		public static String loginWithFacebook(){
			return "https://api.films.example/customer/login_facebook";
		}
		
		//forgot password
		public static String forgotPassword(){
			return "https://api.films.example/customer/forgot";
		}
}
