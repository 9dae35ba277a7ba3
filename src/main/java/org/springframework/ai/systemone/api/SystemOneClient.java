/* Client that calls the base URL with the API key as a bearer token. */
package org.springframework.ai.systemone.api;

import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestClient;

/**
 * Only Builder can create instances, through the private constructor.
 */
public final class SystemOneClient {

	/**
	 * Every request through this client uses the base URL and Authorization header fixed when the
	 * client was built.
	 */
	private final RestClient restClient;

	private SystemOneClient(RestClient restClient) {
		this.restClient = restClient;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private String baseUrl;

		private String apiKey;

		private RestClient.Builder restClientBuilder;

		public Builder baseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
			return this;
		}

		public Builder apiKey(String apiKey) {
			this.apiKey = apiKey;
			return this;
		}

		public Builder restClientBuilder(RestClient.Builder restClientBuilder) {
			this.restClientBuilder = restClientBuilder;
			return this;
		}

		/**
		 * Needs restClientBuilder to be set first, otherwise dereferencing it throws
		 * NullPointerException. The given RestClient.Builder is configured in place, so it keeps
		 * the base URL and bearer header afterwards.
		 */
		public SystemOneClient build() {
			return new SystemOneClient(this.restClientBuilder.baseUrl(this.baseUrl)
				.defaultHeader(HttpHeaders.AUTHORIZATION, "Bearer " + this.apiKey)
				.build());
		}

	}

}
