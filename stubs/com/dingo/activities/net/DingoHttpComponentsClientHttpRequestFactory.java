/*
 * Stand-in: the request factory of the app maker's own helper library, which can't be had.
 * ClubServiceClient.init installs it in the RestTemplate and then casts it to
 * SimpleClientHttpRequestFactory to set the timeouts, so it is that factory and adds nothing.
 */
package com.dingo.activities.net;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class DingoHttpComponentsClientHttpRequestFactory extends SimpleClientHttpRequestFactory {
}
