package clubs.zerotwo.com.miclubapp.wrappers.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The club's configuration of news.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNewsConfig {
}
