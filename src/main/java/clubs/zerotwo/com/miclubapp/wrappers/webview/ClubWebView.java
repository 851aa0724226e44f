package clubs.zerotwo.com.miclubapp.wrappers.webview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The web page a web module of the app shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubWebView {
}
