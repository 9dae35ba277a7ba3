/* Where the Ollama server is reached. */
package org.springframework.ai.model.ollama.autoconfigure;

public interface OllamaConnectionDetails {

	String getBaseUrl();

}
